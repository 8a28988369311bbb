/*
 * Supplies the content of one settings row: a localized label next to the fuiSwitch component that
 * the caller passes in. The switch's checked state reads ctx.isRingtoneOnKitchenPrint, and its
 * change event goes straight to ctx.changeRingtoneOnKitchenPrint, so the page updates the flag,
 * not this class.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._tD
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

class RingtoneOnKitchenPrintSwitch(private val ctx: GenPagesMineSetting,private val fuiSwitch: Any):Function0<UTSArray<Any>> {
    override fun invoke():UTSArray<Any> {
        // Patch flags: 1 = dynamic text, 8 = dynamic props
        return _uA(_cE("text", _uM("class" to "fui-text"), _tD(ctx.`$t`("厨打是否响铃")), 1), _cV(fuiSwitch, _uM("name" to "darkChecked", "id" to "darkChecked", "background-color" to "#1f1f1f", "activeBackgroundColor" to "#007aff", "foreColor" to "#f0f0f0", "activeForeColor" to "#ffffff", "checked" to ctx.isRingtoneOnKitchenPrint, "onChange" to ctx.changeRingtoneOnKitchenPrint), null, 8, _uA("checked", "onChange")))
    }
}
