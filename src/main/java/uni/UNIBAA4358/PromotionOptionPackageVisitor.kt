/*
 * Stateless forEach callback that runs PromotionComboCartCopier over each combo of one option
 * package.
 */
package uni.UNIBAA4358

internal object PromotionOptionPackageVisitor : (MenuPromotionOptionPackage, Number) -> Unit {
    override fun invoke(group: MenuPromotionOptionPackage, index: Number) {
        group.menuPromotionComboList.forEach(PromotionComboCartCopier(group))
    }
}
