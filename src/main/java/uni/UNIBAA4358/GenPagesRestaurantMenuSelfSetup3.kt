/*
 * Builds the restaurant menu page's view tree each time it is invoked, reading every reactive
 * value through unref at that moment so the output follows current state. The root holds a navbar
 * whose slots switch between search icons and a keyword input, a main area shown only when
 * categories exist, and two bottom popups for product detail and the cart. Inside the main area,
 * the category browser and the search results are both mounted and toggled by vShow on isSearch,
 * sharing one scroll offset and one scroll handler. User actions are not handled here: taps go to
 * the callbacks passed in, and list cells are drawn by separate renderer objects that receive
 * those callbacks.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.runtime.UniInputConfirmEvent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.toString
import kotlin.jvm.internal.Ref

/**
 * The constructor takes state holders and action callbacks from the page setup, and invoke reads
 * them lazily, so a holder whose element is replaced is seen on the next render. Each
 * Ref.ObjectRef wraps either a reactive Ref or a plain value such as mainHeight, and both kinds
 * are passed through unref before use.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal class GenPagesRestaurantMenuSelfSetup3(
    private val ctx: GenPagesRestaurantMenuSelf,
    private val menuCategoryList: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<UTSArray<MenuCategory>>>,
    private val mainHeight: Ref.ObjectRef<Number>,
    private val menuScrollIntoView: Ref.ObjectRef<String>,
    private val cateScrollTop: Ref.ObjectRef<Number>,
    private val handleGoodsScroll: () -> Unit,
    private val showCategoryObj: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<MenuCategory>>,
    private val isSearch: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<Boolean>>,
    private val searchProductList: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<UTSArray<MenuProduct>>>,
    private val cartTotalCount: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<Number>>,
    private val cartTotalAmount: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<Number>>,
    private val goodDetailModalVisible: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<Boolean>>,
    private val cartPopupVisible: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<Boolean>>,
    private val showSearch: () -> Unit,
    private val hideSearch: () -> Unit,
    private val myInput: io.dcloud.uniapp.vue.Ref<*>,
    private val keywordInput: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<String>>,
    private val searchProduct: (event: UniInputConfirmEvent) -> Unit,
    private val handleMenuTap: (categoryUid: String) -> Unit,
    private val baseUrl: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<String>>,
    private val concatSpec: (spec: String) -> String,
    private val goodCartNum: (productUid: String) -> Number,
    private val showGoodDetailModal: (product: MenuProduct) -> Unit,
    private val handleReduceFromCart: (product: MenuProduct) -> Unit,
    private val handleDirectAddToCart: (product: MenuProduct, count: Number) -> Unit,
    private val showPromotionComboGroupDetailModal: (promotionComboGroup: MenuPromotionComboGroup) -> Unit,
    private val popupShow: (path: String) -> Unit,
    private val ordering2: () -> Unit,
    private val product: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<MenuProduct>>,
    private val closeGoodDetailModal: () -> Unit,
    private val handlePropertyReduce: () -> Unit,
    private val handlePropertyAdd: () -> Unit,
    private val changePropertyDefault: (property: Number, type: Number) -> Unit,
    private val handleAddToCartInModal: () -> Unit,
    private val handleCartClear: () -> Unit,
    private val cart: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<UTSArray<CartItem>>>,
    private val handleCartItemReduce: (index: Number) -> Unit,
    private val handleCartItemAdd: (index: Number) -> Unit
) : Function0<Any?> {
    // Returns a fresh vnode tree on every call and is meant to run on each re-render; reading the
    // refs here is what ties the output to their changes.
    override fun invoke(): Any? {
        // Navbar and popup are resolved with their classes, the checkbox by name only; the
        // checkbox result is handed to the cart popup renderer rather than used directly in this
        // tree.
        val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
        val _component_l_popup = resolveEasyComponent("l-popup", GenUniModulesLimePopupComponentsLPopupLPopupClass)
        val _component_checkbox = resolveComponent("checkbox")
        // Child order is fixed: navbar, then either the main area or a placeholder comment, then
        // the two popups. Both popups sit outside the main area, so they stay in the tree even
        // when no categories are loaded. On the navbar, flag 8 with the "title" list marks title
        // as its only changing prop.
        return _cE("view", _uM("class" to "container"), _uA(
            _cV(_component_uni_navbar_lite, _uM("title" to ctx.`$t`("点餐")), _uM("right" to withSlotCtx(SearchIconsRenderer(isSearch, showSearch, hideSearch)), "default" to withSlotCtx(SearchInputRender(isSearch, myInput, keywordInput, searchProduct)), "_" to 1), 8, _uA(
                "title"
            )),
            if (isTrue(unref(menuCategoryList.element).length)) {
                // Rendered only when the category list has a nonzero length; with an empty list
                // isTrue sees 0 and the else branch renders a placeholder instead. The inline
                // height comes from mainHeight in base 10, so 620 gives "height:
                // 620px;margin-top:0px;". After the two content views, the cart box shows
                // cartTotalCount, the amount prefixed with "€", and a button that forwards to
                // ordering2.
                _cE("view", _uM("key" to 0, "class" to "main", "style" to _nS("height: " + unref(mainHeight.element).toString(10) + "px;margin-top:0px;")), _uA(
                    // Category menu and goods, shown while not searching
                    withDirectives(_cE("view", _uM("class" to "content", "style" to _nS(_uM())), _uA(
                        _cE("scroll-view", _uM("direction" to "vertical", "class" to "menus", "style" to _nS(_uM("padding-bottom" to "100px", "height" to "100%")), "scroll-into-view" to unref(menuScrollIntoView.element), "scroll-with-animation" to "", "scroll-y" to "true"), _uA(
                            _cE(
                                Fragment,
                                null,
                                RenderHelpers.renderList(unref(menuCategoryList.element), MenuItemRender(showCategoryObj, handleMenuTap)),
                                128
                            )
                        ), 12, _uA(
                            "scroll-into-view"
                        )),
                        _cE("scroll-view", _uM("style" to _nS(_uM()), "class" to "goods", "scroll-with-animation" to "", "scroll-y" to "true", "scroll-top" to unref(cateScrollTop.element), "onScroll" to handleGoodsScroll), _uA(
                            _cE("view", _uM("class" to "wrapper"), _uA(
                                _cE("view", _uM("class" to "list"), _uA(
                                    _cE("view", _uM("class" to "category", "id" to "cate-" + unref(showCategoryObj.element).uid), _uA(
                                        _cE("view", _uM("class" to "title scroll-item"), _uA(
                                            _cE("text", null, _tD(unref(showCategoryObj.element).name), 1)
                                        )),
                                        _cE("view", _uM("class" to "items"), _uA(
                                            if (compareTo(unref(showCategoryObj.element).menuProductList.length, 0) > 0) {
                                                // Lists only the products of the currently shown
                                                // category, not all categories. Each cell gets the
                                                // cart and detail callbacks, so its quantity comes
                                                // from goodCartNum for that product uid. Key 0 keeps
                                                // this fragment apart from the combo fragment keyed
                                                // 1.
                                                _cE(
                                                    Fragment,
                                                    _uM("key" to 0),
                                                    RenderHelpers.renderList(unref(showCategoryObj.element).menuProductList, GenPagesRestaurantMenuSelfSetup3Products(baseUrl, concatSpec, ctx, goodCartNum, showGoodDetailModal, handleReduceFromCart, handleDirectAddToCart)),
                                                    128
                                                )
                                            } else {
                                                // A comment node stands in for an empty product
                                                // list, so the items view keeps two children in
                                                // fixed positions whichever branch is taken.
                                                _cC("v-if", true)
                                            },
                                            if (compareTo(unref(showCategoryObj.element).menuPromotionComboGroupList.length, 0) > 0) {
                                                // Combo groups follow the products in the same items
                                                // view; a tap reaches
                                                // showPromotionComboGroupDetailModal through the
                                                // cell renderer.
                                                _cE(
                                                    Fragment,
                                                    _uM("key" to 1),
                                                    RenderHelpers.renderList(unref(showCategoryObj.element).menuPromotionComboGroupList, ComboItemRenderer(baseUrl, ctx, showPromotionComboGroupDetailModal)),
                                                    128
                                                )
                                            } else {
                                                // Placeholder used when the shown category has no
                                                // combo groups; with both lists empty, the category
                                                // shows only its title.
                                                _cC("v-if", true)
                                            }
                                        ))
                                    ), 8, _uA(
                                        "id"
                                    ))
                                ))
                            ))
                        ), 44, _uA(
                            "scroll-top"
                        ))
                    ), 4), _uA(
                        _uA(
                            vShow,
                            !unref(isSearch.element)
                        )
                    )),
                    // Search results, shown while searching
                    withDirectives(_cE("view", _uM("class" to "content", "style" to _nS(_uM())), _uA(
                        _cE("scroll-view", _uM("style" to _nS(_uM()), "class" to "goods", "scroll-with-animation" to "", "scroll-y" to "true", "scroll-top" to unref(cateScrollTop.element), "onScroll" to handleGoodsScroll), _uA(
                            _cE("view", _uM("class" to "wrapper"), _uA(
                                _cE("view", _uM("class" to "list"), _uA(
                                    _cE("view", _uM("class" to "category", "id" to "cate-" + unref(showCategoryObj.element).uid), _uA(
                                        _cE("view", _uM("class" to "items"), _uA(
                                            if (compareTo(unref(searchProductList.element).length, 0) > 0) {
                                                // Search results use a different cell renderer from
                                                // the category list but the same callbacks, so
                                                // adding or reducing from a result acts on the same
                                                // cart. The wrapping category view still takes its
                                                // id from showCategoryObj.
                                                _cE(
                                                    Fragment,
                                                    _uM("key" to 0),
                                                    RenderHelpers.renderList(unref(searchProductList.element), MenuProductCellRenderer(baseUrl, concatSpec, ctx, goodCartNum, showGoodDetailModal, handleReduceFromCart, handleDirectAddToCart)),
                                                    128
                                                )
                                            } else {
                                                // An empty result list produces only this
                                                // placeholder; no empty-state message is rendered
                                                // here.
                                                _cC("v-if", true)
                                            },
                                            if (compareTo(unref(showCategoryObj.element).menuPromotionComboGroupList.length, 0) > 0) {
                                                // The combo groups under the search results come
                                                // from showCategoryObj, not from the keyword search,
                                                // so they depend on which category was shown before
                                                // searching.
                                                _cE(
                                                    Fragment,
                                                    _uM("key" to 1),
                                                    RenderHelpers.renderList(unref(showCategoryObj.element).menuPromotionComboGroupList, MenuComboGroupCellRenderer(baseUrl, ctx, showPromotionComboGroupDetailModal)),
                                                    128
                                                )
                                            } else {
                                                // Placeholder that keeps the second position when
                                                // that category has no combo groups.
                                                _cC("v-if", true)
                                            }
                                        ))
                                    ), 8, _uA(
                                        "id"
                                    ))
                                ))
                            ))
                        ), 44, _uA(
                            "scroll-top"
                        ))
                    ), 4), _uA(
                        _uA(
                            vShow,
                            unref(isSearch.element)
                        )
                    )),
                    _cE("view", _uM("class" to "cart-box"), _uA(
                        _cE("view", _uM("class" to "mark", "onClick" to OpenCartPopupCallback(popupShow)), _uA(
                            _cE("image", _uM("src" to "/static/images/menu/cart.png", "class" to "cart-img")),
                            _cE("view", _uM("class" to "tag"), _uA(
                                _cE("text", _uM("class" to "num"), _tD(unref(cartTotalCount.element)), 1)
                            ))
                        ), 8, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "price"), "€" + _tD(unref(cartTotalAmount.element)), 1),
                        _cE("button", _uM("type" to "primary", "class" to "pay-btn", "onClick" to OrderingCallback(ordering2)), _tD(ctx.`$t`("挂单")), 9, _uA(
                            "onClick"
                        ))
                    ))
                ), 4)
            } else {
                // Without categories, the whole main area, including the cart box and its buttons,
                // is absent, while the popups below still render. Each popup binds modelValue to
                // its visibility ref and takes GoodDetailVisibleSetter or CartPopupVisibleSetter,
                // built from that same ref, as its onUpdate:modelValue handler. The detail popup
                // is 90% high and the cart popup 70%.
                _cC("v-if", true)
            },
            _cV(_component_l_popup, _uM("modelValue" to unref(goodDetailModalVisible.element), "onUpdate:modelValue" to GoodDetailVisibleSetter(goodDetailModalVisible), "closeable" to true, "position" to "bottom", "h" to "90%"), _uM("default" to withSlotCtx(GoodDetailModalContent(baseUrl, product, closeGoodDetailModal, handlePropertyReduce, handlePropertyAdd, changePropertyDefault, handleAddToCartInModal)), "_" to 1), 8, _uA(
                "modelValue"
            )),
            _cV(_component_l_popup, _uM("modelValue" to unref(cartPopupVisible.element), "onUpdate:modelValue" to CartPopupVisibleSetter(cartPopupVisible), "closeable" to true, "position" to "bottom", "h" to "70%"), _uM("default" to withSlotCtx(CartPopupRender(handleCartClear, ctx, cart, _component_checkbox, concatSpec, handleCartItemReduce, handleCartItemAdd)), "_" to 1), 8, _uA(
                "modelValue"
            ))
        ))
    }
}
