/*
 * Renders one menu product as a list cell: picture, name with the spec text from concatSpec
 * appended, euro price and an action area. Products whose useProperty is 1 get a spec button that
 * opens showGoodDetailModal. All others get an inline minus, count and plus stepper driven by the
 * cart callbacks. The count comes from goodCartNum keyed by product.uid and is read again on each
 * render, so the stepper follows whatever cart state that callback reports.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * All behaviour goes through the injected callbacks, and the renderer keeps no cart state of its
 * own.
 */
internal class MenuProductCellRenderer(private val baseUrl: ObjectRef<Ref<String>>, private val concatSpec: (spec: String) -> String, private val ctx: GenPagesRestaurantMenuSelf, private val goodCartNum: (uid: String) -> Number, private val showGoodDetailModal: (product: MenuProduct) -> Unit, private val handleReduceFromCart: (product: MenuProduct) -> Unit, private val handleDirectAddToCart: (pro: MenuProduct, num: Number) -> Unit) : (MenuProduct, Number, Number?, Any?) -> Any? {
    override fun invoke(product: MenuProduct, pageNum: Number, vueId_4_31: Number?, cached: Any?): Any? {
        return _cE("view", _uM("class" to "good scroll-item", "key" to pageNum), _uA(
            // Fall back to the bundled default picture when the product has no image
            if (isTrue(product.images == null || product.images == "")) {
                _cE("image", _uM("key" to 0, "src" to "/static/images/Images.DefaultProductImages.ChinaeseFood200_200.png", "class" to "image"))
            } else {
                // The source is baseUrl's current value with product.images appended as is; for
                // example, 'img/' plus 'p.png' gives 'img/p.png'.
                _cE("image", _uM("key" to 1, "src" to (unref(baseUrl.element) + product.images), "class" to "image"), null, 8, _uA(
                    "src"
                ))
            },
            _cE("view", _uM("class" to "right"), _uA(
                _cE("text", _uM("class" to "name"), _tD(product.name + concatSpec(product.attribute6)), 1),
                _cE("view", _uM("class" to "price_and_action"), _uA(
                    _cE("text", _uM("class" to "price"), "€" + _tD(product.price), 1),
                    if (numberEquals(product.useProperty, 1)) {
                        // Spec products cannot be added straight from this cell, so the buyer has
                        // to choose a spec in the detail modal.
                        _cE("view", _uM("key" to 0, "class" to "btn-group"), _uA(
                            _cE("button", _uM("type" to "primary", "class" to "btn property_btn", "hover-class" to "none", "size" to "mini", "onClick" to fun(){
                                showGoodDetailModal(product)
                            }), _tD(ctx.`$t`("选规格")), 9, _uA(
                                "onClick"
                            ))
                        ))
                    } else {
                        _cE("view", _uM("key" to 1, "style" to _nS(_uM("display" to "flex", "flex-direction" to "row")), "class" to "btn-group"), _uA(
                            withDirectives(_cE("button", _uM("type" to "default", "plain" to "", "class" to "btn reduce_btn", "size" to "default", "hover-class" to "none", "onClick" to fun(){
                                // The reduce call goes straight to handleReduceFromCart with no
                                // count check here; the button is only hidden while the count is
                                // zero or less.
                                handleReduceFromCart(product)
                            }), " - ", 8, _uA(
                                "onClick"
                            )), _uA(
                                _uA(
                                    vShow,
                                    if (goodCartNum(product.uid).compareTo(0) > 0) {
                                        // vShow hides the minus button while goodCartNum returns 0
                                        // or less. For example, a count of 0 shows only '+', and a
                                        // count of 2 shows '- 2 +'.
                                        true
                                    } else {
                                        false
                                    }
                                )
                            )),
                            withDirectives(_cE("text", _uM("class" to "number"), _tD(goodCartNum(product.uid)), 513), _uA(
                                _uA(
                                    vShow,
                                    if (goodCartNum(product.uid).compareTo(0) > 0) {
                                        // The count text uses the same test, so it disappears
                                        // together with the minus button.
                                        true
                                    } else {
                                        false
                                    }
                                )
                            )),
                            _cE("button", _uM("type" to "primary", "class" to "btn add_btn", "size" to "default", "hover-class" to "none", "onClick" to fun(){
                                // Each tap adds exactly one unit, so larger quantities need
                                // repeated taps.
                                handleDirectAddToCart(product, 1)
                            }), " + ", 8, _uA(
                                "onClick"
                            ))
                        ), 4)
                    }
                ))
            ))
        ))
    }
}
