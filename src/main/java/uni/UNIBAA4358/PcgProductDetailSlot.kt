/*
 * Builds the render tree for a combo group product's detail modal. The modal shows a scrollable
 * list of attribute packages whose values can be clicked, and a footer with a quantity stepper and
 * a danger-styled confirm button. The constructor stores a ref to the product plus four callbacks.
 * _bind reads the ref through unref each time it runs, so the output follows the ref's current
 * value. Clicks change no state here: each one is routed to one of the stored callbacks, which own
 * all updates.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*

internal class PcgProductDetailSlot: UTSJSONObject {
    // Product being shown; its name, attribute packages and quantity are all read from the ref's
    // current value at render time.
    open lateinit var promotionOptionPackageProductT: Ref<MenuPromotionCombo>;
    open lateinit var handlePromotionOptionPackageTastesProductReduce: () -> Unit;
    open lateinit var handlePromotionOptionPackageTastesProductAdd: () -> Unit;
    open lateinit var handleAddPromotionComboGroupProduct: () -> Unit;
    // Receives the clicked attribute value object itself, not its index or package.
    open lateinit var changePCGProductTastesValuePropertyDefault: (tastesValue: MenuProductAttribute) -> Unit;
    constructor(promotionOptionPackageProductT: Ref<MenuPromotionCombo>, handlePromotionOptionPackageTastesProductReduce: () -> Unit, handlePromotionOptionPackageTastesProductAdd: () -> Unit, handleAddPromotionComboGroupProduct: () -> Unit, changePCGProductTastesValuePropertyDefault: (tastesValue: MenuProductAttribute) -> Unit) : super() {
        this.promotionOptionPackageProductT = promotionOptionPackageProductT;
        this.handlePromotionOptionPackageTastesProductReduce = handlePromotionOptionPackageTastesProductReduce;
        this.handlePromotionOptionPackageTastesProductAdd = handlePromotionOptionPackageTastesProductAdd;
        this.handleAddPromotionComboGroupProduct = handleAddPromotionComboGroupProduct;
        this.changePCGProductTastesValuePropertyDefault = changePCGProductTastesValuePropertyDefault;
    }
    // Returns a one-element array holding the modal root, and builds the whole tree anew on every
    // call.
    open var _bind: () -> UTSArray<Any> = fun(): UTSArray<Any> {
        // The footer's minus and plus buttons and the confirm button pass the stored handlers
        // directly as onClick, and the quantity text shows the ref's current quantity.
        return _uA(
            _cE("view", _uM("class" to "pcgProductDetailModal"), _uA(
                _cE("scroll-view", _uM("class" to "detail", "scroll-y" to true), _uA(
                    _cE("view", _uM("class" to "wrapper"), _uA(
                        _cE("view", _uM("class" to "basic"), _uA(
                            _cE("view", _uM("class" to "name"), _tD(unref(promotionOptionPackageProductT).productName), 1)
                        )),
                        _cE("view", _uM("class" to "properties"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(unref(promotionOptionPackageProductT).menuProductAttributePackageList, fun(tastesPackage, tastesPackageIndex, _, _): Any {
                                // One block is built per attribute package, keyed by its position
                                // in menuProductAttributePackageList, so nodes are matched by
                                // index rather than by package identity.
                                return _cE("view", _uM("class" to "property", "key" to tastesPackageIndex), _uA(
                                    _cE("view", _uM("class" to "title"), _uA(
                                        _cE("text", _uM("class" to "name"), _tD(tastesPackage.packageName), 1)
                                    )),
                                    _cE("view", _uM("class" to "values"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(tastesPackage.menuProductAttributeList, fun(tastesValue, tastesValueIndex, _, _): Any {
                                            // A value whose isDefault equals 1 gets both classes.
                                            // For example, isDefault 1 yields "default value",
                                            // while 0 or any other number yields just "value".
                                            return _cE("view", _uM("class" to if (numberEquals(tastesValue.isDefault, 1)) {
                                                "default value"
                                            } else {
                                                "value"
                                            }, "key" to tastesValueIndex, "onClick" to fun(){
                                                // Each closure captures its own tastesValue, so a
                                                // click passes the exact value object rendered in
                                                // this row.
                                                this.changePCGProductTastesValuePropertyDefault(tastesValue);
                                            }), _uA(
                                                _tD(tastesValue.attributeName) + " ", 
                                                if (compareTo(tastesValue.attributeValue, 0) > 0) {
                                                    // Shown only when attributeValue is above zero. For
                                                    // example, 2.5 renders red text "€2.5" after the
                                                    // attribute name.
                                                    _cE("text", _uM("key" to 0, "style" to _nS(_uM("color" to "red", "margin-left" to "10px"))), "€" + _tD(tastesValue.attributeValue), 5)
                                                } else {
                                                    // Zero or negative values render a v-if comment
                                                    // placeholder instead, so the row always has two
                                                    // children.
                                                    _cC("v-if", true)
                                                }
                                            ), 10, _uA(
                                                "onClick"
                                            ))
                                        }), 128 /* KEYED_FRAGMENT */)
                                    ))
                                ))
                            }), 128 /* KEYED_FRAGMENT */)
                        ))
                    ))
                )),
                _cE("view", _uM("class" to "footer", "style" to _nS(_uM("background-color" to "#F5F5F5"))), _uA(
                    _cE("view", _uM("class" to "action"), _uA(
                        _cE("view", _uM("class" to "btn-group", "style" to _nS(_uM("margin-right" to "10px"))), _uA(
                            _cE("button", _uM("type" to "default", "plain" to "", "class" to "btn reduce_btn", "size" to "mini", "hover-class" to "none", "onClick" to this.handlePromotionOptionPackageTastesProductReduce), " - "),
                            _cE("text", _uM("class" to "number"), _tD(unref(promotionOptionPackageProductT).quantity), 1),
                            _cE("button", _uM("type" to "primary", "class" to "btn add_btn", "size" to "mini", "hover-class" to "none", "onClick" to this.handlePromotionOptionPackageTastesProductAdd), " + ")
                        ), 4),
                        _cV(unref(GenUniModulesFirstuiUvueComponentsFuiButtonFuiButtonClass), _uM("style" to _nS(_uM("width" to "fit-content", "color" to "#fff", "float" to "right", "padding" to "0 20px")), "type" to "danger", "text" to "确定", "onClick" to this.handleAddPromotionComboGroupProduct), null, 8, _uA(
                            "style"
                        ))
                    ))
                ), 4)
            ))
        )
    }
}
