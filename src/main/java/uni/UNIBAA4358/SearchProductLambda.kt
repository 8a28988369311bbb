/*
 * Handles the search input's confirm event by scanning every product in every menu category. It
 * collects the products whose name, shortcut or barcode contain the keyword, ignoring case, into
 * searchProductList. A loading indicator stays shown during the scan.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.runtime.UniInputConfirmEvent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.includes
import io.dcloud.uts.toLowerCase
import io.dcloud.uts.utsArrayOf
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

internal open class SearchProductLambda(protected val keywordInput: Ref<String>, protected val searchProductList: Ref<UTSArray<MenuProduct>>, protected val menuCategoryList: Ref<UTSArray<MenuCategory>>): (UniInputConfirmEvent) -> Unit {
    override open fun invoke(e: UniInputConfirmEvent) {
        val keyword = keywordInput.value
        // An empty keyword stops here, before the input is cleared or the results are reset.
        if (keyword == "") {
            E("请输入搜索内容")
            return
        }
        // The keyword has already been copied into a local variable, so clearing the input does
        // not affect the matching below.
        keywordInput.value = ""
        // Resetting the list first stops results from a previous search from piling up.
        searchProductList.value = utsArrayOf()
        showLoading(ShowLoadingOptions(title = "提交订单中，请稍后...", mask = true))
        val categoryList = menuCategoryList.value
        var categoryIndex: Number = 0
        while (categoryIndex < categoryList.length) {
            var menuProductList = categoryList[categoryIndex].menuProductList
            var productIndex: Number = 0
            while (productIndex < menuProductList.length) {
                var product = menuProductList[productIndex]
                var name = product.name
                var shortcut = product.shortcut
                var barcode = product.barcode
                // A null field is skipped instead of failing the match. A product listed under two
                // categories matches twice and is pushed twice.
                if (name != null && name.toLowerCase().includes(keyword.toLowerCase()) || shortcut != null && shortcut.toLowerCase().includes(keyword.toLowerCase()) || barcode != null && barcode.toLowerCase().includes(keyword.toLowerCase())) {
                    searchProductList.value.push(product)
                }
                productIndex++
            }
            categoryIndex++
        }
        hideLoading()
    }
}
