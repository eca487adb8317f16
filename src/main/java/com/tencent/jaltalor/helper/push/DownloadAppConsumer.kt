/*
 * Downloads the app named in a push message's ext2 map, but only when Wi‑Fi is connected at the
 * moment the push arrives. Pending downloads are kept in downloadQueue. At construction the
 * consumer registers for network changes, foreground/background callbacks and NoticeDownloader
 * events. One second after construction it queues the downloader's entries whose progress is below
 * 100. Network transitions restart unfinished queued downloads with action code 1 on mobile or 2
 * on Wi‑Fi. When a queued download completes while the app is in the foreground, an install dialog
 * is shown on the top activity.
 */
package com.tencent.jaltalor.helper.push

import android.app.Application
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.AppManager
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.downloader.DownloadRequest
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.netinfo.INetInfoHandler
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil
import com.tencent.jaltalor.component.utils.thread.ThreadManager
import com.tencent.jaltalor.data.entity.AppParams
import com.tencent.jaltalor.data.entity.PushMessage
import com.tencent.jaltalor.helper.download.NoticeDownloadListener
import com.tencent.jaltalor.helper.download.NoticeDownloader
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.presentation.widget.dialog.DialogUtil

class DownloadAppConsumer : PushMessageConsumer(), AppManager.ApplicationCallbacks, INetInfoHandler, NoticeDownloadListener<AppParams> {


    /**
     * Starts at 0, so until a background callback arrives the app is treated as foreground.
     */
    private var frontAndBackState = 0// 0-前台 other-后台
    /**
     * Insertion order decides the order in which downloads are restarted. Membership is tested by
     * url plus package name rather than by set equality.
     */
    private val downloadQueue = LinkedHashSet<AppParams>()

    /**
     * Registration happens in every constructed instance, and nothing in this class unregisters
     * it.
     */
    init {
        NetInfoUtil.registerConnectionChangeReceiver(BaseApplication.getBaseApplication().application, this)
        AppManager.getInstance().registerApplicationCallbacks(this)
        NoticeDownloader.getInstance().addDownloadListener(this)
        // 尝试下载没有下载完成的app
        tryDownloadUnfinishedApp()
    }

    /**
     * 尝试下载没有下载完成的app
     */
    private fun tryDownloadUnfinishedApp() {
        // Runs on the sub-thread handler after 1000 ms. Entries are queued whatever the network,
        // but are restarted here only on Wi‑Fi.
        ThreadManager.getSubThreadHandler().postDelayed({
            val appList = NoticeDownloader.getInstance().appParams
            // Progress 100 counts as complete; for example 99 is queued again and 100 is not.
            val appListDownloadIncomplete = appList.filter { it.mProgress < 100 }
            appListDownloadIncomplete.forEach {
                downloadQueue.add(it)
                it.setFlagDisable(1)
            }

            val isWifi = NetInfoUtil.isWifiConn(BaseApplication.getApplicationContext())
            GLog.i(TAG, "tryDownloadUnfinishedApp### isWifi: $isWifi, " +
                    "size of appList: ${appList.size}, size of appList which need to download: ${appList.filter { it.mProgress < 100 }.size}")
            // Without Wi‑Fi the queued entries wait until a network-change callback restarts them.
            if (isWifi) {
                downloadQueue.forEach {
                    // An entry with progress below 100 is still skipped if its state is already
                    // finished.
                    if (it.downloadState != AppParams.DOWNLOAD_STATE_FINISH) {
                        it.mActionCode = 2
                        NoticeDownloader.getInstance().startDownload(it)
                    }
                }
            }
        }, 1_000)
    }

    /**
     * A missing key yields null and therefore false. An empty URL also gives false.
     */
    override fun getConsumeType(message: PushMessage): Boolean {
        return message.getExt2Map().get(ANDROID_DOWNLOAD_URL)?.let {
            it.length > 0
        } ?: false
    }

    override fun consume(message: PushMessage) {
        val isWifi = NetInfoUtil.isWifiConn(BaseApplication.getApplicationContext())
        GLog.i(TAG, "consume### isWifi: $isWifi")
        // The push is dropped here rather than queued, so a later switch to Wi‑Fi will not
        // download it.
        if (!isWifi) {
            return
        }

        val appParams = AppParams()
        appParams.mFlags = 56
        // Missing ext2 keys become empty strings instead of null.
        appParams.mUrl = message.getExt2Map().get(ANDROID_DOWNLOAD_URL) ?: ""
        appParams.mAppId = message.getExt2Map().get(APP_ID) ?: ""
        appParams.mPackageName = message.getExt2Map().get(PKG_NAME) ?: ""
        appParams.mAppName = message.getExt2Map().get(APP_NAME) ?: ""
        appParams.mVia = "game"
        appParams.mIconUrl = message.getExt2Map().get(APP_ICON) ?: ""
        GLog.i(TAG, "consume### ready to download app, mUrl: ${appParams.mUrl}, pkgName: ${appParams.mPackageName}, " +
                "is existed: ${downloadQueue.any { it.mUrl == appParams.mUrl && it.mPackageName == appParams.mPackageName }}")
        // Duplicates are detected on the url and package pair. For example, the same URL with a
        // different pkgName is queued and downloaded as a new entry.
        if (!downloadQueue.any { it.mUrl == appParams.mUrl && it.mPackageName == appParams.mPackageName }) {
            downloadQueue.add(appParams)
            NoticeDownloader.getInstance().startDownload(appParams)
        }
    }

    override fun onProgress(downloadRequest: DownloadRequest<AppParams>?, totalBytes: Long, downloadedBytes: Long, progress: Int) {
    }

    override fun onDownloadComplete(downloadRequest: DownloadRequest<AppParams>?) {
        GLog.i(TAG, "onDownloadComplete### request is null: ${downloadRequest == null}, downloadParam is null: ${downloadRequest?.downloadParams == null}")
        // A null request or null params does nothing.
        downloadRequest?.downloadParams?.let { params ->
            if (!downloadQueue.any { it.mUrl == params.mUrl && it.mPackageName == params.mPackageName }) {
                GLog.e(TAG, "onDownloadComplete### this request does not belong to this queue.")
                return
            }

            ReportConfig.newBuilder("30320304")
                    .setGameId(params.mAppId)
                    .report()

            // Event 30320304 is reported and the entry is removed before the foreground check, so
            // a completion in the background is never offered later.
            downloadQueue.remove(params)

            // Any nonzero state means background, in which case no dialog is shown.
            if (frontAndBackState == 0) {
                val activities = BaseApplication.getBaseApplication().runningActivity
                val size = activities.size
                if (size < 1) {
                    GLog.w(TAG, "onDownloadComplete### activity stack is empty.")
                    return
                }
                // The last element of runningActivity is taken as the activity currently on top.
                val currentActivity = activities[size - 1]
                GLog.i(TAG, "onDownloadComplete### app is foreground. currentActivity: $currentActivity")
                DialogUtil.createCustomDialog(currentActivity,
                        BaseApplication.getString(R.string.title_install_confirm),
                        BaseApplication.getApplicationContext().resources.getString(R.string.content_install_confirm, params.mAppName),
                        R.string.cancel,
                        R.string.ok,
                        InstallConfirmListener(params),
                        CancelInstallListener(params)).show()
                ReportConfig.newBuilder("30320301")
                        .setGameId(params.mAppId)
                        .report()
            }
        }
    }

    override fun onAppVerify(result: Int, appParams: AppParams) {
    }

    override fun onDownloadFailed(downloadRequest: DownloadRequest<AppParams>, errorCode: Int, errorMsg: String) {
        GLog.e(TAG, "onDownloadFailed### errorCode = $errorCode, errorMsg: $errorMsg")
    }

    override fun onDownloadPaused(downloadRequest: DownloadRequest<AppParams>) {
    }

    override fun onInstall(operation: Int, packageName: String) {
        GLog.i(TAG, "onInstall### installType = $operation, packageName = $packageName")
    }

    /**
     * Losing Wi‑Fi leaves queued downloads untouched.
     */
    override fun onNetWifi2None() {
    }

    /**
     * A move from no network to mobile restarts every unfinished entry with action code 1. It also
     * posts a system-bar notification with this consumer's type.
     */
    override fun onNetNone2Mobile(apn: String) {
        downloadQueue.forEach {
            if (it.downloadState != AppParams.DOWNLOAD_STATE_FINISH) {
                it.mActionCode = 1
                NoticeDownloader.getInstance().notifySystemBar(type, it)
                GLog.i(TAG, "onNetNone2Mobile### appParams: $it")
                NoticeDownloader.getInstance().startDownload(it)
            }
        }
    }

    /**
     * Behaves the same as the switch from no network to mobile.
     */
    override fun onNetWifi2Mobile(apn: String) {
        downloadQueue.forEach {
            if (it.downloadState != AppParams.DOWNLOAD_STATE_FINISH) {
                it.mActionCode = 1
                NoticeDownloader.getInstance().notifySystemBar(type, it)
                GLog.i(TAG, "onNetWifi2Mobile### appParams: $it")
                NoticeDownloader.getInstance().startDownload(it)
            }
        }
    }

    /**
     * Wi‑Fi restarts use action code 2 and post no system-bar notification.
     */
    override fun onNetNone2Wifi(ssid: String) {
        downloadQueue.forEach {
            if (it.downloadState != AppParams.DOWNLOAD_STATE_FINISH) {
                it.mActionCode = 2
                GLog.i(TAG, "onNetNone2Wifi### appParams: $it")
                NoticeDownloader.getInstance().startDownload(it)
            }
        }
    }

    /**
     * Losing the mobile network leaves queued downloads untouched.
     */
    override fun onNetMobile2None() {
    }

    override fun onNetMobile2Wifi(ssid: String) {
        downloadQueue.forEach {
            if (it.downloadState != AppParams.DOWNLOAD_STATE_FINISH) {
                it.mActionCode = 2
                GLog.i(TAG, "onNetMobile2Wifi### appParams: $it")
                NoticeDownloader.getInstance().startDownload(it)
            }
        }
    }


    override fun onApplicationEnterForeground(application: Application) {
        frontAndBackState = 0
    }

    /**
     * Any value other than 0 is read as background by onDownloadComplete.
     */
    override fun onApplicationEnterBackground(application: Application) {
        frontAndBackState = 1
    }

    override fun getType(): Int {
        return 32
    }

    companion object {
        const val TAG = "DownloadAppConsumer"

        /**
         * These keys are read from the push message's ext2 map. Only androidDownloadUrl decides
         * whether this consumer accepts the message.
         */
        const val ANDROID_DOWNLOAD_URL = "androidDownloadUrl"
        const val APP_ID = "appId"
        const val PKG_NAME = "pkgName"
        const val APP_NAME = "appName"
        const val APP_ICON = "appIcon"
    }
}
