/*
 * Renders one product attribute as a clickable view for a list render. The view gets the default
 * style only when isDefault equals 1, and a red euro price is added only when attributeValue is
 * positive. A click calls changePropertyDefault with the package index given at construction and
 * this attribute's list key.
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

class AttributeRenderer(
    private val changePropertyDefault: (index: Number, key: Number) -> Unit,
    private val index: Number,
) : (
    MenuProductAttribute,
    Number,
    Number?,
    Any?,
) -> Any? {
    override fun invoke(
        value: MenuProductAttribute,
        key: Number,
        itemIndex: Number?,
        trackBy: Any?
    ): Any? {
        return _cE(
            "view",
            _uM(
                "class" to _nC(if (numberEquals(value.isDefault, 1)) "value default" else "value"),
                "key" to value.uid,
                "onClick" to AttributeClickCallback(
                    changePropertyDefault,
                    index,
                    key
                )
            ),
            _uA(
                _tD(value.attributeName) + " ",
                if (value.attributeValue > 0) {
                    // Example: an attributeValue of 2 adds a red text node showing € followed by
                    // the displayed 2, set 10px to the right of the name.
                    _cE("text", _uM("key" to 0, "style" to _nS(_uM<String, String>("color" to "red", "margin-left" to "10px"))), "€" + _tD(value.attributeValue), 5)
                } else {
                    // For a zero or negative value, a v-if comment placeholder takes the price
                    // text's place.
                    _cC("v-if", true)
                }
                ),
            10,
            _uA(
                "onClick"
            )
        )
    }
}
