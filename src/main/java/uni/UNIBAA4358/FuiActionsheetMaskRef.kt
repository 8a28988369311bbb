/*
 * Callback that casts the receiver to the action sheet component and forwards to
 * gen_handleClickMask_fn.
 */
package uni.UNIBAA4358

internal class FuiActionsheetMaskRef(private val receiver: Any): Function0<Unit> {
    override fun invoke() {
        return (receiver as GenUniModulesFirstuiUvueComponentsFuiActionsheetFuiActionsheet).`gen_handleClickMask_fn`()
    }
}
