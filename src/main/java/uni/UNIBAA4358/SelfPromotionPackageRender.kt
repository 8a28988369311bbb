/*
 * Builds the virtual node tree for the package page on each call. It always shows a navbar. Only
 * when the package list is non-empty does it add a body of fixed height holding a vertical scroll
 * list of product cards, plus a cart bar with the total amount and a button wired to ordering2.
 * The height, scroll offset, list and total are read from shared refs through unref at render
 * time. The per-product quantity lookup and the add and reduce handlers are only passed through to
 * ProductCardRenderer.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.toString

import kotlin.jvm.internal.Ref.ObjectRef

/**
 * Each field is a captured ref or callback, so every invoke reflects the current ref values
 * without holding copies of them.
 */
class SelfPromotionPackageRender(private val ctx: GenPagesRestaurantSelfPromotionPackage, private val selfPromotionPackageList: ObjectRef<Ref<UTSArray<Product>>>, private val mainHeight: ObjectRef<Number>, private val cateScrollTop: ObjectRef<Number>, private val cartTotalAmount: ObjectRef<Ref<Number>>, private val goodCartNum: (String) -> Number, private val handleReduceFromCart: (Product) -> Unit, private val handleDirectAddToCart: (Product, Number) -> Unit, private val ordering2: () -> Unit): () -> VNode {
    override operator fun invoke(): VNode {
        return _cE("view", _uM("class" to "container"), _uA(
            _cV(resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass), _uM("title" to ctx.`$t`("点自助套餐")), null, 8, _uA(
                "title"
            )),
            if (isTrue(unref(selfPromotionPackageList.element).length)) {
                // The height comes from mainHeight in pixels. Key 0 marks this branch as separate
                // from the comment node that the else branch puts in the same slot.
                _cE("view", _uM("key" to 0, "class" to "main", "style" to _nS("height: " + unref(mainHeight.element).toString(10) + "px;margin-top:0px;")), _uA(
                    _cE("view", _uM("class" to "content", "style" to _nS(_uM())), _uA(
                        _cE("scroll-view", _uM("style" to _nS(_uM()), "class" to "goods", "scroll-with-animation" to "", "scroll-y" to "true", "scroll-top" to unref(cateScrollTop.element)), _uA(
                            _cE("view", _uM("class" to "wrapper"), _uA(
                                _cE("view", _uM("class" to "list"), _uA(
                                    _cE("view", _uM("class" to "category"), _uA(
                                        _cE("view", _uM("class" to "items"), _uA(
                                            if (unref(selfPromotionPackageList.element).length > 0) {
                                                // renderList calls ProductCardRenderer once per
                                                // product, and each card gets the same lookup and
                                                // cart handlers. Flag 128 marks the fragment's
                                                // children as keyed.
                                                _cE(Fragment, _uM("key" to 0), RenderHelpers.renderList(unref(selfPromotionPackageList.element), ProductCardRenderer(goodCartNum, handleReduceFromCart, handleDirectAddToCart)), 128)
                                            } else {
                                                // A v-if comment placeholder keeps the child array's
                                                // shape when the condition is false.
                                                _cC("v-if", true)
                                            }
                                        ))
                                    ))
                                ))
                            ))
                        ), 12, _uA(
                            "scroll-top"
                        ))
                    ), 4),
                    _cE("view", _uM("class" to "cart-box"), _uA(
                        _cE("view", _uM("class" to "price"), "€" + _tD(unref(cartTotalAmount.element)), 1),
                        _cE("button", _uM("type" to "primary", "class" to "pay-btn", "onClick" to ordering2), _tD(ctx.`$t`("挂单")), 9, _uA(
                            "onClick"
                        ))
                    ))
                ), 4)
            } else {
                // With an empty list only the navbar and this placeholder are rendered, so no cart
                // bar or order button appears.
                _cC("v-if", true)
            }
        ))
    }
}
