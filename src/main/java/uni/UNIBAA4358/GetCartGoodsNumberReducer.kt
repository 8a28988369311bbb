/*
 * Reducer step adding one cart line's quantity to the running count.
 */
package uni.UNIBAA4358

import io.dcloud.uts.plus

internal object GetCartGoodsNumberReducer: Function2<Number, CartItem, Number> {
    override fun invoke(acc: Number, cur: CartItem): Number {
        return acc + cur.number
    }
}
