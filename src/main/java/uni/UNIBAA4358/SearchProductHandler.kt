/*
 * Runs a product search when the keyword input is confirmed: it clears the input and previous
 * results, reads three on/off settings, then scans every product of every menu category and
 * collects those whose enabled fields contain the keyword, ignoring case. A masked loading overlay
 * covers the scan.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.runtime.UniInputConfirmEvent
import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.includes
import io.dcloud.uts.toLowerCase
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

class SearchProductHandler: (UniInputConfirmEvent) -> Unit {
    constructor(keywordInput: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<String>>, searchProductList: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<UTSArray<MenuProduct>>>, menuCategoryList: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<UTSArray<MenuCategory>>>) {
        this.keywordInput = keywordInput
        this.searchProductList = searchProductList
        this.menuCategoryList = menuCategoryList
    }
    private var keywordInput: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<String>>
    private var searchProductList: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<UTSArray<MenuProduct>>>
    private var menuCategoryList: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<UTSArray<MenuCategory>>>
    override fun invoke(event: UniInputConfirmEvent): Unit {
        val keyword: String = this.keywordInput.element.value
        // An empty keyword shows a message through E and returns before anything is cleared, so
        // the old results stay.
        if (keyword == "") {
            E("请输入搜索内容")
            return
        }
        // The keyword was read into a local first, so clearing the input here does not affect the
        // matching below.
        this.keywordInput.element.value = ""
        this.searchProductList.element.value = UTSArray<MenuProduct>()
        // Each setting turns its field on only when it equals the string "1"; null or any other
        // value leaves that field out of the search.
        val isProductNameSearch: String? = systemSettingService.getValueById("isProductNameSearch")
        val isBarcodeSearch: String? = systemSettingService.getValueById("isBarcodeSearch")
        val isShortcutSearch: String? = systemSettingService.getValueById("isShortcutSearch")
        showLoading(ShowLoadingOptions(title = "提交订单中，请稍后...", mask = true))
        val categories: UTSArray<MenuCategory> = this.menuCategoryList.element.value
        var categoryIndex: Number = 0
        // Index loops over categories, then over each category's products, keep the results in
        // menu order.
        while (categoryIndex < categories.length) {
            val menuProductList: UTSArray<MenuProduct> = categories[categoryIndex].menuProductList
            var productIndex: Number = 0
            while (productIndex < menuProductList.length) {
                val v: MenuProduct = menuProductList[productIndex]
                val productName: String? = v.name
                val shortcut: String? = v.shortcut
                val barcode: String? = v.barcode
                // a product is added once when any enabled search field contains the keyword
                if (isProductNameSearch == "1" && productName !== null && productName.toLowerCase().includes((keyword.toLowerCase()))) {
                    this.searchProductList.element.value.push(v)
                }
                else if (isShortcutSearch == "1" && shortcut !== null && shortcut.toLowerCase().includes(keyword.toLowerCase())) {
                    this.searchProductList.element.value.push(v)
                }
                else if (isBarcodeSearch == "1" && barcode !== null && barcode.toLowerCase().includes(keyword.toLowerCase())) {
                    this.searchProductList.element.value.push(v)
                }
                productIndex++
            }
            categoryIndex++
        }
        console.log(this.searchProductList.element.value)
        // The early return above exits before showLoading, so there is no overlay to hide on that
        // path.
        hideLoading()
    }
}
