/*
 * Builds the menu page's whole view tree from reactive refs wrapped in ObjectRef holders, plus
 * callbacks handed in by the page. Invoking the object reads each ref through unref. It then nests
 * the navbar, either the category and goods columns or the search results, the cart bar, and five
 * bottom popups. Each list row and popup body is handed to a separate render object. The class
 * keeps no state of its own: data comes in through the refs, and user actions go out through the
 * callbacks or through writes to the popups' visible flags. The category view and the search view
 * share one scroll offset and one scroll handler.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.runtime.UniInputConfirmEvent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts.compareTo
import io.dcloud.uts.toString
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * Render function of the restaurant menu page: navbar, category and product lists,
 * search results, cart bar and the bottom popups.
 */
internal class MenuPageRender(
    private val areaName: ObjectRef<Ref<String>>,
    private val tableName: ObjectRef<Ref<String>>,
    private val menuCategoryList: ObjectRef<Ref<UTSArray<MenuCategory>>>,
    private val mainHeight: ObjectRef<Number>,
    private val isSearch: ObjectRef<Ref<Boolean>>,
    private val menuScrollIntoView: ObjectRef<String>,
    private val cateScrollTop: ObjectRef<Number>,
    private val handleGoodsScroll: () -> Unit,
    private val showCategoryObj: ObjectRef<Ref<MenuCategory>>,
    private val searchProductList: ObjectRef<Ref<UTSArray<MenuProduct>>>,
    private val cartTotalCount: ObjectRef<Ref<Number>>,
    private val cartTotalAmount: ObjectRef<Ref<Number>>,
    private val goodDetailModalVisible: ObjectRef<Ref<Boolean>>,
    private val promotionComboGroupDetailModalVisible: ObjectRef<Ref<Boolean>>,
    private val pcgProductDetailModalVisible: ObjectRef<Ref<Boolean>>,
    private val cartPopupVisible: ObjectRef<Ref<Boolean>>,
    private val remarkVisible: ObjectRef<Ref<Boolean>>,
    private val confirmRemark: () -> Unit,
    private val showSearch: () -> Unit,
    private val hideSearch: () -> Unit,
    private val keywordInput: ObjectRef<Ref<String>>,
    private val searchProduct: (e: UniInputConfirmEvent) -> Unit,
    private val handleMenuTap: (index: String) -> Unit,
    private val baseUrl: ObjectRef<Ref<String>>,
    private val isShowShortcut: ObjectRef<Ref<Boolean>>,
    private val concatSpec: (specList: String) -> String,
    private val goodCartNum: (uid: String) -> Number,
    private val showGoodDetailModal: (p: MenuProduct) -> Unit,
    private val handleReduceFromCart: (p: MenuProduct) -> Unit,
    private val handleDirectAddToCart: (product: MenuProduct, tag: Number) -> Unit,
    private val showPromotionComboGroupDetailModal: (p: MenuPromotionComboGroup) -> Unit,
    private val ctx: GenPagesRestaurantMenu,
    private val popupShow: (sta: String) -> Unit,
    private val ordering2: () -> Unit,
    private val product: ObjectRef<Ref<MenuProduct>>,
    private val closeGoodDetailModal: () -> Unit,
    private val handlePropertyReduce: () -> Unit,
    private val handlePropertyAdd: () -> Unit,
    private val changePropertyDefault: (cIndex: Number, sIndex: Number) -> Unit,
    private val remark: ObjectRef<Ref<String>>,
    private val handleAddToCartInModal: () -> Unit,
    private val promotionComboGroup: ObjectRef<Ref<MenuPromotionComboGroup>>,
    private val groups: ObjectRef<Ref<UTSArray<UTSJSONObject>>>,
    private val handleAddPromotionToCartInModal: () -> Unit,
    private val handlePromotionOptionPackageProductReduce: (promotionItem: MenuPromotionCombo) -> Unit,
    private val handlePromotionOptionPackageProductAdd: (group: MenuPromotionCombo, amount: Number) -> Unit,
    private val promotionOptionPackageProductT: ObjectRef<Ref<MenuPromotionCombo>>,
    private val handlePromotionOptionPackageTastesProductReduce: () -> Unit,
    private val handlePromotionOptionPackageTastesProductAdd: () -> Unit,
    private val handleAddPromotionComboGroupProduct: () -> Unit,
    private val changePCGProductTastesValuePropertyDefault: (pa: MenuProductAttribute) -> Unit,
    private val handleCartClear: () -> Unit,
    private val cart: ObjectRef<Ref<UTSArray<CartItem>>>,
    private val handleCartItemReduce: (index: Number) -> Unit,
    private val handleCartItemAdd: (index: Number) -> Unit
) : () -> Any? {

    // Each call reads every ObjectRef's element and the ref inside it at that moment and builds a
    // fresh tree. A ref swapped into a holder between calls is picked up on the next call, and
    // nothing from an earlier call is reused.
    override fun invoke(): Any? {
        // The navbar and list-cell components are resolved once per render call and passed down.
        // listCell is used only by GoodDetailModal, which builds its option rows with it.
        val navbarLite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
        val listCell = resolveEasyComponent("fui-list-cell", GenUniModulesFirstuiUvueComponentsFuiListCellFuiListCellClass)
        // One popup component backs all five bottom sheets. Each sheet writes modelValue back
        // through onUpdate:modelValue, so closing it from inside also clears its visible flag.
        // Only the remark sheet is not closeable. It is 30% high, a long press on the detail
        // sheet's remark input opens it, and its onConfirm runs confirmRemark.
        val popup = resolveEasyComponent("l-popup", GenUniModulesLimePopupComponentsLPopupLPopupClass)
        // The checkbox component is looked up by name alone, unlike the two components above, and
        // only CartPopupContent uses it.
        val checkbox = resolveComponent("checkbox")
        // The root view's children are, in order: the navbar, the main area or its placeholder,
        // and the five popups. The popups are siblings of the main area, so they stay mounted even
        // when the category list is empty. In the navbar, flag 8 with the "title" list marks title
        // as its only dynamic prop, and the "_" to 1 entry marks the slots as stable. The title
        // joins area and table names with a dash, for example "Hall" and "T3" give "Hall—T3". The
        // detail popup gets a lambda that only sets remarkVisible to true. The combo product popup
        // receives PcgProductDetailSlot's _bind rather than the object itself.
        return _cE("view", _uM("class" to "container"), _uA(
            _cV(navbarLite, _uM(
                "title" to unref(areaName.element) + "\u2014" + unref(tableName.element),
                "fontSize" to 25
            ), _uM(
                "right" to withSlotCtx(SearchIconSlot(isSearch, showSearch, hideSearch)),
                "default" to withSlotCtx(SearchBarRender(isSearch, keywordInput, searchProduct)),
                "_" to 1
            ), 8, _uA("title")),
            if (isTrue(unref(menuCategoryList.element).length)) {
                // This branch is taken only when the category list is non-empty, because isTrue
                // treats a length of 0 as false. The height is written in base 10 as pixels, so a
                // mainHeight of 600 gives "height: 600px;margin-top:0px;". Flag 4 marks style as
                // this view's only dynamic binding.
                _cE("view", _uM(
                    "key" to 0,
                    "class" to "main",
                    "style" to _nS("height: " + unref(mainHeight.element).toString(10) + "px;margin-top:0px;")
                ), _uA(
                    // category menu and goods of the selected category, hidden while searching
                    if (isTrue(!unref(isSearch.element))) {
                        // This branch is created and destroyed by the isSearch test, while the
                        // search view below stays mounted and is only hidden. The left scroll-view
                        // follows menuScrollIntoView, which scrolls the category list to the
                        // element with that id. It has flag 12 for style plus the scroll-into-view
                        // prop. The right scroll-view gets flag 44, which adds event hydration for
                        // onScroll, and it tracks cateScrollTop. Goods of showCategoryObj sit
                        // under an element with id "cate-" plus its uid, so a uid of 7 gives
                        // "cate-7".
                        _cE("view", _uM("key" to 0, "class" to "content", "style" to _nS(_uM<String, Any?>())), _uA(
                            _cE("scroll-view", _uM(
                                "direction" to "vertical",
                                "class" to "menus",
                                "style" to _nS(_uM("padding-bottom" to "100px", "height" to "100%")),
                                "scroll-into-view" to unref(menuScrollIntoView.element),
                                "scroll-with-animation" to "",
                                "scroll-y" to "true"
                            ), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(menuCategoryList.element),
                                    CategoryItemRender(showCategoryObj, handleMenuTap)), 128)
                            ), 12, _uA("scroll-into-view")),
                            _cE("scroll-view", _uM(
                                "style" to _nS(_uM<String, Any?>()),
                                "class" to "goods",
                                "scroll-with-animation" to "",
                                "scroll-y" to "true",
                                "scroll-top" to unref(cateScrollTop.element),
                                "onScroll" to handleGoodsScroll
                            ), _uA(
                                _cE("view", _uM("class" to "wrapper"), _uA(
                                    _cE("view", _uM("class" to "list"), _uA(
                                        _cE("view", _uM(
                                            "class" to "category",
                                            "id" to ("cate-" + unref(showCategoryObj.element).uid)
                                        ), _uA(
                                            _cE("view", _uM("class" to "title scroll-item"), _uA(
                                                _cE("text", null, _tD(unref(showCategoryObj.element).name), 1)
                                            )),
                                            _cE("view", _uM("class" to "items"), _uA(
                                                if (unref(showCategoryObj.element).menuProductList.length > 0) {
                                                    // Products render before combo groups. The two
                                                    // fragments carry keys 0 and 1, so either list can
                                                    // appear or vanish without being mistaken for the
                                                    // other. Flag 128 marks a keyed list. Each product
                                                    // row asks goodCartNum for its cart count and gets
                                                    // showGoodDetailModal, handleReduceFromCart and
                                                    // handleDirectAddToCart. The last of these is called
                                                    // with a product and a numeric tag.
                                                    _cE(Fragment, _uM("key" to 0), RenderHelpers.renderList(
                                                        unref(showCategoryObj.element).menuProductList,
                                                        ProductItemRenderer(baseUrl.element, isShowShortcut.element, concatSpec,
                                                            goodCartNum, showGoodDetailModal, handleReduceFromCart,
                                                            handleDirectAddToCart)), 128)
                                                } else {
                                                    // A placeholder comment node stands in for the
                                                    // missing product list, so the combo group list
                                                    // keeps its second position among the items.
                                                    _cC("v-if", true)
                                                },
                                                if (unref(showCategoryObj.element).menuPromotionComboGroupList.length > 0) {
                                                    // Combo groups get only the base URL and
                                                    // showPromotionComboGroupDetailModal. Tapping one
                                                    // opens the combo detail popup rather than adding to
                                                    // the cart directly.
                                                    _cE(Fragment, _uM("key" to 1), RenderHelpers.renderList(
                                                        unref(showCategoryObj.element).menuPromotionComboGroupList,
                                                        MenuPromotionComboGroupItemRender(baseUrl.element,
                                                            showPromotionComboGroupDetailModal)), 128)
                                                } else {
                                                    // Placeholder for an empty combo group list, which
                                                    // keeps the children count fixed.
                                                    _cC("v-if", true)
                                                }
                                            ))
                                        ), 8, _uA("id"))
                                    ))
                                ))
                            ), 44, _uA("scroll-top"))
                        ), 4)
                    } else {
                        // While searching, the category columns are replaced by this comment node.
                        // The search view next to it is then shown by vShow, and the two never
                        // display together.
                        _cC("v-if", true)
                    },
                    // search results, shown only while searching
                    withDirectives(_cE("view", _uM("class" to "content", "style" to _nS(_uM<String, Any?>())), _uA(
                        _cE("scroll-view", _uM(
                            "style" to _nS(_uM<String, Any?>()),
                            "class" to "goods",
                            "scroll-with-animation" to "",
                            "scroll-y" to "true",
                            "scroll-top" to unref(cateScrollTop.element),
                            "onScroll" to handleGoodsScroll
                        ), _uA(
                            _cE("view", _uM("class" to "wrapper"), _uA(
                                _cE("view", _uM("class" to "list"), _uA(
                                    _cE("view", _uM(
                                        "class" to "category",
                                        "id" to ("cate-" + unref(showCategoryObj.element).uid)
                                    ), _uA(
                                        _cE("view", _uM("class" to "items"), _uA(
                                            if (unref(searchProductList.element).length > 0) {
                                                // Search rows go through GoodItemRenderer, not
                                                // ProductItemRenderer. It receives the baseUrl and
                                                // isShowShortcut holders themselves rather than
                                                // their inner refs, along with the page context ctx.
                                                // It uses the same cart count and add and reduce
                                                // callbacks as the category rows. When
                                                // searchProductList is empty, the list is replaced
                                                // by a placeholder and the results area renders with
                                                // no rows.
                                                _cE(Fragment, _uM("key" to 0), RenderHelpers.renderList(
                                                    unref(searchProductList.element),
                                                    GoodItemRenderer(baseUrl, isShowShortcut, concatSpec, ctx,
                                                        goodCartNum, showGoodDetailModal, handleReduceFromCart,
                                                        handleDirectAddToCart)), 128)
                                            } else {
                                                // Placeholder for an empty search result list.
                                                _cC("v-if", true)
                                            }
                                        ))
                                    ), 8, _uA("id"))
                                ))
                            ))
                        ), 44, _uA("scroll-top"))
                    ), 4), _uA(_uA<Any?>(vShow, unref(isSearch.element)))),
                    if (isTrue(!unref(isSearch.element))) {
                        // The cart bar shows only when not searching. The count and amount are
                        // reactive text; flag 1 marks text as the only changing part. Tapping the
                        // cart icon calls popupShow through CartPopupOpener. The button calls
                        // ordering2 with no arguments.
                        _cE("view", _uM("key" to 1, "class" to "cart-box"), _uA(
                            _cE("view", _uM("class" to "mark", "onClick" to CartPopupOpener(popupShow)), _uA(
                                _cE("image", _uM("src" to "/static/images/menu/cart.png", "class" to "cart-img")),
                                _cE("view", _uM("class" to "tag"), _uA(
                                    _cE("text", _uM("class" to "num"), _tD(unref(cartTotalCount.element)), 1)
                                ))
                            ), 8, _uA("onClick")),
                            _cE("view", _uM("class" to "price"), "\u20ac" + _tD(unref(cartTotalAmount.element)), 1),
                            _cE("button", _uM(
                                "type" to "primary",
                                "class" to "pay-btn",
                                "onClick" to fun() { ordering2() }
                            ), " \u6302\u5355 ", 8, _uA("onClick"))
                        ))
                    } else {
                        // While searching, the cart bar is replaced by this placeholder, so the
                        // key 1 slot of the main area stays in place.
                        _cC("v-if", true)
                    }
                ), 4)
            } else {
                // With no categories, the whole main area, including the goods, the search results
                // and the cart bar, becomes this comment node. Only the navbar and the popups
                // remain.
                _cC("v-if", true)
            },
            _cV(popup, _uM(
                "modelValue" to unref(goodDetailModalVisible.element),
                "onUpdate:modelValue" to fun(value: Boolean) { goodDetailModalVisible.element.value = value },
                "closeable" to true,
                "position" to "bottom",
                "h" to "90%"
            ), _uM(
                "default" to withSlotCtx(GoodDetailModal(product.element, baseUrl.element, closeGoodDetailModal, listCell,
                    handlePropertyReduce, handlePropertyAdd, changePropertyDefault, remark.element, handleAddToCartInModal,
                    fun() { remarkVisible.element.value = true })),
                "_" to 1
            ), 8, _uA("modelValue")),
            _cV(popup, _uM(
                "modelValue" to unref(promotionComboGroupDetailModalVisible.element),
                "onUpdate:modelValue" to fun(value: Boolean) { promotionComboGroupDetailModalVisible.element.value = value },
                "closeable" to true,
                "position" to "bottom",
                "h" to "90%"
            ), _uM(
                "default" to withSlotCtx(PromotionComboGroupDetailModalContent(promotionComboGroup.element, groups.element,
                    handleAddPromotionToCartInModal, baseUrl.element, handlePromotionOptionPackageProductReduce,
                    handlePromotionOptionPackageProductAdd)),
                "_" to 1
            ), 8, _uA("modelValue")),
            _cV(popup, _uM(
                "modelValue" to unref(pcgProductDetailModalVisible.element),
                "onUpdate:modelValue" to fun(value: Boolean) { pcgProductDetailModalVisible.element.value = value },
                "closeable" to true,
                "position" to "bottom",
                "h" to "90%"
            ), _uM(
                "default" to withSlotCtx(PcgProductDetailSlot(promotionOptionPackageProductT.element,
                    handlePromotionOptionPackageTastesProductReduce, handlePromotionOptionPackageTastesProductAdd,
                    handleAddPromotionComboGroupProduct, changePCGProductTastesValuePropertyDefault)._bind),
                "_" to 1
            ), 8, _uA("modelValue")),
            _cV(popup, _uM(
                "modelValue" to unref(cartPopupVisible.element),
                "onUpdate:modelValue" to fun(value: Boolean) { cartPopupVisible.element.value = value },
                "closeable" to true,
                "position" to "bottom",
                "h" to "90%"
            ), _uM(
                "default" to withSlotCtx(CartPopupContent(handleCartClear, cart, checkbox, concatSpec,
                    handleCartItemReduce, handleCartItemAdd)),
                "_" to 1
            ), 8, _uA("modelValue")),
            _cV(popup, _uM(
                "modelValue" to unref(remarkVisible.element),
                "onUpdate:modelValue" to fun(value: Boolean) { remarkVisible.element.value = value },
                "position" to "bottom",
                "h" to "30%",
                "onConfirm" to confirmRemark
            ), _uM(
                "default" to withSlotCtx(RemarkInputRender(remark)),
                "_" to 1
            ), 8, _uA("modelValue"))
        ))
    }
}
