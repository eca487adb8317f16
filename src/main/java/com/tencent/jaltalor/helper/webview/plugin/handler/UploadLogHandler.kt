/*
 * Handles the "uploadLog" page call. It reads err_type and desc from the JSON argument and checks
 * a gate: the global-config switch from getSwitchByType(6) must equal "true", or the user must be
 * a color user. If the gate passes, it builds a FeedbackCommand covering the past 24 hours and
 * hands it to RemoteCommandManager, together with the stream cache path and the player log files
 * from that window.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import android.text.TextUtils
import com.tencent.jaltalor.app.AppConstants
import com.tencent.jaltalor.app.AppSetting
import com.tencent.jaltalor.component.remote.RemoteCommandManager
import com.tencent.jaltalor.component.remote.upload.command.FeedbackCommand
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.domain.interactor.personal.GetGlobalConfig
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.QGPlayerLoggerFileObtain
import com.tencent.jaltalor.upload.compoment.helper.UploadUtil
import org.json.JSONObject

/**
 * 上传日志
 */
class UploadLogHandler : DataJsPluginHandler() {

    override fun doHandle(hybridId: String, args: Array<out String>?, cb: String): Boolean {
        if (args != null && args.isNotEmpty()) {
            val jsonStr = args[0]
            val jsonObject = JSONObject(jsonStr)
            // optString yields an empty string for missing keys, so absent fields do not throw
            // here.
            val errType = jsonObject.optString("err_type")
            val desc = jsonObject.optString("desc")
            if (TextUtils.equals(GetGlobalConfig.getInstance().getSwitchByType(6), "true")
                    || AccountUtil.isColorUser()) {
                // 24 * 3600 * 1000 is 86,400,000 ms, one day, and still fits in Int. The two clock
                // reads are separate, so endTime can be a few milliseconds later.
                val startTime = System.currentTimeMillis() - 24 * 3600 * 1000
                val endTime = System.currentTimeMillis()
                val command = FeedbackCommand()
                command.serType = 1
                command.appType = 1
                command.uploadTime = endTime
                command.startTime = startTime
                command.desc = desc
                command.uid = UploadUtil.generateUploadUid()
                command.errType = errType
                command.version = AppSetting.VERSION_NAME
                command.env = 0
                val uploadFileList = ArrayList<String>()
                // The stream cache path always comes first in the list, followed by whatever log
                // files fall inside the window.
                uploadFileList.add(AppConstants.STREAM_CACHE_PATH)
                val logFiles = QGPlayerLoggerFileObtain.getLogger(startTime, endTime)
                uploadFileList.addAll(logFiles)
                RemoteCommandManager.getInstance().uploadLog(command, uploadFileList, false)
            }
            // This returns true whenever arguments exist, even when the gate blocked the upload.
            return true
        }
        GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
        return false
    }

    override fun fetchMethodName(): String {
        return "uploadLog"
    }
}
