/*
 * Builds one warning-type tag that shows an attribute text. The tag floats left as a block sized
 * to its content, has a 5px top margin and uses index2 as its key.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*

// List item callback: one warning tag per attribute text
fun renderSlot3_1_2(componentFuiTag: Any, attr: String, index2: Number, number: Number, cached: Any?): Any? {
    return _cV(componentFuiTag, _uM("type" to "warning", "style" to _nS(_uM("float" to "left", "display" to "block", "max-width" to "fit-content !important", "margin-top" to "5px")), "key" to index2, "text" to attr, "margin-right" to 24), null, 8, _uA(
        "style",
        "text"
    ))
}
