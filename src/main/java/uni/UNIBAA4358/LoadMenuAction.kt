/*
 * Zero-argument callback that forwards to mine.gen_loadMenu_fn on the bound page instance.
 */
package uni.UNIBAA4358

internal class LoadMenuAction(private val mine: GenPagesMineMine) : () -> Unit {
    override fun invoke() {
        mine.gen_loadMenu_fn()
    }
}
