/*
 * Wraps the page's gen_syncData_fn as a no-argument function value, calling it on each invoke.
 */
package uni.UNIBAA4358

class SyncDataFn(private val page: GenPagesMineMine) : () -> Unit {
    override fun invoke() {
        page.gen_syncData_fn()
    }
}
