/*
 * Holds a combo product and its package index so that a no-argument click callback can pass both
 * to the add handler.
 */
package uni.UNIBAA4358

open class PromotionOptionPackageProductAdd (private val handlePromotionOptionPackageProductAdd: (MenuPromotionCombo, Number) -> Unit, private val promotionOptionPackageProduct: MenuPromotionCombo, private val promotionOptionPackageIndex:Number):
    () -> Unit {
    override fun invoke() {
        // The product and index are fixed when this object is built, not read at click time.
        this.handlePromotionOptionPackageProductAdd(
            this.promotionOptionPackageProduct,
            this.promotionOptionPackageIndex
        )
    }
}
