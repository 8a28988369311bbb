// Stands in for the uni-app x runtime (toast and loading options). Written from the callers in this project; not the
// framework maker's code. The calls are io.dcloud.uniapp.extapi.showToast/showLoading/hideLoading.
package uts.sdk.modules.DCloudUniPrompt

open class ShowToastOptions(
    var title: String,
    var icon: String? = null,
    var image: String? = null,
    var duration: Number? = null,
    var mask: Boolean? = null,
    var position: String? = null,
    var success: ((Any) -> Unit)? = null,
    var fail: ((Any) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null
)

open class ShowLoadingOptions(
    var title: String,
    var mask: Boolean? = null,
    var success: ((Any) -> Unit)? = null,
    var fail: ((Any) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null
)
