/*
 * Zero-argument callback that casts the receiver to the action sheet component and runs
 * gen_handleClickCancel_fn.
 */
package uni.UNIBAA4358

internal class FuiActionsheetCancelRef(private val receiver: Any): Function0<Unit> {
    override fun invoke() {
        return (receiver as GenUniModulesFirstuiUvueComponentsFuiActionsheetFuiActionsheet).`gen_handleClickCancel_fn`()
    }
}
