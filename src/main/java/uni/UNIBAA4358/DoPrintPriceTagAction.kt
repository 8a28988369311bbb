/*
 * Invoking this calls the edit page's gen_doPrintPriceTag_fn with no arguments.
 */
package uni.UNIBAA4358

class DoPrintPriceTagAction (private val receiver: GenPagesProductProductEdit) : () -> Unit {
    override fun invoke() {
        receiver.gen_doPrintPriceTag_fn()
    }
}
