/*
 * Reducer step that adds one line's subtotal, for example 2 × 3.5 adds 7.
 */
package uni.UNIBAA4358

import io.dcloud.uts.plus
import io.dcloud.uts.times

internal object GetCartGoodsPriceFold : (Number, CartItem) -> Number {
    override fun invoke(acc: Number, cur: CartItem): Number {
        return acc + cur.number * cur.price;
    }
}
