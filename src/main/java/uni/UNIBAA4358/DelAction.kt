/*
 * Zero-argument callback that forwards to mine.gen_del_fn on the bound page instance.
 */
package uni.UNIBAA4358

internal class DelAction(private val mine: GenPagesMineMine) : () -> Unit {
    override fun invoke() {
        mine.gen_del_fn()
    }
}
