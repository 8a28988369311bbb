/*
 * Exposes the button-style builder as a four-argument function: each call casts the receiver to
 * the action sheet component and returns gen_getBtnStyl_fn's result unchanged.
 */
package uni.UNIBAA4358

internal class FuiActionsheetBtnStyleRef(private val receiver: Any): Function4<String?, String?, String, Number, Any?> {
    override fun invoke(plainColor: String?, fontColor: String?, borderColor: String, borderWidth: Number): Any? {
        return (receiver as GenUniModulesFirstuiUvueComponentsFuiActionsheetFuiActionsheet).`gen_getBtnStyl_fn`(plainColor, fontColor, borderColor, borderWidth)
    }
}
