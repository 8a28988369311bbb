/*
 * Action-sheet success callback that saves the image at a shared file path to the photo album when
 * the first sheet item is chosen. The outcome is reported through SaveToAlbumSuccessHandler and
 * SaveToAlbumFailHandler.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.saveImageToPhotosAlbum
import io.dcloud.uts.numberEquals
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetSuccess
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumOptions

class SaveToAlbumSheetTapHandler (private val filePath: Ref.ObjectRef<String>) : (ShowActionSheetSuccess) -> Unit {
	override fun invoke(_res: ShowActionSheetSuccess) {
		// tapIndex 0 is the first item, and any other index does nothing. The path is read from
		// the ref at tap time, so the latest value is used.
		if (numberEquals(_res.tapIndex, 0)) {
			saveImageToPhotosAlbum(SaveImageToPhotosAlbumOptions(
				filePath = this.filePath.element,
				success = SaveToAlbumSuccessHandler,
				fail = SaveToAlbumFailHandler,
				complete = null
			))
		}
		return
	}
}
