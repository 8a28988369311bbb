/*
 * Parameterless callback that forwards each invocation to the supplied ordering2 function.
 */
package uni.UNIBAA4358

class OrderingCallbackInvoker(private val ordering2: () -> Unit) : () -> Unit {
    override fun invoke() {
        ordering2()
    }
}
