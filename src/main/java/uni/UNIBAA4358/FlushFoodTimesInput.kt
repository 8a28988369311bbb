/*
 * Supplies the content of one settings row: a localized label and a numeric input whose shown
 * value comes from ctx.flushFoodTimes and whose edits go back through FlushFoodTimesInputHandler.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

class FlushFoodTimesInput(private val ctx: GenPagesMineSetting):Function0<UTSArray<Any>> {
    /**
     * A new handler object is built on every call, which is why onInput is listed next to
     * modelValue as changing.
     */
    override fun invoke():UTSArray<Any> {
        // Patch flags: 1 = dynamic text, 44 = style | props | hydration
        return _uA(_cE("text", _uM("class" to "fui-text"), _tD(ctx.`$t`("菜品刷新间隔")), 1), _cE("input", _uM("class" to "uni-input", "type" to "number", "style" to _nS(_uM("text-align" to "right", "width" to "100px")), "modelValue" to ctx.flushFoodTimes, "onInput" to FlushFoodTimesInputHandler(ctx)), null, 44, _uA("modelValue", "onInput")))
    }
}
