/*
 * Builds a JSON-style entry with type 1, centre alignment and font size 100. Its text is the
 * page's sellPrice, copied at construction. Unlike the other entries, text here is typed as a
 * Number, not a String.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSJSONObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
class GenPagesProductProductEdit_gen_doScan_fn_2 : UTSJSONObject {
    constructor(`$this`: GenPagesProductProductEdit) : super() {
        text = `$this`.sellPrice
    }
    @get:JvmName("getType")
    @set:JvmName("setType")
    var type: Number = 1;
    @get:JvmName("getAlign")
    @set:JvmName("setAlign")
    var align: String = "center";
    @get:JvmName("getFontSize")
    @set:JvmName("setFontSize")
    var fontSize: Number = 100;
    @get:JvmName("getText")
    @set:JvmName("setText")
    var text: Number
}
