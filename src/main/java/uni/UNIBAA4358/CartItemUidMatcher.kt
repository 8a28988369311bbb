package uni.UNIBAA4358

class CartItemUidMatcher(
  private val product: MenuProduct,
) : (CartItem) -> Boolean {
    /**
     * Predicate for findIndex; matches a cart row whose uid equals the product's uid.
     */
    override fun invoke(item: CartItem): Boolean {
        return item.uid == this.product.uid
    }
}
