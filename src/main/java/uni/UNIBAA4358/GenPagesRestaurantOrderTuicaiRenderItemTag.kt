/*
 * Called once for each attribute, with the attribute's text and its position. The text becomes the
 * fuiTag's text and index2 becomes its key, so two equal attribute strings still get separate
 * tags. Each tag is warning-typed, floats left and has a 5px top margin.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*

open class GenPagesRestaurantOrderTuicaiRenderItemTag: Function4<String, Number, Number?, Any?, Any?> {
    var fuiTag: Any
    constructor(fuiTag: Any) {
        this.fuiTag = fuiTag
    }
    override fun invoke(attr: String, index2: Number, number: Number?, o: Any?): Any? {
        return _cV(fuiTag, _uM("type" to "warning", "style" to _nS(_uM("float" to "left", "display" to "block", "max-width" to "fit-content !important", "margin-top" to "5px")), "key" to index2, "text" to attr, "margin-right" to 24), null, 8, _uA(
            "style",
            "text"
        ))
    }
}
