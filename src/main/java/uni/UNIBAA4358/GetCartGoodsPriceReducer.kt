/*
 * Reducer step adding one line's quantity times unit price to the total.
 */
package uni.UNIBAA4358

import io.dcloud.uts.plus
import io.dcloud.uts.times

internal object GetCartGoodsPriceReducer: Function2<Number, CartItem, Number> {
    override fun invoke(acc: Number, cur: CartItem): Number {
        return acc + cur.number * cur.price
    }
}
