/*
 * Invoking this calls the edit page's gen_doPrintPriceTag2_fn with no arguments.
 */
package uni.UNIBAA4358

class DoPrintPriceTag2Action (private val receiver: GenPagesProductProductEdit) : () -> Unit {
    override fun invoke() {
        receiver.gen_doPrintPriceTag2_fn()
    }
}
