/*
 * Adapts gen_getBatchOrderTime_fn into a (String?) -> String function value, passing the argument
 * through.
 */
package uni.UNIBAA4358

class BatchOrderTimeRef(val receiver: GenPagesRestaurantOrderSplit) :
    (String?) -> String {
    override fun invoke(it: String?): String {
        return receiver.gen_getBatchOrderTime_fn(it)
    }
}
