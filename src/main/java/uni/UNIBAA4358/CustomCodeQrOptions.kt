/*
 * JSON options that carry the given content as left-aligned type-3 text, with font size 30, module
 * size 15 and error level 30.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSJSONObject

class CustomCodeQrOptions(content: String) : UTSJSONObject() {
    var type: Number = 3 
    var align: String = "left" 
    var fontSize: Number = 30 
    var text: String? = content 
    var moduleSize: Number = 15 
    var errorLevel: Number = 30 
}
