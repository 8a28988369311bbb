/*
 * Predicate that accepts a menu category whose uid equals the stored uid.
 */
package uni.UNIBAA4358

internal class MenuTapCategoryMatcher(private val uid: String) : (MenuCategory) -> Boolean {
    override fun invoke(item: MenuCategory): Boolean {
        return item.uid == this.uid
    }
}
