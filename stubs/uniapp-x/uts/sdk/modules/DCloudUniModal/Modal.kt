// Stands in for the uni-app x runtime (modal dialog options). Written from the callers in this project; not the
// framework maker's code. The call is io.dcloud.uniapp.extapi.showModal.
package uts.sdk.modules.DCloudUniModal

open class ShowModalOptions(
    var title: String? = null,
    var content: String? = null,
    var showCancel: Boolean? = null,
    var cancelText: String? = null,
    var cancelColor: String? = null,
    var confirmText: String? = null,
    var confirmColor: String? = null,
    var editable: Boolean? = null,
    var placeholderText: String? = null,
    var success: ((UniShowModalResult) -> Unit)? = null,
    var fail: ((Any) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null
)

open class UniShowModalResult(var confirm: Boolean, var cancel: Boolean, var content: String? = null)
