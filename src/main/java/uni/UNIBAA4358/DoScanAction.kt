/*
 * Invoking this calls the edit page's gen_doScan_fn with no arguments.
 */
package uni.UNIBAA4358

class DoScanAction (private val receiver: GenPagesProductProductEdit) : () -> Unit {
    override fun invoke() {
        receiver.gen_doScan_fn()
    }
}
