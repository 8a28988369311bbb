/*
 * Adds a quantity of a product to the shared cart list, increasing the matching entry's quantity
 * when one with the same uid exists and otherwise appending a new entry. It then runs the count
 * and price callbacks so both totals follow the change.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.plus

import kotlin.jvm.internal.Ref.ObjectRef

class AddToCartAction(private val cart: ObjectRef<Ref<UTSArray<CartItem>>>, private val getCartGoodsNumber: () -> Unit, private val getCartGoodsPrice: () -> Unit): (Product, Number) -> Unit {
    override operator fun invoke(product: Product, num: Number) {
        val index = cart.element.`value`.findIndex(AddToCartIndexMatch(product))
        // findIndex gives -1 when nothing matches, so only a non-negative index means the product
        // is already in the cart.
        if (index > -1) {
            cart.element.`value`[index].number += num
        } else {
            // uid and name are asserted non-null, so a product missing either throws here, and
            // sellPrice is passed twice.
            val item = CartItem(product.uid!!, product.name!!, "", product.sellPrice, num, "", 0, _uA(), "", 0, "", false, "product", 0, 0, "", "", 0, product.sellPrice, "", 0, 0, 0, _uA())
            cart.element.`value`.push(item)
        }
        getCartGoodsNumber()
        getCartGoodsPrice()
    }
}
