/*
 * JSON header object with one field, Content_Type, set to application/json in the constructor.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSJSONObject

class RequestHeaders: UTSJSONObject {
	constructor(){
		this.Content_Type = "application/json";
	}
	var Content_Type:String;
}
