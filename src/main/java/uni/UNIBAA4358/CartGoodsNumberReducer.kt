/*
 * Reducer step that adds one cart entry's quantity to the running item total.
 */
package uni.UNIBAA4358

import io.dcloud.uts.plus

object CartGoodsNumberReducer: (Number, CartItem) -> Number {
    override operator fun invoke(acc: Number, cur: CartItem): Number {
        return acc + cur.number
    }
}
