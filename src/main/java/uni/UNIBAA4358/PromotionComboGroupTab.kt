/*
 * Renders one combo group tab showing its name and a "quantity / optionQuantity" counter, such as
 * "2 / 3". It reads both values from a JSON item.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class PromotionComboGroupTab (): (UTSJSONObject, Number, Number, Any?) -> Any? {
    override fun invoke(item: UTSJSONObject, key: Number, index: Number, extra1: Any?): Any? {
        // The item's name is the element key, while the list-supplied key argument is not used.
        // Patch flag 4 marks the inline style as dynamic.
        return _cE("view", _uM("style" to _nS(_uM("padding" to "0 10px")), "key" to item["name"]), _uA(
            _cE("view", null, _tD(item["name"]), 1),
            _cE("text", _uM("class" to "q"), _tD(item["quantity"]) + " / " + _tD(item["optionQuantity"]), 1)
        ), 4)
    }
}
