/*
 * Zero-argument callback that forwards to mine.gen_findMaster_fn on the bound page instance.
 */
package uni.UNIBAA4358

internal class FindMasterAction(private val mine: GenPagesMineMine) : () -> Unit {
    override fun invoke() {
        mine.gen_findMaster_fn()
    }
}
