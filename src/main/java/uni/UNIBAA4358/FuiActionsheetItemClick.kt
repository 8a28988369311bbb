/*
 * Binds a fixed item index at construction, so a no-argument click handler can call
 * handleClickItem with that index.
 */
package uni.UNIBAA4358

internal class FuiActionsheetItemClick(private val ctx: GenUniModulesFirstuiUvueComponentsFuiActionsheetFuiActionsheet, private val index: Number): Function0<Unit> {
    override fun invoke() {
        return ctx.handleClickItem(index)
    }
}
