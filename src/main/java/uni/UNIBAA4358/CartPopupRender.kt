/*
 * Builds the cart popup's child nodes on each call: a top bar whose text clears the cart through
 * handleCartClear, and a vertically scrolling list with one CartItemRenderer-built node per cart
 * entry. Every handler comes in through the constructor, so the render holds no state of its own
 * beyond these references.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import kotlin.jvm.internal.Ref

class CartPopupRender : () -> UTSArray<Any?> {
    private var handleCartClear: (() -> Unit)
    private var ctx: GenPagesRestaurantMenuSelf
    /**
     * This is a boxed reference. The current Ref is read from element at render time, so a Ref
     * swapped into the box is used by the next render.
     */
    private var cart: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<UTSArray<CartItem>>>
    private var componentCheckbox: Any?
    private var concatSpec: ((spec: String) -> String)
    private var handleCartItemReduce: ((index: Number) -> Unit)
    private var handleCartItemAdd: ((index: Number) -> Unit)
    constructor(handleCartClear: (() -> Unit), ctx: GenPagesRestaurantMenuSelf, cart: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<UTSArray<CartItem>>>, componentCheckbox: Any?, concatSpec: ((spec: String) -> String), handleCartItemReduce: ((index: Number) -> Unit), handleCartItemAdd: ((index: Number) -> Unit)) : super() {
        this.handleCartClear = handleCartClear
        this.ctx = ctx
        this.cart = cart
        this.componentCheckbox = componentCheckbox
        this.concatSpec = concatSpec
        this.handleCartItemReduce = handleCartItemReduce
        this.handleCartItemAdd = handleCartItemAdd
    }
    override fun invoke(): UTSArray<Any?> {
        return _uA(
            _cE("view", _uM("class" to "cart-popup"), _uA(
                _cE("view", _uM("class" to "top"), _uA(
                    _cE("text", _uM("style" to _nS(_uM("color" to "#fff")), "onClick" to this.handleCartClear), _tD(this.ctx.`$t`("清空")), 5)
                )),
                _cE("scroll-view", _uM("class" to "cart-list", "scroll-y" to "true", "style" to _nS(_uM("max-height" to "60%"))), _uA(
                    _cE("view", _uM("class" to "wrapper"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(unref(this.cart.element), CartItemRenderer(this.componentCheckbox, this.concatSpec, this.handleCartItemReduce, this.handleCartItemAdd)), 128)
                    ))
                ), 4)
            ))
        )
    }
}
