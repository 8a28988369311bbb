/*
 * Zero-argument callback that casts the receiver to the action sheet component and invokes
 * gen_close_fn.
 */
package uni.UNIBAA4358

internal class FuiActionsheetCloseRef(private val receiver: Any): Function0<Unit> {
    override fun invoke() {
        return (receiver as GenUniModulesFirstuiUvueComponentsFuiActionsheetFuiActionsheet).`gen_close_fn`()
    }
}
