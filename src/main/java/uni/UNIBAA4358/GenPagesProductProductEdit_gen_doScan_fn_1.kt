/*
 * Builds a JSON-style entry with type 1, centre alignment and font size 30. Its text is the page's
 * name, copied when the entry is constructed, so later renames on the page do not change it.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSJSONObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
class GenPagesProductProductEdit_gen_doScan_fn_1 : UTSJSONObject {
    constructor(`$this`: GenPagesProductProductEdit) : super() {
        text = `$this`.name
    }
    @get:JvmName("getType")
    @set:JvmName("setType")
    var type: Number = 1;
    @get:JvmName("getAlign")
    @set:JvmName("setAlign")
    var align: String = "center";
    @get:JvmName("getFontSize")
    @set:JvmName("setFontSize")
    var fontSize: Number = 30;
    @get:JvmName("getText")
    @set:JvmName("setText")
    var text: String
}
