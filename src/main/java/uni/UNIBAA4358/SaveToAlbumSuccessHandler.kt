/*
 * Success callback for saving an image to the photo album that shows a centred toast without an
 * icon.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.showToast
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

object SaveToAlbumSuccessHandler : (SaveImageToPhotosAlbumSuccess) -> Unit {
	override fun invoke(_r: SaveImageToPhotosAlbumSuccess) {
		// icon "none" shows text only. duration and mask stay null, so the toast API's own
		// behaviour applies to them.
		showToast(ShowToastOptions(
			title = "\u56FE\u7247\u4FDD\u5B58\u6210\u529F\uFF0C\u8BF7\u5230\u624B\u673A\u76F8\u518C\u67E5\u770B",
			icon = "none",
			image = null,
			duration = null,
			mask = null,
			position = "center",
			success = null,
			fail = null,
			complete = null
		))
		return
	}
}
