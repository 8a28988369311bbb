/*
 * The companion's setup runs with the page instance. First it creates every piece of state. Next
 * it registers the onLoad handler, which is given the query holders, the heights and the category
 * holders. Then it builds the handler objects, and finally it hands all of them to MenuPageRender.
 * Some handlers receive the holder (an ObjectRef), and others receive holder.element, which is the
 * Ref itself. Both kinds share one Ref only as long as no holder's element is replaced, so state
 * must change through each Ref's value.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.framework.BasePage
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * The menu page of normal ordering, opened from the food page's 点菜:
 * /pages/restaurant/menu?tableUid&pendingOrderUid&tableStatusUid&areaName&tableName.
 * Its setup makes the page state (each value a Ref held in an ObjectRef, the shape the page's
 * handlers take), builds the handlers from their fragments and returns MenuPageRender.
 */
open class GenPagesRestaurantMenu : BasePage {
    /**
     * The constructor does nothing beyond calling the superclass; all page behaviour comes from
     * setup.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * __props is the page instance itself. It is passed on to MenuPageRender as _ctx.
         */
        var setup: (GenPagesRestaurantMenu) -> Any? = fun(__props: GenPagesRestaurantMenu): Any? {
            val _ctx = __props
            // query of the page
            val tableUid = menuState("")
            val tableStatusUid = menuState("")
            val areaName = menuState("")
            val tableName = menuState("")
            // baseUrl and isShowShortcut are not in the page query, but they are handed to
            // onLoadCallback together with the query values.
            val baseUrl = menuState("")
            val isShowShortcut = menuState(false)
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
            // Both category values start as an empty MenuCategory, so the render has an object to
            // read before onLoad fills the list.
            val showCategoryObj = menuState(MenuCategory("", "", UTSArray(), UTSArray()))
            val category = menuState(MenuCategory("", "", UTSArray(), UTSArray()))
            val isSearch = menuState(false)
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
            // The initial selection, "discount", is paired with the discount style already set to
            // "sel-price-style" and the discount-price style set to empty. cleanAll receives all
            // three values.
            val selPriceType = menuState("discount")
            val discountStyle = menuState("sel-price-style")
            val discountPriceStyle = menuState("")
            // set meal (combo group) detail and its option package products
            val promotionComboGroup = menuState(MenuPromotionComboGroup("", "", "", 0, 0, 0, 0, "", "", "", 0, 0, 0, 0, "", UTSArray()))
            val groups = menuState(UTSArray<UTSJSONObject>())
            val promotionOptionPackageProduct = menuState(MenuPromotionCombo("", "", "", 0, 0, 0, 0, "", 0, 0, "", UTSArray(), UTSArray()))
            val promotionOptionPackageProductT = menuState(MenuPromotionCombo("", "", "", 0, 0, 0, 0, "", 0, 0, "", UTSArray(), UTSArray()))
            // Unlike the others, this Ref is not put in a holder; the two option-add handlers
            // receive it directly.
            val packageOptionIndex = ref<Number>(0)
            // popups
            val goodDetailModalVisible = menuState(false)
            val promotionComboGroupDetailModalVisible = menuState(false)
            val pcgProductDetailModalVisible = menuState(false)
            val cartPopupVisible = menuState(false)
            val remarkVisible = menuState(false)

            // The handler is registered during setup, and it receives holders, so any values it
            // writes land in the same Refs the render reads.
            onLoad(onLoadCallback(tableUid, tableStatusUid, areaName, tableName, baseUrl, isShowShortcut, navBarHeight, mainHeight, menuCategoryList, showCategoryObj))

            // cart totals and lines
            val getCartGoodsNumber = GetCartGoodsNumber(cartTotalCount, cart)
            val getCartGoodsPrice = GetCartGoodsPrice(cartTotalAmount, cart)
            // It is given only the cart holder.
            val goodCartNum = GoodCartNum(cart)
            // cleanAll has to exist before closeGoodDetailModal and handleAddToCart, since each
            // takes it as an argument. The same applies to the order of every handler built below.
            val cleanAll = CleanAllAction(discountPrice, product, discount, remark, remark2, selPriceType, discountStyle, discountPriceStyle)
            val closeGoodDetailModal = CloseGoodDetailModal(goodDetailModalVisible, promotionComboGroupDetailModalVisible, category, product, discountPrice, discount, cleanAll)
            val handleAddToCart = HandleAddToCart(cart, getCartGoodsNumber, getCartGoodsPrice, cleanAll, closeGoodDetailModal)
            val handleDirectAddToCart = DirectAddToCartHandler(handleAddToCart)
            // Takes the cart Ref itself rather than its holder, as do the cart popup handlers and
            // handleAddPromotionToCart.
            val handleReduceFromCart = ReduceFromCartHandler(cart.element, getCartGoodsNumber, getCartGoodsPrice)
            // product detail
            val reCallGoods = ProductRecalc(product)
            val showGoodDetailModal = ShowGoodDetailModalHandler(discountPrice, discount, goodDetailModalVisible, product, reCallGoods, cleanAll)
            val handlePropertyReduce = PropertyReduceHandler(product.element, reCallGoods)
            val handlePropertyAdd = PropertyAddHandler(product.element, reCallGoods)
            val changePropertyDefault = ChangePropertyDefault(product, reCallGoods)
            // GetGoodSelectedUids and GetGoodSelectedProps are passed as they are, not
            // constructed, so they carry no per-page state.
            val handleAddToCartInModal = AddProductToCartInModalAction(product.element, GetGoodSelectedUids, GetGoodSelectedProps, remark.element, handleAddToCart, getCartGoodsNumber, getCartGoodsPrice)
            // set meal
            val reCall = PromotionComboGroupRecalc(promotionComboGroup, groups)
            // This quantity check is shared by the two option-add handlers and by
            // handleAddPromotionToCart.
            val checkPromotionOptionPackageOptionQuantity = PromotionOptionQuantityCheck(promotionComboGroup)
            val showPromotionComboGroupDetailModal = ShowComboGroupDetailModalHandler(discountPrice, discount, promotionComboGroupDetailModalVisible, promotionComboGroup, reCall, cleanAll)
            val handlePromotionOptionPackageProductAdd = PromotionOptionPackageProductAddHandler(checkPromotionOptionPackageOptionQuantity, packageOptionIndex, pcgProductDetailModalVisible.element, promotionOptionPackageProduct.element, promotionOptionPackageProductT.element, reCall)
            val handlePromotionOptionPackageProductReduce = PromotionOptionPackageProductReduceHandler(reCall)
            val handlePromotionOptionPackageTastesProductReduce = PromotionOptionPackageTastesProductReduceHandler(promotionOptionPackageProductT.element, reCall)
            val handlePromotionOptionPackageTastesProductAdd = PromotionOptionPackageTastesProductAddHandler(checkPromotionOptionPackageOptionQuantity, packageOptionIndex, promotionOptionPackageProductT.element, reCall)
            val handleAddPromotionComboGroupProduct = HandleAddPromotionComboGroupProductAction(promotionOptionPackageProduct, promotionOptionPackageProductT, pcgProductDetailModalVisible, reCall)
            // Besides the cart values, it gets cleanAll and closeGoodDetailModal, which it shares
            // with the single-product path.
            val handleAddPromotionToCart = PromotionAddToCartAction(promotionComboGroup.element, cart.element, remark.element, getCartGoodsNumber, getCartGoodsPrice, cleanAll, closeGoodDetailModal, checkPromotionOptionPackageOptionQuantity)
            val handleAddPromotionToCartInModal = PromotionAddToCartInModalAction(handleAddPromotionToCart, category.element, promotionOptionPackageProduct.element)
            // cart popup
            val handleCartClear = ClearCartModalAction(cart.element, getCartGoodsNumber, getCartGoodsPrice)
            val handleCartItemReduce = CartItemReduceHandler(cart.element, getCartGoodsNumber, getCartGoodsPrice)
            val handleCartItemAdd = CartItemAddHandler(cart.element, getCartGoodsNumber, getCartGoodsPrice)
            // search, categories, order
            val showSearch = ShowSearchHandler(isSearch)
            // Takes the isSearch Ref, while showSearch takes its holder; both work on the same
            // Ref.
            val hideSearch = HideSearchAction(isSearch.element)
            val searchProduct = SearchProductHandler(keywordInput, searchProductList, menuCategoryList)
            // It receives the shown category Ref and the category list Ref.
            val handleMenuTap = MenuTapHandler(showCategoryObj.element, menuCategoryList.element)
            val popupShow = ShowCartPopupHandler(cartPopupVisible.element)
            // The order action gets the isOrdering, cart and tableStatusUid Refs.
            val ordering2 = SubmitOrderAction(isOrdering.element, cart.element, tableStatusUid.element)

            // The arguments are positional, so their order must match MenuPageRender's parameters.
            // GoodsScrollHandler, ConcatSpec and ChangePcgProductTastesValuePropertyDefault are
            // passed as they are; ConfirmRemarkAction is built here from remarkVisible.
            return MenuPageRender(areaName, tableName, menuCategoryList, mainHeight, isSearch, menuScrollIntoView, cateScrollTop,
                GoodsScrollHandler, showCategoryObj, searchProductList, cartTotalCount, cartTotalAmount, goodDetailModalVisible,
                promotionComboGroupDetailModalVisible, pcgProductDetailModalVisible, cartPopupVisible, remarkVisible,
                ConfirmRemarkAction(remarkVisible), showSearch, hideSearch, keywordInput, searchProduct, handleMenuTap, baseUrl, isShowShortcut,
                ConcatSpec, goodCartNum, showGoodDetailModal, handleReduceFromCart, handleDirectAddToCart,
                showPromotionComboGroupDetailModal, _ctx, popupShow, ordering2, product, closeGoodDetailModal,
                handlePropertyReduce, handlePropertyAdd, changePropertyDefault, remark, handleAddToCartInModal,
                promotionComboGroup, groups, handleAddPromotionToCartInModal, handlePromotionOptionPackageProductReduce,
                handlePromotionOptionPackageProductAdd, promotionOptionPackageProductT,
                handlePromotionOptionPackageTastesProductReduce, handlePromotionOptionPackageTastesProductAdd,
                handleAddPromotionComboGroupProduct, ChangePcgProductTastesValuePropertyDefault, handleCartClear, cart,
                handleCartItemReduce, handleCartItemAdd)
        }
    }
}

/** One piece of page state: a Ref in an ObjectRef, as the menu pages' handlers take it. */
internal fun <T> menuState(value: T): ObjectRef<Ref<T>> {
    // A fresh holder is made on each call, so every piece of page state gets its own holder.
    val holder = ObjectRef<Ref<T>>()
    // The value starts the Ref. For example, menuState(false) returns a holder whose element is a
    // Ref holding false.
    holder.element = ref(value)
    return holder
}
