/*
 * Visits one attribute package and hands each of its attributes to ReCallGoodsTastesValueLambda,
 * passing on the same running-total holder so all packages add into one sum.
 */
package uni.UNIBAA4358

import io.dcloud.uts.compareTo
import kotlin.jvm.internal.Ref.ObjectRef

internal open class ReCallGoodsTastesPackageLambda(protected val addTastesAmount: ObjectRef<Number>): (MenuProductAttributePackage, Number) -> Unit {
    override open fun invoke(value: MenuProductAttributePackage, index: Number) {
        if (value.menuProductAttributeList.length > 0) {
            value.menuProductAttributeList.forEach(ReCallGoodsTastesValueLambda(addTastesAmount))
        }
    }
}
