// Stands in for the uni-app x runtime (save image to album options). Written from the callers in this project; not the
// framework maker's code. The call is io.dcloud.uniapp.extapi.saveImageToPhotosAlbum.
package uts.sdk.modules.DCloudUniMedia

open class SaveImageToPhotosAlbumOptions(
    var filePath: String,
    var success: ((SaveImageToPhotosAlbumSuccess) -> Unit)? = null,
    var fail: ((IMediaError) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null
)

open class SaveImageToPhotosAlbumSuccess(var path: String)

open class IMediaError(var errCode: Number, var errMsg: String, var errSubject: String = "uni-media")
