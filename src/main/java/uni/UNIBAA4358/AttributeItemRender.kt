/*
 * Renders one product attribute as a tappable chip inside a package's value list, marking the
 * default choice and showing a price only when positive. A tap forwards the package index and the
 * attribute's list position to changePropertyDefault through ChangePropertyThunk.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals

open class AttributeItemRender (private val changePropertyDefault: (index: Number, key: Number) -> Unit, private val index: Number) : (MenuProductAttribute, Number, Number?, Any?) -> Any? {
    override fun invoke(attribute: MenuProductAttribute, key: Number, index: Number?, unk: Any?): Any? {
        // The extra default class is applied only when isDefault equals 1; any other value gives
        // plain value styling.
        return _cE("view", _uM("class" to _nC(if (numberEquals(attribute.isDefault, 1)) {
                "value default"
            } else {
                "value"
            }), "key" to attribute.uid, "onClick" to ChangePropertyThunk(this.changePropertyDefault, this.index, key)), _uA(
                _tD(attribute.attributeName) + " ",
                if (compareTo(attribute.attributeValue, 0) > 0) {
                    _cE("text", _uM("key" to 0, "style" to _nS(_uM("color" to "red", "margin-left" to "10px"))), "€" + _tD(attribute.attributeValue), 5 /* TEXT, STYLE */)
                } else {
                    // A zero or negative attributeValue yields a v-if comment placeholder instead
                    // of the price text, so the child array keeps its second slot.
                    _cC("v-if", true)
                }
            ), 10 /* CLASS, PROPS */, _uA(
                "onClick"
            ))
    }
}
