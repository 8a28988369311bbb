/*
 * Checks one option package of a promotion by its index. If the quantity check returns anything
 * but 0, it sets the shared isErr flag and calls E with a message that the quantity is wrong.
 */
package uni.UNIBAA4358

import io.dcloud.uts.numberEquals

import kotlin.jvm.internal.Ref

internal class HandleAddPromotionToCartFunction(private val checkPromotionOptionPackageOptionQuantity: ((Number, Number?) -> Number), private val isErr: Ref.BooleanRef) : (MenuPromotionOptionPackage, Number) -> Unit {
    override fun invoke(group: MenuPromotionOptionPackage, index: Number) {
        // The check receives null as its second argument.
        if (!numberEquals(this.checkPromotionOptionPackageOptionQuantity(index, null), 0)) {
            this.isErr.element = true;
            E("数量不对");
        }
    }
}
