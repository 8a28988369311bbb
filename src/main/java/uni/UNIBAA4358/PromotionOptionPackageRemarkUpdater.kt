/*
 * Copies each input event's text into the combo product's remark field. This changes the shared
 * object directly instead of going through a ref.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.runtime.UniInputEvent

open class PromotionOptionPackageRemarkUpdater (private val promotionOptionPackageProduct: MenuPromotionCombo): (UniInputEvent) -> Unit {
    override fun invoke(event: UniInputEvent) {
        this.promotionOptionPackageProduct.remark = event.detail.value
    }
}
