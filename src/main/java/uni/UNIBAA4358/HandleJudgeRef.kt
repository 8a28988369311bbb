package uni.UNIBAA4358

/**
 * Passes the string straight to gen_handleJudge_fn without any checks.
 */
class HandleJudgeRef(private val receiver: GenPagesRestaurantOrderSplit) : (String) -> Unit {
    override fun invoke(res: String) {
        receiver.gen_handleJudge_fn(res)
    }
}
