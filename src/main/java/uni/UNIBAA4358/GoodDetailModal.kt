/*
 * Builds the product detail modal's element tree. It shows a cover image with a close button, a
 * scrollable name, price and property list, a remark input cell, and an action bar with total,
 * quantity stepper and add-to-cart button. Product, baseUrl and remark are refs read through unref
 * whenever invoke runs. Every change except the remark text goes back through the callbacks passed
 * to the constructor. The remark input is the one place the modal writes state itself.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals

// Renders the product detail modal of the restaurant menu page.
open class GoodDetailModal (
    var product: Ref<MenuProduct>,
    var baseUrl:Ref<String>,
    private val closeGoodDetailModal: () -> Unit,
    private val componentFuiListCell: Any,
    private val handlePropertyReduce: () -> Unit,
    private val handlePropertyAdd: () -> Unit,
    private val changePropertyDefault: (Number, Number) -> Unit,
    var remark:Ref<String>,
    private val handleAddToCartInModal: () -> Unit,
    private val showRemark: () -> Unit
): () -> UTSArray<Any> {
    /**
     * Returns a one-element array holding the root view. Each call re-reads the refs, so the tree
     * it builds reflects the current product, quantity, total and remark.
     */
    override fun invoke(): UTSArray<Any> {
        // The children are created in order: cover, scrollable detail, remark cell, then the grey
        // action bar. The same order sets their layout from top to bottom.
        return _uA(
            _cE("view", _uM("class" to "good-detail-modal"), _uA(
                _cE("view", _uM("class" to "cover"), _uA(
                    if (unref(product).images != "") {
                        // The URL joins baseUrl and images with no separator added, so baseUrl
                        // "/files/" and images "a.png" give "/files/a.png". Patch flag 8 with
                        // "src" listed tells the renderer that only src needs diffing.
                        _cE("image", _uM("key" to 0, "src" to unref(baseUrl) + unref(product).images, "class" to "image"), null, 8, _uA(
                            "src"))
                    } else {
                        // Only an exactly empty images string takes this bundled default. The two
                        // branches use keys 0 and 1, so switching between them replaces the image
                        // element rather than patching it.
                        _cE("image", _uM("key" to 1, "src" to "/static/images/Images.DefaultProductImages.ChinaeseFood200_200.png", "class" to "image"))
                    },
                    _cE("view", _uM("class" to "btn-group"), _uA(
                        _cE("image", _uM("src" to "/static/images/menu/close.png", "onClick" to closeGoodDetailModal))
                    ))
                )),
                _cE("scroll-view", _uM("class" to "detail", "scroll-y" to ""), _uA(
                    _cE("view", _uM("class" to "wrapper"), _uA(
                        _cE("view", _uM("class" to "basic"), _uA(
                            _cE("view", _uM("class" to "name"), _tD(unref(product).name), 1)
                        )),
                        _cE("view", _uM("class" to "basic"), _uA(
                            _cE("view", null, "€" + _tD(unref(product).price), 1)
                        )),
                        if (numberEquals(unref(product).useProperty, 1)) {
                            // Properties appear only when useProperty equals 1. Each package in
                            // the list goes through PackageItemRender, which receives
                            // changePropertyDefault to update the chosen option.
                            _cE("view", _uM("key" to 0, "class" to "properties"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(product).menuProductAttributePackageList, PackageItemRender(this.changePropertyDefault)), 128)
                            ))
                        } else {
                            // When useProperty is anything other than 1, for example 0 or 2, a
                            // v-if comment node fills the slot. This keeps the sibling positions
                            // the same in both cases.
                            _cC("v-if", true)
                        }
                    ))
                )),
                _cV(componentFuiListCell, _uM("highlight" to false, "padding" to "0", "style" to _nS(_uM("border" to "1px solid #F5F5F5", "padding" to "0px", "height" to "45px"))), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    // Default slot of the list cell, marked stable by "_" to 1. It holds a single
                    // input whose value comes from remark, and a long press on it calls
                    // showRemark.
                    return _uA(
                        _cE("input", _uM("modelValue" to unref(remark), "onInput" to fun(`$event`: UniInputEvent){
                            // Typed text is written with trySetRefValue, and the field is
                            // reassigned to the result. Later renders of this instance therefore
                            // read whatever ref that call returns. Patch flag 44 lists modelValue
                            // as the dynamic prop.
                            remark = trySetRefValue(remark, `$event`.detail.value)
                        }, "onLongpress" to showRemark, "style" to _nS(_uM("border" to "0px solid red", "height" to "100%", "display" to "block")), "placeholder" to "请填写备注"), null, 44, _uA(
                            "modelValue"))
                    )
                }
                ), "_" to 1), 8, _uA(
                    "style"), false),
                _cE("view", _uM("style" to _nS(_uM("background-color" to "#F5F5F5"))), _uA(
                    _cE("view", _uM("class" to "action"), _uA(
                        _cE("view", _uM("class" to "left"), _uA(
                            _cE("view", _uM("class" to "price"), "€" + _tD(unref(product).totalAmount), 1)
                        )),
                        _cE("view", _uM("class" to "btn-group", "style" to _nS(_uM("margin-right" to "10px"))), _uA(
                            _cE("button", _uM("type" to "default", "plain" to "", "class" to "btn reduce_btn", "size" to "default", "hover-class" to "none", "onClick" to handlePropertyReduce), " - ", 0),
                            _cE("text", _uM("class" to "number"), _tD(unref(product).quantity), 1),
                            _cE("button", _uM("type" to "primary", "class" to "btn add_btn", "size" to "default", "hover-class" to "none", "onClick" to handlePropertyAdd), " + ", 0)
                        ), 4),
                        _cV(unref(GenUniModulesFirstuiUvueComponentsFuiButtonFuiButtonClass), _uM("style" to _nS(_uM("width" to "fit-content", "color" to "#fff", "float" to "right", "padding" to "0 10px")), "onClick" to fun(){
                            // A new wrapper lambda is created on every render, unlike the other
                            // callbacks, which are passed directly. That is why "onClick" sits in
                            // this button's dynamic prop list next to "style".
                            this.handleAddToCartInModal()
                        }, "type" to "danger", "text" to "加入购物车"), null, 8, _uA(
                            "style",
                            "onClick"), false)
                    ))
                ), 4)
            ))
        )
    }
}
