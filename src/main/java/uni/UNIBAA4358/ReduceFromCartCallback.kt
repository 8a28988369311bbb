package uni.UNIBAA4358

/**
 * Binds one product so the reduce button's click handler needs no arguments.
 */
class ReduceFromCartCallback(
    private val handleReduceFromCart: (MenuProduct) -> Unit,
    private val _product: MenuProduct
) : Function0<Unit> {
	override operator fun invoke() {
				this.handleReduceFromCart(this._product);
			};
}
