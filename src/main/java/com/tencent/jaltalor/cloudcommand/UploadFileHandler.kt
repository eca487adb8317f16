/*
 * Handles the upload-file command in a ThreadManager task. It builds a LocalFileCommand from the
 * "path" in the command's extra, tags it as a cloud-command upload with the app version and the
 * raw command content as description, and runs LocalFileHelper's upload. The resulting error
 * number goes to reportMpa and, through UploadLogHandler.notifyResult, back as the command's
 * result.
 */
package com.tencent.jaltalor.cloudcommand

import com.tencent.jaltalor.app.AppSetting
import com.tencent.jaltalor.app.startup.CloudCommand
import com.tencent.jaltalor.component.remote.upload.LocalFileHelper
import com.tencent.jaltalor.component.remote.upload.command.FeedbackCommand
import com.tencent.jaltalor.component.remote.upload.command.LocalFileCommand
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.thread.ThreadManager
import com.tencent.jaltalor.upload.compoment.helper.UploadUtil
import org.json.JSONObject

/**
 * Uploads the files named by the command's extra, {"path": "a,b"}, zipped together.
 */
class UploadFileHandler : ICmdHandler {

    override fun handle(cmdItem: CommandItem?, vararg extras: Any): Boolean {
        if (null == cmdItem) return true

        ThreadManager.post(Runnable {
            try {
                val command = LocalFileCommand()
                // Uses the same "path" key as UploadLogHandler; a missing key gives an empty path,
                // which is passed on unchanged.
                command.path = JSONObject(cmdItem.extra?.toString() ?: "{}").optString(UploadLogHandler.PATH)
                command.serType = FeedbackCommand.SER_TYPE_CLOUD_CMD
                command.appType = FeedbackCommand.APP_TYPE_JALTALOR
                command.uploadTime = System.currentTimeMillis()
                command.uid = UploadUtil.generateUploadUid()
                command.version = AppSetting.VERSION_NAME
                command.desc = cmdItem.content ?: ""
                LocalFileHelper().doUpload(command)
                // The error number is read from LocalFileHelper itself right after doUpload on
                // this thread; the status is 0 only when it equals UploadResult.OK.
                val errno = LocalFileHelper.errno
                CloudCommand.reportMpa(errno, "upload file: ${command.path}")
                UploadLogHandler.notifyResult(cmdItem.id, if (errno == LocalFileHelper.UploadResult.OK) 0 else 1, errno)
            } catch (ex: Exception) {
                GLog.e(TAG, "upload file error: $ex")
                // Any exception, including extra that isn't JSON, is reported as
                // INVALID_UPLOAD_COMMAND with status 1; reportMpa is not called on this path.
                UploadLogHandler.notifyResult(cmdItem.id, 1, LocalFileHelper.UploadResult.INVALID_UPLOAD_COMMAND)
            }
        }, 5, null, false)
        return true
    }

    companion object {
        const val TAG = "UploadFileHandler"
    }
}
