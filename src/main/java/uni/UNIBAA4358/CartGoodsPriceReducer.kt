/*
 * Reducer step that adds one entry's quantity times its unit price to the running amount.
 */
package uni.UNIBAA4358

import io.dcloud.uts.plus
import io.dcloud.uts.times

object CartGoodsPriceReducer: (Number, CartItem) -> Number {
    override operator fun invoke(acc: Number, cur: CartItem): Number {
        return acc + cur.number * cur.price
    }
}
