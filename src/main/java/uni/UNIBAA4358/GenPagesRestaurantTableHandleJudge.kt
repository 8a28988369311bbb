/*
 * Adapts a GenPagesRestaurantTable into a one-string function that forwards to gen_handleJudge_fn.
 */
package uni.UNIBAA4358

internal class GenPagesRestaurantTableHandleJudge(private val receiver: GenPagesRestaurantTable) : (String) -> Unit {
    override fun invoke(judge: String) {
        this.receiver.gen_handleJudge_fn(judge)
    }
}
