/*
 * Supplies the content of a menu row: a localized label followed by the caller's fuiIcon component
 * showing arrowright. No page state is bound here beyond the label text.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._tD
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

class SettingSearchArrow(private val ctx: GenPagesMineSetting,private val fuiIcon: Any):Function0<UTSArray<Any>> {
    override fun invoke():UTSArray<Any> {
        // Patch flag 1 = dynamic text
        return _uA(_cE("text", _uM("class" to "fui-text"), _tD(ctx.`$t`("搜索设置")), 1), _cV(fuiIcon, _uM("name" to "arrowright")))
    }
}
