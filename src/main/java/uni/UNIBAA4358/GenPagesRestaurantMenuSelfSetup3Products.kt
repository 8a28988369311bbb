/*
 * Renders one menu product row for a scrolling list: image, name with spec suffix, euro price and
 * an action area. Products whose useProperty equals 1 get a single specification button that, like
 * the image, opens the product detail modal. All other products get minus, count and plus controls
 * wired to the cart handlers. The count comes from goodCartNum keyed by the product uid and is
 * read on every render, so the row follows the cart whenever it re-renders. The list index is the
 * key, and the last two parameters go unused.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import kotlin.jvm.internal.Ref

class GenPagesRestaurantMenuSelfSetup3Products(private val baseUrl: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<String>>, private val concatSpec: (String) -> String, private val ctx: GenPagesRestaurantMenuSelf, private val goodCartNum: (String) -> Number, private val showGoodDetailModal: (MenuProduct) -> Unit, private val handleReduceFromCart: (MenuProduct) -> Unit, private val handleDirectAddToCart: (MenuProduct, Number) -> Unit) : (MenuProduct, Number, Number?, Any?) -> Any? {
    override fun invoke(product: MenuProduct, pageNum: Number, number: Number?, any: Any?): Any? {
        // Each render creates fresh handler objects bound to this product, so clicks act on the
        // product captured at render time.
        return _cE("view", _uM("class" to "good scroll-item", "key" to pageNum), _uA(
            _cE("image", _uM("src" to baseUrl.element.value + product.images, "class" to "image", "onClick" to ProductImageClickHandler(showGoodDetailModal, product)
            ), null, 8, _uA(
                "src",
                "onClick"
            )),
            _cE("view", _uM("class" to "right"), _uA(
                _cE("text", _uM("class" to "name"), _tD(product.name + concatSpec(product.attribute6)), 1 /* TEXT */),
                _cE("view", _uM("class" to "price_and_action"), _uA(
                    _cE("text", _uM("class" to "price"), "€" + _tD(product.price), 1 /* TEXT */),
                    if (numberEquals(product.useProperty, 1)) {
                        _cE("view", _uM("key" to 0, "class" to "btn-group"), _uA(
                            _cE("button", _uM("type" to "primary", "class" to "btn property_btn", "hover-class" to "none", "size" to "mini", "onClick" to PropertyButtonClickHandler(showGoodDetailModal, product)
                            ), _tD(`$t`(ctx as VueComponent, "选规格")), 9, _uA(
                                "onClick"
                            ))))
                    } else {
                        // The row layout is forced by an inline flex style, and patch flag 4 marks
                        // that style as dynamic.
                        _cE("view", _uM("key" to 1, "style" to _nS(_uM("display" to "flex", "flex-direction" to "row")), "class" to "btn-group"), _uA(
                            withDirectives(_cE("button", _uM("type" to "default", "plain" to "", "class" to "btn reduce_btn", "size" to "default", "hover-class" to "none", "onClick" to ReduceButtonClickHandler(handleReduceFromCart, product)
                            ), " - ", 8, _uA(
                                "onClick"
                            )), _uA(
                                _uA(
                                    vShow,
                                    goodCartNum(product.uid) > 0
                                )
                            )),
                            withDirectives(_cE("text", _uM("class" to "number"), _tD(goodCartNum(product.uid)), 513 /* TEXT, NEED_PATCH */), _uA(
                                _uA(
                                    vShow,
                                    goodCartNum(product.uid) > 0
                                )
                            )),
                            _cE("button", _uM("type" to "primary", "class" to "btn add_btn", "size" to "default", "hover-class" to "none", "onClick" to AddButtonClickHandler(handleDirectAddToCart, product)
                            ), " + ", 8, _uA(
                                "onClick"
                            ))
                        ), 4 /* STYLE */)
                    }
                ))
            ))
        ))
    }
}
