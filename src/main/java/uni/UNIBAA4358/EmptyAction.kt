/*
 * A no-argument callback that does nothing when invoked.
 */
package uni.UNIBAA4358

class EmptyAction() : () -> Unit {
    override fun invoke() {}
}
