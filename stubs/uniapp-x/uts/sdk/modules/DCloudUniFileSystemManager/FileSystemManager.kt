// Stands in for the uni-app x runtime (file system manager). Written from the callers in this project;
// not the framework maker's code. Works on real files; success/fail, then complete, run before returning.
package uts.sdk.modules.DCloudUniFileSystemManager

import java.io.File

open class SaveFileOptions(
    var tempFilePath: String,
    var filePath: String? = null,
    var success: ((SaveFileSuccess) -> Unit)? = null,
    var fail: ((FileSystemManagerFail) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null
)

open class SaveFileSuccess(var savedFilePath: String)

open class RenameOptions(
    var oldPath: String,
    var newPath: String,
    var success: ((FileManagerSuccessResult) -> Unit)? = null,
    var fail: ((FileSystemManagerFail) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null
)

open class FileManagerSuccessResult(var errMsg: String)

open class FileSystemManagerFail(var errCode: Number, var errMsg: String, var errSubject: String = "file-manager")

/** uni.getFileSystemManager(). [userDataPath] is where saveFile puts a file when filePath is not given. */
open class FileSystemManager(private val userDataPath: () -> String) {
    /** Moves the temp file to filePath (a path ending in "/" or naming a directory keeps the file's name). */
    fun saveFile(options: SaveFileOptions) {
        val result: Any = try {
            val src = File(path(options.tempFilePath))
            if (!src.isFile) throw java.io.FileNotFoundException("no such file: ${options.tempFilePath}")
            val target = options.filePath?.let { path(it) } ?: (userDataPath() + "/")
            var dest = File(target)
            if (target.endsWith("/") || dest.isDirectory) dest = File(dest, src.name)
            dest.parentFile?.mkdirs()
            src.copyTo(dest, overwrite = true)
            src.delete()
            SaveFileSuccess(dest.absolutePath)
        } catch (e: Exception) {
            FileSystemManagerFail(1300002, "saveFile:fail ${e.message}")
        }
        finish(result, { options.success?.invoke(it as SaveFileSuccess) }, { options.fail?.invoke(it) }, options.complete)
    }

    fun rename(options: RenameOptions) {
        val result: Any = try {
            val src = File(path(options.oldPath))
            if (!src.exists()) throw java.io.FileNotFoundException("no such file: ${options.oldPath}")
            val dest = File(path(options.newPath))
            dest.parentFile?.mkdirs()
            if (dest.exists()) dest.delete()
            if (!src.renameTo(dest)) { src.copyTo(dest, overwrite = true); src.delete() }
            FileManagerSuccessResult("rename:ok")
        } catch (e: Exception) {
            FileSystemManagerFail(1300002, "rename:fail ${e.message}")
        }
        finish(result, { options.success?.invoke(it as FileManagerSuccessResult) }, { options.fail?.invoke(it) }, options.complete)
    }

    private fun path(p: String): String = p.removePrefix("file://")

    private fun finish(result: Any, success: (Any) -> Unit, fail: (FileSystemManagerFail) -> Unit, complete: ((Any) -> Unit)?) {
        if (result is FileSystemManagerFail) fail(result) else success(result)
        complete?.invoke(result)
    }
}
