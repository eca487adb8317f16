/*
 * Handles the upload-log command synchronously on the caller's thread. It parses the command's
 * extra, falling back to an empty object when that isn't JSON, fills a FeedbackCommand with the
 * time window and version, and hands it to RemoteCommandManager. Success is then reported without
 * waiting for the upload. The companion also holds the "path" key and the notifyResult helper that
 * UploadFileHandler uses.
 */
package com.tencent.jaltalor.cloudcommand

import com.tencent.jaltalor.app.AppSetting
import com.tencent.jaltalor.app.startup.CloudCommand
import com.tencent.jaltalor.component.remote.RemoteCommandManager
import com.tencent.jaltalor.component.remote.upload.command.FeedbackCommand
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.upload.compoment.helper.UploadUtil
import org.json.JSONObject

/**
 * Uploads the app's logs of the time span that the command's extra gives, {"start_time": ms,
 * "end_time": ms}; without a start the logs of the last day, without an end up to now.
 */
class UploadLogHandler : ICmdHandler {

    override fun handle(cmdItem: CommandItem?, vararg extras: Any): Boolean {
        if (null == cmdItem) return true
        val now = System.currentTimeMillis()
        val extra = try {
            JSONObject(cmdItem.extra?.toString() ?: "{}")
        } catch (e: Exception) {
            JSONObject()
        }
        val command = FeedbackCommand()
        command.serType = FeedbackCommand.SER_TYPE_CLOUD_CMD
        command.appType = FeedbackCommand.APP_TYPE_JALTALOR
        // uploadTime is the window's end: end_time when given, otherwise now.
        command.uploadTime = extra.optLong(END_TIME, now)
        // With only end_time 1,000,000,000 given, the start is 1,000,000,000 - 86,400,000 =
        // 913,600,000.
        command.startTime = extra.optLong(START_TIME, command.uploadTime - DAY_MS)
        command.uid = UploadUtil.generateUploadUid()
        command.version = AppSetting.VERSION_NAME
        command.desc = cmdItem.content ?: ""
        GLog.i(TAG, "upload log $cmdItem")
        RemoteCommandManager.getInstance().uploadLog(command)
        CloudCommand.reportMpa(0, "upload log")
        // Status 0 and errno 0 are sent whatever uploadLog does, since its outcome is not checked
        // here.
        notifyResult(cmdItem.id, 0, 0)
        return true
    }

    companion object {
        const val TAG = "UploadLogHandler"
        const val PATH = "path"
        const val START_TIME = "start_time"
        const val END_TIME = "end_time"
        private const val DAY_MS = 24L * 60 * 60 * 1000

        /**
         * The result is subscribed with an empty success action, and a failure is only logged at
         * debug level.
         */
        fun notifyResult(id: Long, status: Int, errno: Int) {
            CommandHandler.reportCommandResult(id, status, HashMap<Any, Any>(), errno)
                    .subscribe({}) { GLog.d(TAG, "reportCommandResult exception: " + it?.message) }
        }
    }
}
