/*
 * Builds a JSON-style entry with type 4, left alignment and font size 30. Its text is the page's
 * barcode, copied at construction. It carries two extra properties that the type 1 entries lack:
 * moduleSize (15) and errorLevel (30).
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSJSONObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
class GenPagesProductProductEdit_gen_doScan_fn_3 : UTSJSONObject {
    constructor(`$this`: GenPagesProductProductEdit) : super() {
        text = `$this`.barcode
    }
    @get:JvmName("getType")
    @set:JvmName("setType")
    var type: Number = 4;
    @get:JvmName("getAlign")
    @set:JvmName("setAlign")
    var align: String = "left";
    @get:JvmName("getFontSize")
    @set:JvmName("setFontSize")
    var fontSize: Number = 30;
    @get:JvmName("getText")
    @set:JvmName("setText")
    var text: String
    /**
     * Only this type 4 entry defines moduleSize and errorLevel. The other entries omit them
     * entirely.
     */
    @get:JvmName("getModuleSize")
    @set:JvmName("setModuleSize")
    var moduleSize: Number = 15;
    @get:JvmName("getErrorLevel")
    @set:JvmName("setErrorLevel")
    var errorLevel: Number = 30;
}
