/*
 * Adds each visited combo's quantity to the boxed productCount, so a caller's forEach builds up a
 * running total across all combos.
 */
package uni.UNIBAA4358

import io.dcloud.uts.plus
import kotlin.jvm.internal.Ref

class PromotionComboQuantityAccumulator(
    private val productCount: Ref.ObjectRef<Number>
) : Function2<MenuPromotionCombo, Number, Unit> {
	override operator fun invoke(product: MenuPromotionCombo, index: Number) {
				this.productCount.element += product.quantity;
			};
}
