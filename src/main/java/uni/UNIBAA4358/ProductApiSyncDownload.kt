/*
 * Handles a finished download by saving its temporary file into the user data directory, then
 * renaming the saved copy to a fixed file name there. The rename is started only from the save's
 * success callback, because it needs the saved path that the save reports. A failure in either
 * step is only logged, and nothing is passed back to the caller.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.env
import io.dcloud.uniapp.extapi.getFileSystemManager
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniFileSystemManager.RenameOptions
import uts.sdk.modules.DCloudUniFileSystemManager.SaveFileOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileSuccess

open class ProductApiSyncDownload : (DownloadFileSuccess) -> Unit {
    override fun invoke(res: DownloadFileSuccess) {
        console.log(res)
        val fileManager = getFileSystemManager()

        fileManager.saveFile(
            SaveFileOptions(
                tempFilePath = res.tempFilePath,
                filePath = env.USER_DATA_PATH + "/",
                success = fun(savedRes){
                    console.log(savedRes.savedFilePath)

                    fileManager.rename(
                        RenameOptions(
                            oldPath = savedRes.savedFilePath,
                            newPath = env.USER_DATA_PATH + "/logo2.jpg",
                            success = fun(fileResult){
                                console.log(fileResult)
                            },
                            fail = fun (failure) {
                                console.error("重命名失败:", failure)
                            },
                            complete = fun (result: Any) {}
                        )
                    )
                },
                fail = fun(err){
                    console.error("保存失败:", err)
                }
            )
        )
    }
}
