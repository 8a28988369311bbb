/*
 * Click handler that passes the stored package index and attribute key to changePropertyDefault
 * when invoked.
 */
package uni.UNIBAA4358

class AttributeClickCallback(
    private val changePropertyDefault: (index: Number, key: Number) -> Unit,
    private val index: Number,
    private val key: Number,
) : () -> Unit {
    override fun invoke() {
        changePropertyDefault(index, key)
    }
}
