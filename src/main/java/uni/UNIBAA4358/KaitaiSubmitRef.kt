package uni.UNIBAA4358

/**
 * Each invoke calls gen_onKaitaiSubmit_fn once, and this object keeps no state.
 */
class KaitaiSubmitRef(private val receiver: GenPagesRestaurantOrderSplit) : () -> Unit {
    override fun invoke() {
        receiver.gen_onKaitaiSubmit_fn()
    }
}
