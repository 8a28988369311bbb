/*
 * Summary row for one option package that copies its name, counted quantity and optionQuantity
 * when it is constructed.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSJSONObject

import kotlin.jvm.internal.Ref

class PromotionOptionRecord(
    mpop: MenuPromotionOptionPackage,
    ref: Ref.ObjectRef<Number>
): UTSJSONObject() {
    var name: String = mpop.packageName
    var quantity: Number = ref.element
    var optionQuantity: Number = mpop.optionQuantity
}
