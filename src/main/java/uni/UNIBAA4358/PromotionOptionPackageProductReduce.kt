/*
 * Holds one combo product so that a no-argument click callback can pass it to the reduce handler.
 * Unlike the add handler, this one gets no package index.
 */
package uni.UNIBAA4358

open class PromotionOptionPackageProductReduce (private val handlePromotionOptionPackageProductReduce: (MenuPromotionCombo) -> Unit, private val promotionOptionPackageProduct: MenuPromotionCombo):
    () -> Unit {
    override fun invoke() {
        this.handlePromotionOptionPackageProductReduce(
            this.promotionOptionPackageProduct
        )
    }
}
