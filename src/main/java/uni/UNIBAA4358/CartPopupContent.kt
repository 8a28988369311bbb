/*
 * Builds the render output for a cart popup: a top bar whose text calls handleCartClear, then a
 * scrollable list with one row per cart item. The cart, the checkbox component and the callbacks
 * come in through the constructor. Each invoke reads the current cart again, so calling it after
 * the cart changes shows the new items. Row buttons pass the item's position in the list, not the
 * item itself, so the add and reduce handlers must resolve that index against the same cart array.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * cart is an ObjectRef holding a Ref, so rendering reads cart.element at call time; a Ref stored
 * into it later is picked up by the next render.
 */
internal class CartPopupContent(
    private val handleCartClear: () -> Unit,
    private val cart: ObjectRef<Ref<UTSArray<CartItem>>>,
    private val checkboxComponent: Any?,
    private val concatSpec: (String) -> String,
    private val handleCartItemReduce: (Number) -> Unit,
    private val handleCartItemAdd: (Number) -> Unit
) : () -> UTSArray<Any> {
    /**
     * Returns a one-element array holding the popup root, for use as slot content.
     */
    override fun invoke(): UTSArray<Any> {
        return _uA(
            _cE("view", _uM("class" to "cart-popup"), _uA(
                _cE("view", _uM("class" to "top"), _uA(
                    _cE("text", _uM("style" to _nS(_uM("color" to "#fff")), "onClick" to handleCartClear), "清空", 4)
                )),
                _cE("scroll-view", _uM("class" to "cart-list", "scroll-y" to "true", "style" to _nS(_uM("max-height" to "60%"))), _uA(
                    _cE("view", _uM("class" to "wrapper"), _uA(
                        _cE(
                            Fragment,
                            null,
                            RenderHelpers.renderList(unref(cart.element), fun(item: CartItem, index: Number, position: Number, cached: Any?): Any {
                                // Each row has the checkbox bound to item.isPrint, a column with
                                // the name plus concatSpec(attribute6), propsText and remark, the
                                // price prefixed with "€", and the quantity controls.
                                return _cE("view", _uM("class" to "item", "key" to index), _uA(
                                    _cE("view", _uM("class" to "left2"), _uA(
                                        _cV(
                                            checkboxComponent, _uM("checked" to item.isPrint, "value" to index, "style" to _nS(_uM("width" to "30px", "margin" to "0px"))), null, 8, _uA(
                                                "checked",
                                                "value",
                                                "style"
                                            )
                                        )
                                    )),
                                    _cE("view", _uM("class" to "left", "style" to _nS(_uM("width" to "200px"))), _uA(
                                        _cE("view", _uM("class" to "name"), _tD(item.name + concatSpec(item.attribute6)), 1),
                                        _cE("view", _uM("class" to "props"), _tD(item.propsText), 1),
                                        _cE("view", _uM("class" to "props"), _uA(
                                            _cE("text", _uM("style" to _nS(_uM("color" to "#2ab4e8"))), _tD(item.remark), 5)
                                        ))
                                    ), 4),
                                    _cE("view", _uM("class" to "center", "style" to _nS(_uM("width" to "50px"))), _uA(
                                        _cE("text", null, "€" + _tD(item.price), 1 /* TEXT */)
                                    ), 4),
                                    _cE("view", _uM("class" to "right", "style" to _nS(_uM())), _uA(
                                        if (item.type == "product") {
                                            // The minus button is created only for items whose
                                            // type is "product"; any other type shows its count
                                            // with no buttons.
                                            _cE("button", _uM("key" to 0, "type" to "default", "plain" to "", "size" to "mini", "class" to "btn", "hover-class" to "none", "onClick" to fun() {
                                                // For example, tapping minus on the third row calls
                                                // handleCartItemReduce(2).
                                                handleCartItemReduce(index)
                                            }), " - ", 8 /* PROPS */, _uA(
                                                "onClick"
                                            ))
                                        } else {
                                            // When the branch is absent, a comment node fills its
                                            // slot, so the number text and plus button keep the
                                            // same child positions in both cases.
                                            _cC("v-if", true)
                                        },
                                        _cE("text", _uM("class" to "number"), _tD(item.number), 1 /* TEXT */),
                                        if (item.type == "product") {
                                            // Key 1 keeps this button distinct from the minus
                                            // button's key 0 within the same parent.
                                            _cE("button", _uM("key" to 1, "type" to "primary", "class" to "btn", "size" to "mini", "hover-class" to "none", "onClick" to fun() {
                                                handleCartItemAdd(index)
                                            }), " + ", 8 /* PROPS */, _uA(
                                                "onClick"
                                            ))
                                        } else {
                                            // This is the placeholder for the missing plus button,
                                            // matching the one used for the minus button.
                                            _cC("v-if", true)
                                        }
                                    ), 4)
                                ))
                            }),
                            128 /* KEYED_FRAGMENT */
                        )
                    ))
                ), 4)
            ))
        )
    }
}
