/*
 * JSON options that carry the given content as centered type-1 text at font size 20.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSJSONObject

class CustomCodeTitleOptions(content: String) : UTSJSONObject() {
    var type: Number = 1 
    var align: String = "center" 
    var fontSize: Number = 20 
    var text: String? = content 
}
