/*
 * Binds a package index and an attribute key into a no-argument click handler that forwards both
 * to changePropertyDefault.
 */
package uni.UNIBAA4358

open class ChangePropertyThunk (private val changePropertyDefault: (index: Number, key: Number) -> Unit, private val index: Number, private val key: Number) : () -> Unit {
    override fun invoke() {
        this.changePropertyDefault.invoke(this.index, this.key)
    }
}
