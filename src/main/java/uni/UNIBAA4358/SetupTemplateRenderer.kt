/*
 * Builds the keyboard's whole vnode tree on each render: a root view styled by the computed styles
 * map, holding a header and a body. The header and sidebar change with props.type and props.title.
 * Every key press, whether from the key list or the sidebar, ends in the shared handlePress with a
 * type and text pair. The back and close icons call handleBack and handleClose instead.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

internal class SetupTemplateRenderer(
    private val styles: ComputedRef<Map<String, Any>>,
    private val props: GenUniModulesLimeKeyboardComponentsLKeyboardLKeyboard,
    private val handleBack: () -> Unit,
    private val lIcon: Any,
    private val isProvince: Ref<Boolean>,
    private val modelValue: Ref<String?>,
    private val handleClose: () -> Unit,
    private val keys: ComputedRef<UTSArray<uni.UNIBAA4358.Key>>,
    private val handlePress: (String, String) -> Unit
) : Function0<UTSArray<Any>> {
    override fun invoke(): UTSArray<Any> {
        // Returns a one-element array holding the root view; unref reads the current values of the
        // computed styles and keys during the render.
        return _uA(
            _cE("view", _uM("class" to "l-keyboard", "style" to _nS(_uA(
                unref(styles)
            ))), _uA(
                _cE("view", _uM("class" to "l-keyboard__header"), _uA(
                    if (props.type == "car") {
                        // The back icon exists only for the car type; vShow keeps it mounted but
                        // hidden while isProvince is true, so switching back and forth does not
                        // recreate it.
                        withDirectives(_cE("view", _uM("key" to 0, "class" to "l-keyboard__icon-wrap", "onClick" to handleBack), _uA(
                            _cV(lIcon, _uM("class" to "l-keyboard__icon", "name" to "chevron-left", "size" to "36rpx"))
                        ), 512), _uA(
                            _uA(
                                vShow,
                                !unref(isProvince)
                            )
                        ))
                    } else {
                        // Branches not taken render a v-if comment node, so sibling positions stay
                        // fixed whichever branches are active.
                        _cC("v-if", true)
                    },
                    if (props.title != null) {
                        // The title and the current model value share one slot: a non-null title
                        // is shown, and only a null title lets the typed value appear.
                        _cE("text", _uM("key" to 1, "class" to "l-keyboard__title"), _tD(props.title), 1)
                    } else {
                        _cC("v-if", true)
                    },
                    if (props.title == null) {
                        _cE("text", _uM("key" to 2, "class" to "l-keyboard__value"), _tD(modelValue.value), 1)
                    } else {
                        _cC("v-if", true)
                    },
                    _cE("view", _uM("class" to "l-keyboard__icon-wrap l-keyboard__icon-right", "onClick" to handleClose), _uA(
                        _cV(lIcon, _uM("class" to "l-keyboard__icon", "name" to "chevron-down", "size" to "36rpx"))
                    ))
                )),
                _cE("view", _uM("class" to "l-keyboard__body"), _uA(
                    _cE("view", _uM("class" to "l-keyboard__keys"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(unref(keys), SetupKeyRenderer(handlePress)), 128)
                    )),
                    if (props.type == "custom") {
                        // Only the custom type gets a sidebar. It holds a delete button that sends
                        // handlePress with type delete and a close key that sends type close, both
                        // with empty text. The two are labelled by the deleteText and closeText
                        // props.
                        _cE("view", _uM("key" to 0, "class" to "l-keyboard__sidebar"), _uA(
                            _cE("view", _uM("class" to "l-keyboard__key-wrap", "style" to _nS(_uM("flex-basis" to "auto"))), _uA(
                                _cE("button", _uM("class" to "l-keyboard__key l-keyboard__key--text", "hover-class" to "l-keyboard__key--hover", "style" to _nS(_uM("flex" to "1")), "onClick" to SetupDeleteAction(handlePress)), _tD(props.deleteText), 13, _uA(
                                    "onClick"
                                ))
                            ), 4),
                            _cE("view", _uM("class" to "l-keyboard__key-wrap", "style" to _nS(_uM("flex" to "1"))), _uA(
                                _cE("view", _uM("class" to "l-keyboard__key l-keyboard__key-close", "hover-stay-time" to 70, "hover-start-time" to 20, "hover-class" to "l-keyboard__key-close--hover", "style" to _nS(_uM("flex" to "1", "justify-content" to "center", "align-items" to "center")), "onClick" to SetupCloseAction(handlePress)), _uA(
                                    _cE("text", _uM("class" to "l-keyboard__key--text"), _tD(props.closeText), 1)
                                ), 12, _uA(
                                    "onClick"
                                ))
                            ), 4)
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            ), 4)
        )
    }
}
