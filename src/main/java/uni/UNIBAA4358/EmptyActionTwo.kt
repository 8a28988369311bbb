/*
 * A second no-argument callback that does nothing when invoked.
 */
package uni.UNIBAA4358

class EmptyActionTwo() : () -> Unit {
    override fun invoke() {}
}
