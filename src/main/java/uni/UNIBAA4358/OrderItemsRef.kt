package uni.UNIBAA4358

/**
 * Passes the isUpdate flag unchanged to the page's gen_getOrderItems_fn method.
 */
class OrderItemsRef(private val receiver: GenPagesRestaurantOrderSplit) : (Boolean) -> Unit {
    override fun invoke(isUpdate: Boolean) {
        receiver.gen_getOrderItems_fn(isUpdate)
    }
}
