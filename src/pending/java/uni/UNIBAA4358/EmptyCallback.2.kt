/*
 * No-op callback for places that need a () -> Unit but no action.
 */
package uni.UNIBAA4358

object EmptyCallback : () -> Unit {
    override fun invoke() {
    }
}
