/*
 * Wraps the given ordering2 function as a no-argument callback that just forwards the call.
 */
package uni.UNIBAA4358

internal class InvokeOrderingAction(private val ordering2: () -> Unit) : () -> Unit {
    override fun invoke() {
        ordering2()
    }
}
