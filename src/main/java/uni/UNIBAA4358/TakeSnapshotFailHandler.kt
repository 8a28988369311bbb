/*
 * Snapshot failure callback that logs the failure details to the console and then shows an error
 * toast.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.runtime.TakeSnapshotFail
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

object TakeSnapshotFailHandler : (TakeSnapshotFail) -> Unit {
	override fun invoke(_res: TakeSnapshotFail) {
		console.log("takeSnapshot fail", _res)
		// Uses the error icon. position, duration, mask and the toast's own callbacks are left
		// null.
		showToast(ShowToastOptions(
			title = "\u622A\u56FE\u5931\u8D25",
			icon = "error",
			image = null,
			duration = null,
			mask = null,
			position = null,
			success = null,
			fail = null,
			complete = null
		))
		return
	}
}
