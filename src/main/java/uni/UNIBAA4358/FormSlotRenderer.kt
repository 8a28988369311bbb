/*
 * Returns slot content: a form whose submit is handled by page.onKaitaiSubmit, holding a numeric
 * fuiInput bound to page.peopleCount, plus a submit button and a cancel button. All state lives on
 * page. The input writes peopleCount, and cancel hides the popup by clearing kaitaiPopupVisible.
 * Submission reaches the form only through the first button's form-type, so that button has no
 * click handler of its own.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

internal class FormSlotRenderer(private val form: Any?, private val page: GenPagesRestaurantFood, private val fuiInput: Any?) :
    Function0<UTSArray<Any>> {
    override fun invoke(): UTSArray<Any> {
        return _uA(
            _cV(form, _uM("onSubmit" to page.onKaitaiSubmit), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                return _uA(
                    _cE("view", _uM("style" to _nS(_uM("padding" to "10px"))), _uA(
                        _cV(fuiInput, _uM("type" to "number", "modelValue" to page.peopleCount, "onUpdate:modelValue" to fun(`$event`: String) {
                            page.peopleCount = `$event`
                        }, "label" to "就餐人数", "placeholder" to "请输入就餐人数"), null, 8, _uA(
                            "modelValue",
                            "onUpdate:modelValue"
                        ))
                    ), 4 /* STYLE */),
                    _cE("view", _uM("class" to "flex-row", "style" to _nS(_uM("padding" to "10px", "display" to "flex", "justify-content" to "center"))), _uA(
                        _cE("button", _uM("class" to "btn btn-submit", "form-type" to "submit", "type" to "primary"), "开台"),
                        _cE("button", _uM("onClick" to fun() {
                            // Cancel only hides the popup; peopleCount keeps whatever was typed.
                            page.kaitaiPopupVisible = false
                        }, "class" to "btn btn-reset", "type" to "default", "style" to _nS(_uM("margin-left" to "30px"))), "取消", 12 /* STYLE, PROPS */, _uA(
                            "onClick"
                        ))
                    ), 4 /* STYLE */)
                )
            }), "_" to 1), 8, _uA(
                "onSubmit"
            ))
        )
    }
}
