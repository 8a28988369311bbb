/*
 * A shared no-argument callback that does nothing when invoked.
 */
package uni.UNIBAA4358

object EmptyCallback2: Function0<Unit> {
    override fun invoke() {
    }
}
