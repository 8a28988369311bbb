/*
 * Reducer step that adds one cart line's number to the running count.
 */
package uni.UNIBAA4358

import io.dcloud.uts.plus

internal object GetCartGoodsNumberFold : (Number, CartItem) -> Number {
    override fun invoke(acc: Number, cur: CartItem): Number {
        return acc + cur.number;
    }
}
