/*
 * Handles the delete-file cloud command. handle returns at once and posts the work to
 * ThreadManager, where the comma-separated "path" value of the command's extra is split and each
 * entry deleted recursively. Failures set the error number, and the outcome goes both to reportMpa
 * and, as status 0 or 1, to reportCommandResult for the command's id.
 */
package com.tencent.jaltalor.cloudcommand

import com.tencent.jaltalor.app.startup.CloudCommand
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.thread.ThreadManager
import org.json.JSONObject
import java.io.File

/**
 * Deletes the files (or folders, with their content) named by the command's extra: {"path": "a,b"}.
 */
class DeleteFileHandler : ICmdHandler {

    override fun handle(cmdItem: CommandItem?, vararg extras: Any): Boolean {
        if (null == cmdItem) return true

        ThreadManager.post(Runnable {
            var errno = DeleteSpPairHandler.Error.OK
            try {
                val paths = JSONObject(cmdItem.extra?.toString() ?: "{}").optString(PATH)
                // An empty path is an error; split then yields only empty strings, which the
                // filter drops, so nothing is deleted.
                if (paths.isEmpty()) {
                    errno = DeleteSpPairHandler.Error.EMPTY_FILE
                }
                paths.split(",").filter { it.isNotEmpty() }.forEach { path ->
                    val file = File(path)
                    GLog.i(TAG, "delete $path")
                    if (!file.exists()) {
                        // errno is overwritten per path and never reset to OK, so for "a,b" with a
                        // missing and b undeletable it ends as IO_ERROR, and the status is 1 when
                        // any path failed.
                        errno = DeleteSpPairHandler.Error.INVALID_FILE_PATH
                    } else if (!file.deleteRecursively()) {
                        errno = DeleteSpPairHandler.Error.IO_ERROR
                    }
                }
                CloudCommand.reportMpa(errno, "delete file done.")
                notifyResult(cmdItem.id, if (errno == DeleteSpPairHandler.Error.OK) 0 else 1, errno)
            } catch (ex: Exception) {
                // Extra that is not a JSON object also ends here, reported as IO_ERROR with status
                // 1.
                errno = DeleteSpPairHandler.Error.IO_ERROR
                notifyResult(cmdItem.id, 1, errno)
                CloudCommand.reportMpa(errno, "delete file err: $ex")
            }
        }, 5, null, false)
        return true
    }

    private fun notifyResult(id: Long, status: Int, errno: Int) {
        CommandHandler.reportCommandResult(id, status, HashMap<Any, Any>(), errno)
                .subscribe({}) { GLog.d(TAG, "reportCommandResult exception: " + it?.message) }
    }

    companion object {
        const val PATH = "path"
        const val TAG = "DeleteFileHandler"
    }
}
