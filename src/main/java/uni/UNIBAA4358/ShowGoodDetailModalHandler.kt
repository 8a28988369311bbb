/*
 * Opens the product detail modal: it seeds discountPrice from the product's price, resets
 * discount, shows the modal, puts the value from cloneMenuProduct with quantity 1 in productRef,
 * then calls reCallGoods and cleanAll.
 */
package uni.UNIBAA4358

import io.dcloud.uts.console
import kotlin.jvm.internal.Ref

class ShowGoodDetailModalHandler: (MenuProduct) -> Unit {
    constructor(discountPrice: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<Number>>, discount: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<Number>>, goodDetailModalVisible: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<Boolean>>, productRef: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<MenuProduct>>, reCallGoods: () -> Unit, cleanAll: () -> Unit) {
        this.discountPrice = discountPrice
        this.discount = discount
        this.goodDetailModalVisible = goodDetailModalVisible
        this.productRef = productRef
        this.reCallGoods = reCallGoods
        this.cleanAll = cleanAll
    }
    private var discountPrice: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<Number>>
    private var discount: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<Number>>
    private var goodDetailModalVisible: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<Boolean>>
    private var productRef: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<MenuProduct>>
    private var reCallGoods: () -> Unit
    private var cleanAll: () -> Unit
    override fun invoke(_product: MenuProduct): Unit {
        // Any exception thrown by these steps is logged and swallowed, so steps after the failing
        // one are skipped while earlier ones, such as making the modal visible, have already taken
        // effect.
        try {
            console.log("showGoodDetailModal")
            console.log(_product)
            this.discountPrice.element.value = _product.price
            this.discount.element.value = 0
            this.goodDetailModalVisible.element.value = true
            val product: MenuProduct = cloneMenuProduct(_product)
            product.quantity = 1
            this.productRef.element.value = product
            // reCallGoods runs after productRef is set, so it sees the quantity of 1.
            this.reCallGoods()
            this.cleanAll()
        }
         catch (err: Throwable) {
            console.log(err)
        }
    }
}
