/*
 * Zero-argument callback that forwards to mine.gen_confirmMasterIp_fn on the bound page instance.
 */
package uni.UNIBAA4358

internal class ConfirmMasterIpAction(private val mine: GenPagesMineMine) : () -> Unit {
    override fun invoke() {
        mine.gen_confirmMasterIp_fn()
    }
}
