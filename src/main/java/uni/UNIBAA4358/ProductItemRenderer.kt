/*
 * Renders one product card for a scrolling menu list. The card has an image, a name line and a
 * price, followed by either a spec button or cart +/- controls. Every tap on the image or the spec
 * button goes through a ShowGoodDetailAction, ShowGoodDetailActionB or ShowGoodDetailActionC built
 * around the row's product, and each of them calls showGoodDetailModal. Cart state is never stored
 * here. goodCartNum is queried on every render, and the add and reduce callbacks are expected to
 * change what it returns, so the next render reflects the new count.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals

class ProductItemRenderer(
    private val baseUrl: Ref<String>,
    private val isShowShortcut: Ref<Boolean>,
    private val concatSpec: (attribute6: String) -> String,
    private val goodCartNum: (uid: String) -> Number,
    private val showGoodDetailModal: (product: MenuProduct) -> Unit,
    private val handleReduceFromCart: (product: MenuProduct) -> Unit,
    private val handleDirectAddToCart: (product: MenuProduct, count: Number) -> Unit
) : (MenuProduct, Number, Number?, Any?) -> Any {

    override operator fun invoke(
        _product: MenuProduct,
        pageNum: Number,
        _indexB: Number?,
        _indexC: Any?
    ): Any {
        // pageNum is the card key, so it must be unique among siblings. _indexB and _indexC are
        // unused.
        return _cE("view", _uM(
            "class" to "good scroll-item",
            "key" to pageNum
        ), _uA(
            if (_product.images != "") {
                // A non-empty images path is appended to the current baseUrl value, and this
                // branch is keyed 0 so it stays distinct from the fallback image.
                _cE("image", _uM(
                    "key" to 0,
                    "src" to unref(baseUrl) + _product.images,
                    "class" to "image",
                    "onClick" to ShowGoodDetailAction(showGoodDetailModal, _product)
                ), null, 8, _uA(
                    "src",
                    "onClick"
                ))
            } else {
                // An empty images string falls back to a fixed bundled picture. Because its src
                // never changes, only onClick is listed in the array after it.
                _cE("image", _uM(
                    "key" to 1,
                    "src" to "/static/images/Images.DefaultProductImages.ChinaeseFood200_200.png",
                    "class" to "image",
                    "onClick" to ShowGoodDetailActionB(showGoodDetailModal, _product)
                ), null, 8, _uA(
                    "onClick"
                ))
            },
            _cE("view", _uM("class" to "right"), _uA(
                _cE("text", _uM("class" to "name"), _tD((if (unref(isShowShortcut)) {
                    // Builds the display name as an optional shortcut, then the name, then the
                    // spec text. For example, with shortcut "A1", name "Rice" and isShowShortcut
                    // true, the line starts "A1 Rice", and concatSpec(attribute6) is appended
                    // after that.
                    _product.shortcut + " "
                } else {
                    ""
                }) + _product.name + concatSpec(_product.attribute6)), 1),
                _cE("view", _uM("class" to "price_and_action"), _uA(
                    _cE("text", _uM("class" to "price"), "€" + _tD(_product.price), 1),
                    if (numberEquals(_product.useProperty, 1)) {
                        // A product with useProperty equal to 1 needs options chosen first, so
                        // instead of adding directly it opens the detail modal through the spec
                        // button.
                        _cE("view", _uM(
                            "key" to 0,
                            "class" to "btn-group"
                        ), _uA(
                            _cE("button", _uM(
                                "type" to "primary",
                                "class" to "btn property_btn",
                                "hover-class" to "none",
                                "size" to "mini",
                                "onClick" to ShowGoodDetailActionC(showGoodDetailModal, _product)
                            ), " 选规格 ", 8, _uA(
                                "onClick"
                            )))
                        )
                    } else {
                        // Products without properties get inline cart controls. The "-" button and
                        // the count use vShow, so they stay in the tree but are hidden while
                        // goodCartNum(uid) is 0. At 0, only "+" is visible, and tapping it calls
                        // handleDirectAddToCart(product, 1). At 2, the row shows "-", "2" and "+".
                        // goodCartNum is evaluated three times per render, so it should return the
                        // same value each time.
                        _cE("view", _uM(
                            "key" to 1,
                            "style" to _nS(_uM(
                                "display" to "flex",
                                "flex-direction" to "row"
                            )),
                            "class" to "btn-group"
                        ), _uA(
                            withDirectives(_cE("button", _uM(
                                "type" to "default",
                                "plain" to "",
                                "class" to "btn reduce_btn",
                                "size" to "default",
                                "hover-class" to "none",
                                "onClick" to { handleReduceFromCart(_product) }
                            ), " - ", 8, _uA(
                                "onClick"
                            )), _uA(
                                _uA(
                                    vShow,
                                    goodCartNum(_product.uid) > 0
                                )
                            )),
                            withDirectives(_cE("text", _uM("class" to "number"), _tD(goodCartNum(_product.uid)), 513 /* TEXT, NEED_PATCH */), _uA(
                                _uA(
                                    vShow,
                                    goodCartNum(_product.uid) > 0
                                )
                            )),
                            _cE("button", _uM(
                                "type" to "primary",
                                "class" to "btn add_btn",
                                "size" to "default",
                                "hover-class" to "none",
                                "onClick" to { handleDirectAddToCart(_product, 1) }
                            ), " + ", 8, _uA(
                                "onClick"
                            ))
                        ), 4)
                    }
                ))
            ))
        ))
    }
}
