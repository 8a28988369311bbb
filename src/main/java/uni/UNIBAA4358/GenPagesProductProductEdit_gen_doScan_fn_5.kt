/*
 * Builds a JSON-style entry with type 1, left alignment, font size 20 and a single-space text. It
 * takes no page data, so every instance is identical.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSJSONObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
class GenPagesProductProductEdit_gen_doScan_fn_5 : UTSJSONObject {
    /**
     * No page reference is needed, because every property comes from its own default.
     */
    constructor() : super() {}
    @get:JvmName("getType")
    @set:JvmName("setType")
    var type: Number = 1;
    @get:JvmName("getAlign")
    @set:JvmName("setAlign")
    var align: String = "left";
    @get:JvmName("getFontSize")
    @set:JvmName("setFontSize")
    var fontSize: Number = 20;
    @get:JvmName("getText")
    @set:JvmName("setText")
    var text: String = " ";
}
