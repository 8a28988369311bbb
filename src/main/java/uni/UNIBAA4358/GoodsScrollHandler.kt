/*
 * A single shared instance serves as a no-argument callback that changes no state.
 */
package uni.UNIBAA4358

internal object GoodsScrollHandler : () -> Unit {
    override fun invoke() {
    }
}
