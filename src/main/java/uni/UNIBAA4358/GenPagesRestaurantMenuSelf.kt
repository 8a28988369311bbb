/*
 * Builds the self-service menu page's state and handlers in one setup function and hands them to
 * Setup3. Most state comes from menuState. The two heights and the two scroll values are bare
 * ObjectRefs that start at 0 or an empty string. Handlers are built in dependency order: first the
 * cart total updaters, then cleanAll and the modal closer, then the add-to-cart handler that needs
 * all of them. onLoad is registered before any handler exists, and its callback gets the query
 * refs, the heights, the category list and the shown category.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.framework.BasePage
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * The menu page of self-service (buffet) ordering, opened from the food page's 点菜 in mode self:
 * /pages/restaurant/menu_self?tableUid&pendingOrderUid&tableStatusUid&areaName&tableName.
 * Its setup makes the page state (each value a Ref held in an ObjectRef, the shape the page's
 * handlers take), builds the handlers from the fragments the menu page also uses and returns
 * GenPagesRestaurantMenuSelfSetup3.
 */
open class GenPagesRestaurantMenuSelf : BasePage {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * The page instance arrives as __props and is kept as _ctx, which is passed to Setup3 as
         * its first argument.
         */
        var setup: (GenPagesRestaurantMenuSelf) -> Any? = fun(__props: GenPagesRestaurantMenuSelf): Any? {
            val _ctx = __props
            // query of the page
            val tableUid = menuState("")
            val tableStatusUid = menuState("")
            val baseUrl = menuState("")
            // heights (set from the system info in onLoad) and scroll positions
            val navBarHeight = ObjectRef<Number>()
            navBarHeight.element = 0
            val mainHeight = ObjectRef<Number>()
            mainHeight.element = 0
            val menuScrollIntoView = ObjectRef<String>()
            menuScrollIntoView.element = ""
            val cateScrollTop = ObjectRef<Number>()
            cateScrollTop.element = 0
            // categories, the shown one, search
            val menuCategoryList = menuState(UTSArray<MenuCategory>())
            val showCategoryObj = menuState(MenuCategory("", "", UTSArray(), UTSArray()))
            val category = menuState(MenuCategory("", "", UTSArray(), UTSArray()))
            val isSearch = menuState(false)
            val myInput = ref<Any?>(null)
            val keywordInput = menuState("")
            val searchProductList = menuState(UTSArray<MenuProduct>())
            // cart
            val cart = menuState(UTSArray<CartItem>())
            val cartTotalCount = menuState<Number>(0)
            val cartTotalAmount = menuState<Number>(0)
            val isOrdering = menuState(false)
            // product detail
            val product = menuState(MenuProduct("", "", 0, "", "", 0, "", UTSArray(), "", 0, 0, 0, 0, 0, null, null, "", UTSArray()))
            val remark = menuState("")
            val remark2 = menuState("")
            val discountPrice = menuState<Number>(0)
            val discount = menuState<Number>(0)
            // The price type starts as discount, with sel-price-style on the discount style and an
            // empty price style; cleanAll receives all three refs.
            val selPriceType = menuState("discount")
            val discountStyle = menuState("sel-price-style")
            val discountPriceStyle = menuState("")
            // set meal (combo group) shown by the combo rows
            val promotionComboGroup = menuState(MenuPromotionComboGroup("", "", "", 0, 0, 0, 0, "", "", "", 0, 0, 0, 0, "", UTSArray()))
            val groups = menuState(UTSArray<UTSJSONObject>())
            // popups
            val goodDetailModalVisible = menuState(false)
            val promotionComboGroupDetailModalVisible = menuState(false)
            val cartPopupVisible = menuState(false)

            onLoad(OnLoadCallback(tableUid, tableStatusUid, baseUrl, navBarHeight, mainHeight, menuCategoryList, showCategoryObj))

            // cart totals and lines
            val getCartGoodsNumber = GetCartGoodsNumber(cartTotalCount, cart)
            val getCartGoodsPrice = GetCartGoodsPrice(cartTotalAmount, cart)
            val goodCartNum = GoodCartNum(cart)
            val cleanAll = CleanAllAction(discountPrice, product, discount, remark, remark2, selPriceType, discountStyle, discountPriceStyle)
            val closeGoodDetailModal = CloseGoodDetailModal(goodDetailModalVisible, promotionComboGroupDetailModalVisible, category, product, discountPrice, discount, cleanAll)
            // HandleAddToCart needs the two updaters, cleanAll and closeGoodDetailModal, so those
            // vals must be declared above it; DirectAddToCartHandler and
            // AddProductToCartInModalAction both go through it.
            val handleAddToCart = HandleAddToCart(cart, getCartGoodsNumber, getCartGoodsPrice, cleanAll, closeGoodDetailModal)
            val handleDirectAddToCart = DirectAddToCartHandler(handleAddToCart)
            // Handlers given cart.element, product.element, isSearch.element and similar hold the
            // inner Ref as read at this moment, so if an ObjectRef's element were replaced later,
            // they would keep the old Ref.
            val handleReduceFromCart = ReduceFromCartHandler(cart.element, getCartGoodsNumber, getCartGoodsPrice)
            // product detail
            val reCallGoods = ProductRecalc(product)
            val showGoodDetailModal = ShowGoodDetailModalHandler(discountPrice, discount, goodDetailModalVisible, product, reCallGoods, cleanAll)
            val handlePropertyReduce = PropertyReduceHandler(product.element, reCallGoods)
            val handlePropertyAdd = PropertyAddHandler(product.element, reCallGoods)
            val changePropertyDefault = ChangePropertyDefault(product, reCallGoods)
            // GetGoodSelectedUids and GetGoodSelectedProps are passed as they are, without being
            // built with arguments, and remark goes in as its inner Ref.
            val handleAddToCartInModal = AddProductToCartInModalAction(product.element, GetGoodSelectedUids, GetGoodSelectedProps, remark.element, handleAddToCart, getCartGoodsNumber, getCartGoodsPrice)
            // set meal
            val reCall = PromotionComboGroupRecalc(promotionComboGroup, groups)
            val showPromotionComboGroupDetailModal = ShowComboGroupDetailModalHandler(discountPrice, discount, promotionComboGroupDetailModalVisible, promotionComboGroup, reCall, cleanAll)
            // cart popup
            val handleCartClear = ClearCartModalAction(cart.element, getCartGoodsNumber, getCartGoodsPrice)
            val handleCartItemReduce = CartItemReduceHandler(cart.element, getCartGoodsNumber, getCartGoodsPrice)
            val handleCartItemAdd = CartItemAddHandler(cart.element, getCartGoodsNumber, getCartGoodsPrice)
            // search, categories, order
            val showSearch = ShowSearchHandler(isSearch)
            val hideSearch = HideSearchAction(isSearch.element)
            val searchProduct = SearchProductHandler(keywordInput, searchProductList, menuCategoryList)
            val handleMenuTap = MenuTapHandler(showCategoryObj.element, menuCategoryList.element)
            val popupShow = ShowCartPopupHandler(cartPopupVisible.element)
            val ordering2 = SubmitOrderAction(isOrdering.element, cart.element, tableStatusUid.element)

            // Setup3 receives its values by position, so this order must match its constructor.
            // GoodsScrollHandler and ConcatSpec go in as they are, while reCall and
            // handleAddToCart reach it only inside the handlers built from them.
            return GenPagesRestaurantMenuSelfSetup3(_ctx, menuCategoryList, mainHeight, menuScrollIntoView, cateScrollTop,
                GoodsScrollHandler, showCategoryObj, isSearch, searchProductList, cartTotalCount, cartTotalAmount,
                goodDetailModalVisible, cartPopupVisible, showSearch, hideSearch, myInput, keywordInput, searchProduct,
                handleMenuTap, baseUrl, ConcatSpec, goodCartNum, showGoodDetailModal, handleReduceFromCart,
                handleDirectAddToCart, showPromotionComboGroupDetailModal, popupShow, ordering2, product,
                closeGoodDetailModal, handlePropertyReduce, handlePropertyAdd, changePropertyDefault,
                handleAddToCartInModal, handleCartClear, cart, handleCartItemReduce, handleCartItemAdd)
        }
    }
}
