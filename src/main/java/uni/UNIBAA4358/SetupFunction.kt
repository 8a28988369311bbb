/*
 * Sets up the self-promotion package page by creating reactive state for the cart, table and
 * product list, registering load and mount hooks, and building the handlers used by the returned
 * render. Plus and minus taps change cart, then the shared counters recompute cartNum and
 * totalPrice from it. The order tap sends cart and tableStatusUid through OrderingAction.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import kotlin.jvm.internal.Ref.ObjectRef

object SetupFunction : (GenPagesRestaurantSelfPromotionPackage) -> Any {
    override operator fun invoke(__props: GenPagesRestaurantSelfPromotionPackage): Any {
        // Throws if there is no current component instance, so this only works while a component
        // is being set up.
        val __ins = getCurrentInstance()!!
        val __renderCache = __ins.renderCache
        val gprspp = __ins.proxy as GenPagesRestaurantSelfPromotionPackage
        // boxed so that onLoad and the render result share later updates
        val statusBarHeight = ObjectRef<Number>()
        statusBarHeight.element = 44
        val shopId = ObjectRef<Number>()
        shopId.element = 0
        val tableId = ObjectRef<Number>()
        tableId.element = 0
        val cart = ObjectRef<Ref<UTSArray<CartItem>>>()
        cart.element = ref<UTSArray<CartItem>>(utsArrayOf<CartItem>())
        val tableUid = ObjectRef<Ref<String>>()
        tableUid.element = ref("")
        val tableStatusUid = ObjectRef<Ref<String>>()
        tableStatusUid.element = ref("")
        // A plain Ref shared by OrderingAction and the ClearOrderingFlag it builds, so the flag
        // persists across taps.
        var isOrdering: Ref<Boolean> = ref(false)
        val tableName = ObjectRef<Ref<String>>()
        tableName.element = ref("")
        val cartNum = ObjectRef<Ref<Number>>()
        cartNum.element = ref(0)
        val totalPrice = ObjectRef<Ref<Number>>()
        totalPrice.element = ref(0.0)
        val prodList = ObjectRef<Ref<UTSArray<Product>>>()
        prodList.element = ref(utsArrayOf<Product>())
        // OnLoadSetupCallback fills the table fields that OrderingAction later reads through
        // tableStatusUid.
        onLoad(OnLoadSetupCallback(tableUid, tableStatusUid, tableName, statusBarHeight, shopId))
        onMounted(DelayedLoadAction(prodList))
        // One counter instance of each kind is shared by the add and reduce handlers, so every
        // cart change refreshes cartNum and totalPrice the same way.
        val getCartGoodsNumber = GetCartGoodsNumber(cartNum, cart)
        val getCartGoodsPrice = GetCartGoodsPrice(totalPrice, cart)
        val goodCartNum = GoodCartNum(cart)
        val handleAddToCart = AddToCartAction(cart, getCartGoodsNumber, getCartGoodsPrice)
        // The handlers receive the Ref objects taken out of the boxes, so values written later
        // through .value are read at call time.
        val addToOrder = OrderingAction(isOrdering, cart.element, tableStatusUid.element)
        val clickPlus = HandleDirectAddToCart(handleAddToCart)
        val clickMinus = HandleReduceFromCart(cart.element, getCartGoodsNumber, getCartGoodsPrice)
        return SelfPromotionPackageRender(
            gprspp, prodList, shopId, tableId,
            totalPrice, goodCartNum, clickMinus, clickPlus,
            addToOrder
        )
    }
}
