// Stands in for the uni-app x runtime (action sheet options). Written from the callers in this project; not the
// framework maker's code. The call is io.dcloud.uniapp.extapi.showActionSheet.
package uts.sdk.modules.DCloudUniActionSheet

import io.dcloud.uts.UTSArray

open class ShowActionSheetOptions(
    var itemList: UTSArray<String>,
    var title: String? = null,
    var itemColor: String? = null,
    var success: ((ShowActionSheetSuccess) -> Unit)? = null,
    var fail: ((ShowActionSheetFail) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null
)

open class ShowActionSheetSuccess(var tapIndex: Number)

open class ShowActionSheetFail(var errCode: Number, var errMsg: String, var errSubject: String = "uni-showActionSheet")
