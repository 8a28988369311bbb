/*
 * Starts the buffet product fetch. It shows a loading indicator, requests the products and hands
 * the result to BuffetProductsResultHandler, which hides the indicator and fills the list.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

internal class LoadBuffetProductsAction(private val selfPromotionPackageList: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<UTSArray<Product>>>) :
    () -> Unit {
    override fun invoke() {
        // With mask set to true, touches on the page are blocked while the request is pending.
        showLoading(ShowLoadingOptions(
            title = "加载中...",
            mask = true
        ))

        productApi.getBuffetProducts().then(
            BuffetProductsResultHandler(selfPromotionPackageList)
        ).`catch`(ConsoleErrorHandler.INSTANCE)
    }
}
