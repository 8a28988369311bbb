/*
 * Zero-argument callback that forwards to mine.gen_query_fn on the bound page instance.
 */
package uni.UNIBAA4358

internal class QueryAction(private val mine: GenPagesMineMine) : () -> Unit {
    override fun invoke() {
        mine.gen_query_fn()
    }
}
