/*
 * Invoking this calls the edit page's gen_doSaveProduct_fn with no arguments.
 */
package uni.UNIBAA4358

class DoSaveProductAction (private val receiver: GenPagesProductProductEdit) : () -> Unit {
    override fun invoke() {
        receiver.gen_doSaveProduct_fn()
    }
}
