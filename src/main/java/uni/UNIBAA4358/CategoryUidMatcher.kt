package uni.UNIBAA4358

class CategoryUidMatcher(
  private val uid: String,
) : (MenuCategory) -> Boolean {
    override fun invoke(item: MenuCategory): Boolean {
        // Predicate for find; matches a category whose uid equals the captured uid.
        return item.uid == this.uid
    }
}
