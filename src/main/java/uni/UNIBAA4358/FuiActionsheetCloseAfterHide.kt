/*
 * Closes the action sheet only if it is still not visible when this callback runs.
 */
package uni.UNIBAA4358

internal class FuiActionsheetCloseAfterHide(private val ctx: GenUniModulesFirstuiUvueComponentsFuiActionsheetFuiActionsheet): Function0<Unit> {
    override fun invoke() {
        if (!ctx.visible) {
            ctx.close()
        }
    }
}
