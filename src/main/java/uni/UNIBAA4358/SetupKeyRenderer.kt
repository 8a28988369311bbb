/*
 * Renders one keyboard key for a list render. It builds a wrapper view whose classes and flex
 * width come from the key's fields. Inside is a button whose classes and hover class depend on
 * whether the key is a close key. Clicking the button runs SetupKeyPressAction with the shared
 * press handler.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.div
import io.dcloud.uts.times
import io.dcloud.uts.toString

internal class SetupKeyRenderer(
    private val handlePress: (String, String) -> Unit
) : Function4<uni.UNIBAA4358.Key, Number, Number?, Any?, Any> {
    override fun invoke(item: uni.UNIBAA4358.Key, index: Number, number: Number?, extra: Any?): Any {
        return _cE("view", _uM("key" to item.text, "class" to _nC(_uA(
            "l-keyboard__key-wrap",
            _uM("l-keyboard__key-wrap--wider" to item.wider)
        )), "style" to _nS(_uA(
            if (item.keysPerRow != null) {
                // Width in percent is 100 divided by keysPerRow, times 3 for wider keys or 0.999
                // otherwise; with 10 per row a normal key gets 9.99% and a wider one 30%.
                _uM("flex-basis" to "" + (100 as Number).div(item.keysPerRow ?: 1).times(if (item.wider) {
                    3
                } else {
                    0.999
                }).toString(10) + "%")
            } else {
                _uM<String, Any>()
            }
        ))), _uA(
            _cE("button", _uM("class" to _nC(_uA(
                "l-keyboard__key l-keyboard__key--text",
                _uM<String, Any>("l-keyboard__key--mini" to (item.keysPerRow != null), "l-keyboard__key-close--text" to (item.type == "close"), "l-keyboard__key-close" to (item.type == "close"))
            )), "hover-class" to if (item.type == "close") {
                "l-keyboard__key-close--hover"
            } else {
                "l-keyboard__key--hover"
            }, "onClick" to SetupKeyPressAction(handlePress, item)), _tD(item.text), 11, _uA(
                "hover-class",
                "onClick"
            ))
        ), 6)
    }
}
