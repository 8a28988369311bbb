/*
 * Packs the held page's gen_toFoodPage_fn into a six-argument function value whose arguments are
 * all nullable.
 */
package uni.UNIBAA4358

internal class GenPagesRestaurantTableToFoodPage(private val receiver: GenPagesRestaurantTable) : (String?, Number?, String?, String?, String?, String?) -> Unit {
    override fun invoke(text: String?, number: Number?, text2: String?, text3: String?, text4: String?, text5: String?) {
        // Nulls are forwarded as they are, with no checks here.
        this.receiver.gen_toFoodPage_fn(text, number, text2, text3, text4, text5)
    }
}
