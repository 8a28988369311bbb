/*
 * Builds the virtual view for one menu product: an image, the display name, the price, and either
 * a spec button or minus, count and plus cart controls. Shared refs such as baseUrl and
 * isShowShortcut are read through unref at render time. Each clickable element gets a small
 * callback object that captures the product, so the handlers receive that product when tapped.
 * goodCartNum, looked up by the product's uid, decides whether the minus button and the count are
 * shown.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import kotlin.jvm.internal.Ref

// Renders one product entry of the menu list.
class GoodItemRenderer(
    private val baseUrl: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<String>>,
    private val isShowShortcut: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<Boolean>>,
    private val concatSpec: (String) -> String,
    private val _ctx: GenPagesRestaurantMenu,
    private val goodCartNum: (String) -> Number,
    private val showGoodDetailModal: (MenuProduct) -> Unit,
    private val handleReduceFromCart: (MenuProduct) -> Unit,
    private val handleDirectAddToCart: (MenuProduct, Number) -> Unit
) : Function4<MenuProduct, Number, Number?, Any?, Any> {
	/**
	 * Returns the root view node, using pageNum as its key, so each rendered item is keyed by it.
	 */
	override operator fun invoke(_product: MenuProduct, pageNum: Number, number: Number?, o: Any?): Any {
				return _cE("view", _uM("class" to "good scroll-item", "key" to pageNum), _uA(
					if (_product.images != "") {
					// A non-empty images value is appended directly to baseUrl with no separator,
					// so any slash must already be in one of the two.
					_cE("image", _uM("key" to 0, "src" to (unref(this.baseUrl.element) as String) + _product.images, "class" to "image", "onClick" to ImageClickAction(this.showGoodDetailModal, _product)), null, 8, _uA(
						"src",
						"onClick"
				))
				} else {
					// An empty images value falls back to a bundled static image; both branches
					// hand showGoodDetailModal and the product to their click handler.
					_cE("image", _uM("key" to 1, "src" to "/static/images/Images.DefaultProductImages.ChinaeseFood200_200.png", "class" to "image", "onClick" to ProductImageClickHandler(this.showGoodDetailModal, _product)), null, 8, _uA("onClick"))
				}
			,
					_cE("view", _uM("class" to "right"), _uA(
						_cE("text", _uM("class" to "name"), _tD((if (unref(this.isShowShortcut.element) as Boolean) {
								// With isShowShortcut true, the shortcut and a space come before
								// the name and concatSpec(attribute6) is appended after it; for
								// example, shortcut A1 and name Rice give "A1 Rice" followed by
								// the spec text.
								_product.shortcut + " "
							} else {
								""
							}) + _product.name + this.concatSpec(_product.attribute6)), 1),
						_cE("view", _uM("class" to "price_and_action"), _uA(
							_cE("text", _uM("class" to "price"), "€" + _tD(_product.price), 1),
							if (numberEquals(_product.useProperty, 1)) {
						// Products with useProperty equal to 1 get a single spec button whose
						// handler is built from showGoodDetailModal and the product.
						_cE("view", _uM("key" to 0, "class" to "btn-group"), _uA(
							_cE("button", _uM("type" to "primary", "class" to "btn property_btn", "hover-class" to "none", "size" to "mini", "onClick" to PropertyButtonClickHandler(this.showGoodDetailModal, _product)), _tD(`$t`(this._ctx, "选规格")), 9, _uA("onClick"))
						))
					} else {
						// Otherwise minus, count and plus controls are shown; vShow hides the
						// minus button and the count while goodCartNum for the uid is 0 or less,
						// and the plus button has no such condition.
						_cE("view", _uM("key" to 1, "style" to _nS(_uM("display" to "flex", "flex-direction" to "row")), "class" to "btn-group"), _uA(
							withDirectives(_cE("button", _uM("type" to "default", "plain" to "", "class" to "btn reduce_btn", "size" to "default", "hover-class" to "none", "onClick" to ReduceFromCartCallback(this.handleReduceFromCart, _product)), " - ", 8, _uA("onClick")),
							_uA(_uA(vShow, goodCartNum(_product.uid) > 0))),
							withDirectives(_cE("text", _uM("class" to "number"), _tD(this.goodCartNum(_product.uid)), 513),
							_uA(_uA(vShow, goodCartNum(_product.uid) > 0))),
							_cE("button", _uM("type" to "primary", "class" to "btn add_btn", "size" to "default", "hover-class" to "none", "onClick" to DirectAddToCartCallback(this.handleDirectAddToCart, _product)), " + ", 8, _uA("onClick"))
						), 4)
					})
					))
				))
					)
			};
}
