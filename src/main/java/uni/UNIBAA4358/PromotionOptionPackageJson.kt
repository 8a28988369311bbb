/*
 * Builds the JSON summary of one option package: its name, the counted quantity read from the ref
 * at construction, and its optionQuantity.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref

class PromotionOptionPackageJson: UTSJSONObject {
    constructor(mpop: MenuPromotionOptionPackage, ref: Ref.ObjectRef<Number>) {
        this.name = mpop.packageName
        this.quantity = ref.element
        this.optionQuantity = mpop.optionQuantity
    }
    var name: String
    var quantity: Number
    var optionQuantity: Number
}
