/*
 * A shared no-argument callback that does nothing when invoked.
 */
package uni.UNIBAA4358

object EmptyCallback6: Function0<Unit> {
    override fun invoke() {
    }
}
