/*
 * Callback that casts the receiver to the action sheet component and invokes gen_open_fn.
 */
package uni.UNIBAA4358

internal class FuiActionsheetOpenRef(private val receiver: Any): Function0<Unit> {
    override fun invoke() {
        return (receiver as GenUniModulesFirstuiUvueComponentsFuiActionsheetFuiActionsheet).`gen_open_fn`()
    }
}
