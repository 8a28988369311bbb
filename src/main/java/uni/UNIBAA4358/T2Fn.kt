/*
 * Wraps the page's gen_t2_fn as a no-argument function value, calling it on each invoke.
 */
package uni.UNIBAA4358

class T2Fn(private val page: GenPagesMineMine) : () -> Unit {
    override fun invoke() {
        page.gen_t2_fn()
    }
}
