/*
 * Failure callback for saving an image to the photo album; it shows a modal describing the media
 * error.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniMedia.IMediaError
import uts.sdk.modules.DCloudUniModal.ShowModalOptions

object SaveToAlbumFailHandler : (IMediaError) -> Unit {
	override fun invoke(_e: IMediaError) {
		// showCancel is false, so only the confirm button appears. The content joins errCode in
		// base 10 with errMsg and errSubject, and every other option is left null.
		showModal(ShowModalOptions(
			showCancel = false,
			title = null,
			content = "\u4FDD\u5B58\u76F8\u518C\u5931\u8D25\uFF0CerrCode\uFF1A" + _e.errCode.toString(10) + "\uFF0CerrMsg\uFF1A" + _e.errMsg + "\uFF0CerrSubject\uFF1A" + _e.errSubject,
			confirmText = null,
			cancelText = null,
			confirmColor = null,
			cancelColor = null,
			editable = null,
			placeholderText = null,
			success = null,
			fail = null,
			complete = null
		))
		return
	}
}
