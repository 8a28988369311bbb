/*
 * Forwards an item list to gen_initData_fn; the untyped receiver is cast to the action sheet
 * component on every call, so it must be one.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSArray

internal class FuiActionsheetInitDataRef(private val receiver: Any): Function1<UTSArray<FuiActionSheetItemParam>, Unit> {
    override fun invoke(itemList: UTSArray<FuiActionSheetItemParam>) {
        return (receiver as GenUniModulesFirstuiUvueComponentsFuiActionsheetFuiActionsheet).`gen_initData_fn`(itemList)
    }
}
