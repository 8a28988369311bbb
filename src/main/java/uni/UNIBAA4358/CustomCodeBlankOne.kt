/*
 * JSON options object with type 1, left alignment, font size 20 and one-space text.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSJSONObject

class CustomCodeBlankOne : UTSJSONObject() {
    var type: Number = 1
    var align: String = "left"
    var fontSize: Number = 20
    var text: String = " " 
}
