/*
 * Click callback that passes its stored product to handleDirectAddToCart with 1 as the second
 * argument.
 */
package uni.UNIBAA4358

class DirectAddToCartCallback(
    private val handleDirectAddToCart: (MenuProduct, Number) -> Unit,
    private val _product: MenuProduct
) : Function0<Unit> {
	override operator fun invoke() {
				this.handleDirectAddToCart(this._product, 1);
			};
}
