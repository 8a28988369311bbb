/*
 * Builds the virtual node tree for one package card. The card holds a fixed image, the product
 * name, a euro-prefixed sell price and a button group. The product's cart count is read through
 * goodCartNum on every render. The minus button and the count text are shown only while that count
 * is above zero, and the plus button always shows. Each click handler is bound to this product
 * through ReduceFromCartAction or DirectAddToCartAction.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo

/**
 * Receives the page's three cart functions, so every card reads and changes the same cart state.
 */
internal class ProductCardRenderer(
    private val goodCartNum: (String) -> Number,
    private val handleReduceFromCart: (Product) -> Unit,
    private val handleDirectAddToCart: (Product, Number) -> Unit
) : (Product, Number, Number?, Any?) -> Any {
    /**
     * pageNum becomes the node key, so it must be unique within the list; _number and _lazy are
     * not used. The product uid is force-unwrapped, so a product without a uid throws. A count of
     * 2 shows both the minus button and the text 2. A count of 0 hides both through vShow but
     * keeps their nodes.
     */
    override fun invoke(
        _product: Product,
        pageNum: Number,
        _number: Number?,
        _lazy: Any?
    ): Any = _cE("view", _uM("style" to _nS(_uM("border" to "1px solid #d1ccbd", "padding" to "10px 0")), "class" to "good scroll-item", "key" to pageNum), _uA(
        _cE("image", _uM("src" to "/static/images/promotionPackage.png", "class" to "image")),
        _cE("view", _uM("class" to "right"), _uA(
            _cE("text", _uM("class" to "name"), _tD(_product.name), 1),
            _cE("view", _uM("class" to "price_and_action"), _uA(
                _cE("text", _uM("class" to "price"), "€" + _tD(_product.sellPrice), 1),
                _cE("view", _uM("style" to _nS(_uM("display" to "flex", "flex-direction" to "row")), "class" to "btn-group"), _uA(
                    withDirectives(_cE("button", _uM("type" to "default", "plain" to "", "class" to "btn reduce_btn", "size" to "default", "hover-class" to "none", "onClick" to ReduceFromCartAction(handleReduceFromCart, _product)), " - ", 8, _uA(
                        "onClick"
                    )), _uA(
                        _uA(
                            vShow,
                            goodCartNum(_product.uid!!) > 0
                        )
                    )),
                    withDirectives(_cE("text", _uM("class" to "number"), _tD(goodCartNum(_product.uid!!)), 513), _uA(
                        _uA(
                            vShow,
                            goodCartNum(_product.uid!!) > 0
                        )
                    )),
                    _cE("button", _uM("type" to "primary", "class" to "btn add_btn", "size" to "default", "hover-class" to "none", "onClick" to DirectAddToCartAction(handleDirectAddToCart, _product)), " + ", 8, _uA(
                        "onClick"
                    ))
                ), 4)
            ))
        ))
    ), 4)
}
