/*
 * Supplies the content of one settings row: a localized label and a text input that fills half the
 * row. Its shown value comes from ctx.qrcodeContent, and edits go back through
 * QrcodeContentInputHandler.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

class QrcodeContentInput(private val ctx: GenPagesMineSetting):Function0<UTSArray<Any>> {
    /**
     * A new handler object is built on every call, which is why onInput is listed next to
     * modelValue as changing.
     */
    override fun invoke():UTSArray<Any> {
        // Patch flags: 1 = dynamic text, 44 = style | props | hydration
        return _uA(_cE("text", _uM("class" to "fui-text"), _tD(ctx.`$t`("二维码内容")), 1), _cE("input", _uM("class" to "uni-input", "type" to "text", "placeholder" to "请输入二维码内容", "style" to _nS(_uM("text-align" to "right", "width" to "50%")), "modelValue" to ctx.qrcodeContent, "onInput" to QrcodeContentInputHandler(ctx)), null, 44, _uA("modelValue", "onInput")))
    }
}
