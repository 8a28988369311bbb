/*
 * Builds the node tree for a modal that shows one promotion combo group. The modal has a header
 * with the combo name and a horizontal strip of group tabs, a vertical list of option packages
 * whose products each get a quantity stepper and a remark input, and a footer with the total and
 * an add-to-cart button. The class is itself a zero-argument function, so invoking it yields the
 * node array, and every ref is read through unref at that moment. Clicks are not handled here: the
 * steppers wrap the constructor callbacks in PromotionOptionPackageProductReduce/Add objects, and
 * remark edits go through PromotionOptionPackageRemarkUpdater for each product.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.toString

// Renders the content of the promotion combo group detail modal.
open class PromotionComboGroupDetailModalContent (
        private val promotionComboGroup: Ref<MenuPromotionComboGroup>,
        private val groups: Ref<UTSArray<UTSJSONObject>>,
        private val handleAddPromotionToCartInModal: () -> Unit,
        private val baseUrl: Ref<String>,

        private val handlePromotionOptionPackageProductReduce: (MenuPromotionCombo) -> Unit,
        private val handlePromotionOptionPackageProductAdd: (promotionOptionPackageProduct: MenuPromotionCombo, promotionOptionPackageIndex: Number) -> Unit,

) : () -> UTSArray<Any>  {

    /**
     * Rebuilds the whole tree on each call from the current values of promotionComboGroup, groups
     * and baseUrl, so changing those refs and invoking again is how the modal shows new data.
     */
    override fun invoke(): UTSArray<Any> {
        // The root holds three siblings in fixed order: the cover (header plus group tabs), the
        // scrollable detail list pinned to 500px height, and the action footer. Each group in
        // groups is rendered by a new PromotionComboGroupTab instance passed to renderList as the
        // item renderer.
        return _uA<Any>(_cE("view", _uM("class" to "promotion-combo-group-detail-modal"), _uA(
                _cE("view", _uM("class" to "cover"), _uA(
                        _cE("view", _uM("class" to "header"), _uA(
                                _cE("view", _uM("class" to "menu-name"), _uA(
                                        _cE("text", _uM("style" to _nS(_uM("color" to "#fff"))), _tD(unref(promotionComboGroup).comboName), 5)
                                ))
                        )),
                        _cE("view", _uM("class" to "groups"), _uA(
                                _cE("scroll-view", _uM("direction" to "horizontal", "style" to _nS(_uM("display" to "flex", "flex-direction" to "row"))), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(unref(groups), PromotionComboGroupTab()), 128)
                                ), 4)
                        ))
                )),
                _cE("scroll-view", _uM("style" to _nS(_uM("height" to "500px")), "class" to "detail", "direction" to "vertical", "scroll-with-animation" to "", "scroll-y" to "true"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(unref(promotionComboGroup).menuPromotionOptionPackageList, fun(promotionOptionPackage, promotionOptionPackageIndex, _index, _cached): Any {
                            // One block per entry of menuPromotionOptionPackageList, keyed by its
                            // list index, so reordering the list reuses nodes by position rather
                            // than by identity. The title appends the chosen count over the
                            // allowed count in red, e.g. quantity 2 and optionQuantity 3 render as
                            // "(2 / 3)".
                            return _cE("view", _uM("class" to "property", "key" to promotionOptionPackageIndex), _uA(
                                    _cE("view", _uM("class" to "title"), _uA(
                                            _cE("view", _uM("class" to "name"), _uA(
                                                    _tD(promotionOptionPackage.packageName) + "(", _cE("text", _uM("style" to _nS(_uM("color" to "red"))), _tD((promotionOptionPackage.quantity + " / ") + promotionOptionPackage.optionQuantity.toString(10)), 5), ")"))
                                    )),
                                    _cE("view", _uM("class" to "values"), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(promotionOptionPackage.menuPromotionComboList, fun(promotionOptionPackageProduct, promotionOptionPackageProductIndex, _productIndex, _productCached): Any {
                                                // Each product is keyed by its index within the
                                                // package. Its class becomes "default value" only
                                                // when isDefault compares numerically equal to 1,
                                                // otherwise just "value". The image source is
                                                // baseUrl plus the product's image path joined as a
                                                // plain string, so baseUrl must already end where
                                                // the path begins. The reduce button forwards only
                                                // the product, while the add button also forwards
                                                // promotionOptionPackageIndex, letting the add
                                                // handler find the owning package. The remark input
                                                // binds modelValue to the product's remark, and its
                                                // onInput writer is built per product so each edit
                                                // lands on the product it belongs to.
                                                return _cE("view", _uM("class" to _nC(if (numberEquals(promotionOptionPackageProduct.isDefault, 1)) {
                                                    "default value"
                                                } else {
                                                    "value"
                                                }), "key" to promotionOptionPackageProductIndex), _uA(
                                                        _cE("view", _uM("class" to "inner-box", "style" to _nS(_uM("position" to "relative", "padding" to "20rpx"))), _uA(
                                                                _cE("view", _uM("class" to "inner-box2"), _uA(
                                                                        _cE("view", _uM("style" to _nS(_uM<String, Any?>())), _uA(
                                                                                _cE("image", _uM("style" to _nS(_uM("width" to "100rpx", "height" to "100rpx")), "src" to unref(baseUrl) + promotionOptionPackageProduct.image, "class" to "image"), null, 12, _uA(
                                                                                        "src"
                                                                                ))
                                                                        ), 4),
                                                                        _cE("view", _uM("style" to _nS(_uM("padding" to "0 2px", "flex" to "1"))), _uA(
                                                                                _cE("view", _uM("style" to _nS(_uM("word-break" to "break-all"))), _tD(promotionOptionPackageProduct.productName), 5),
                                                                                if (promotionOptionPackageProduct.additionMoney > 0) {
                                                                                    // The surcharge line appears only when additionMoney
                                                                                    // is strictly greater than zero, so zero or negative
                                                                                    // amounts show nothing. For example, an
                                                                                    // additionMoney of 1.5 renders "€1.5" in red on its
                                                                                    // own line.
                                                                                    _cE("text", _uM("key" to 0, "style" to _nS(_uM("color" to "red", "display" to "block"))), _tD("€" + promotionOptionPackageProduct.additionMoney.toString(10)), 5)
                                                                                } else {
                                                                                    // When there is no surcharge, a v-if comment node
                                                                                    // takes the slot instead, so the children of this
                                                                                    // view keep the same count and position in both
                                                                                    // cases.
                                                                                    _cC("v-if", true)
                                                                                }
                                                                        ), 4),
                                                                        _cE("view", _uM("style" to _nS(_uM("position" to "relative", "margin-left" to "auto", "align-items" to "center"))), _uA(
                                                                                _cE("view", _uM("class" to "btn-group", "style" to _nS(_uM("align-items" to "center"))), _uA(
                                                                                        _cE("button", _uM("type" to "default", "plain" to "", "class" to "btn reduce_btn", "size" to "mini", "hover-class" to "none", "onClick" to PromotionOptionPackageProductReduce(handlePromotionOptionPackageProductReduce, promotionOptionPackageProduct)), " - ", 8, _uA(
                                                                                                "onClick"
                                                                                        )),
                                                                                        _cE("text", _uM("class" to "number"), _tD(promotionOptionPackageProduct.quantity), 1),
                                                                                        _cE("button", _uM("type" to "primary", "class" to "btn add_btn", "size" to "mini", "hover-class" to "none", "onClick" to PromotionOptionPackageProductAdd(handlePromotionOptionPackageProductAdd, promotionOptionPackageProduct, promotionOptionPackageIndex)), " + ", 8, _uA(
                                                                                                "onClick"
                                                                                        ))
                                                                                ), 4)
                                                                        ), 4)
                                                                )),
                                                                _cE("view", null, _uA(
                                                                        _cE("input", _uM("modelValue" to promotionOptionPackageProduct.remark, "onInput" to PromotionOptionPackageRemarkUpdater(promotionOptionPackageProduct), "class" to "pcgGoodsRemark", "placeholder" to "请填写备注"), null, 40, _uA(
                                                                                "modelValue",
                                                                                "onInput"
                                                                        ))
                                                                ))
                                                        ), 4)
                                                ), 2)
                                            }), 128)
                                    ))
                            ))
                        }), 128)
                ), 4),
                _cE("view", _uM("style" to _nS(_uM("background-color" to "#F5F5F5"))), _uA(
                        _cE("view", _uM("class" to "action"), _uA(
                                _cE("view", _uM("class" to "left"), _uA(
                                        _cE("view", _uM("class" to "price"), "€" + _tD(unref(promotionComboGroup).totalAmount), 1)
                                )),
                                _cV(unref(GenUniModulesFirstuiUvueComponentsFuiButtonFuiButtonClass), _uM("style" to _nS(_uM("width" to "fit-content", "color" to "#fff", "float" to "right", "padding" to "0 10px")), "onClick" to handleAddPromotionToCartInModal, "type" to "danger", "text" to "加入购物车"), null, 8, _uA(
                                        "style"
                                ))
                        ))
                ), 4)
        )))
    }
}
