package uni.UNIBAA4358

import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import kotlin.jvm.functions.Function4

/**
 * Renders one tag per call. The string argument becomes the text prop and the index becomes the
 * key, while the third and fourth arguments are ignored.
 */
internal class TagRenderer : Function4<String, Number, Number?, Any?, Any?> {
    internal var tag: Any?
    constructor(tag: Any?) : super() {
        this.tag = tag
    }
    /**
     * margin-right 24 is passed as a prop but left out of the dynamic list, which names only style
     * and text.
     */
    override fun invoke(attr: String, index2: Number, number: Number?, slotProps: Any?): Any? {
        return _cV(this.tag, _uM("type" to "warning", "style" to _nS(_uM("float" to "left", "display" to "block", "max-width" to "fit-content !important", "margin-top" to "5px")), "key" to index2, "text" to attr, "margin-right" to 24), null, 8 /* PROPS */, _uA(
            "style",
            "text"
        ))
    }
}
