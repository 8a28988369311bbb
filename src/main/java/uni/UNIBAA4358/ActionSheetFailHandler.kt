/*
 * Singleton action-sheet failure callback; it ignores the failure and returns nothing.
 */
package uni.UNIBAA4358

import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetFail

object ActionSheetFailHandler : (ShowActionSheetFail) -> Unit {
	override fun invoke(_fail: ShowActionSheetFail) {
		return
	}
}
