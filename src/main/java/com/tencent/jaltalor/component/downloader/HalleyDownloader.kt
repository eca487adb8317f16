/*
 * Adapts the Halley download library to the ICoreDownloader interface by pairing each Halley task
 * with the caller's IDownloadTask in a map keyed by download URL. startDownload validates the
 * destination, splits it into directory and file name, stores the pair and hands the task to
 * Halley. Halley's subloop callbacks then find the pair by task URL, forward progress, pause,
 * completion or failure to the caller, and drop the entry through clearTask. cancelDownload and
 * the network listener also end in clearTask, so the map holds only downloads not yet finished,
 * failed, paused or cancelled.
 */
package com.tencent.jaltalor.component.downloader

import android.content.Context
import android.text.TextUtils
import com.tencent.halley.HalleyAgent
import com.tencent.halley.HalleyInitParam
import com.tencent.halley.downloader.Downloader
import com.tencent.halley.downloader.DownloaderTask
import com.tencent.halley.downloader.DownloaderTaskListener
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.netinfo.AppNetConnInfo
import com.tencent.jaltalor.component.utils.netinfo.INetInfoHandler
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Each instance registers its own network listener with AppNetConnInfo in init, while the Halley
 * agent is set up only once per process.
 */
class HalleyDownloader(context: Context) : ICoreDownloader {

    private val TAG = "downloader.HalleyDownloader"

    companion object {
        val JALTALOR_HALLEY_APPID = 7777777
        /**
         * Shared by all instances, so HalleyAgent.init runs only for the first instance; later
         * instances reuse the agent and only fetch a downloader.
         */
        var mHasInit: AtomicBoolean = AtomicBoolean(false)
    }

    /**
     * Entries live from startDownload until clearTask; the callbacks resolve holders through
     * task.url.
     */
    private val mTaskHolderMap = ConcurrentHashMap<String, TaskHolder>()

    // 必须在init之前创建，init中要注册该监听
    private val mNetChangeListener = object : INetInfoHandler {
        // Only losing Wi-Fi, to mobile or to nothing, fails active downloads; the other
        // transitions are empty, so nothing restarts when a network returns.
        override fun onNetWifi2Mobile(apn: String?) {
            GLog.i(TAG, "wifi 2 mobile")
            failDownloadList()
        }

        override fun onNetWifi2None() {
            GLog.i(TAG, "wifi 2 none")
            failDownloadList()
        }

        override fun onNetNone2Mobile(apn: String?) {
        }

        override fun onNetMobile2Wifi(ssid: String?) {
        }

        override fun onNetMobile2None() {
        }

        override fun onNetNone2Wifi(ssid: String?) {
        }

        private fun failDownloadList() {
            // URLs are collected first and cleared afterwards rather than removed during the walk
            // over values. They come from bizTask.downloadUrl, so the later lookup finds a holder
            // only where that matches the key used in startDownload.
            val failList = arrayListOf<String>()
            mTaskHolderMap.values.forEach {
                it?.run {
                    val key = bizTask?.downloadUrl
                    if (key != null) failList.add(key)
                }
            }
            val msg = "net changed"
            GLog.i(TAG, "$msg, to fail list:$failList")
            failList.forEach {
                mTaskHolderMap.get(it)?.run { bizTask.updateDownloadFailed(1005, msg) }
                clearTask(it, false)
            }
        }

    }

    private val mInitParam: HalleyInitParam
    private val mDownloader: Downloader

    /**
     * Runs after the field initialisers above it, which is why mNetChangeListener must be declared
     * first to be non-null at registration.
     */
    init {
        mInitParam = HalleyInitParam(context, JALTALOR_HALLEY_APPID, "", "")
        if (!mHasInit.get()) {
            mHasInit.set(true)
            HalleyAgent.init(mInitParam)
        }
        mDownloader = HalleyAgent.getDownloader(mInitParam)
        AppNetConnInfo.getInstance(context).registerConnectionChangeReceiver(mNetChangeListener)
    }

    override fun startDownload(context: Context?, downloadUrl: String?, destinationUrl: String?,
            headers: MutableMap<String, String>?, bizTask: IDownloadTask?): Boolean {
        // Missing arguments return false without any bizTask callback, unlike the checks below.
        if (downloadUrl == null || destinationUrl == null || bizTask == null) {
            GLog.e(TAG, "downloadUrl:${downloadUrl} destinationPath:${destinationUrl} downloadTask:${bizTask}")
            return false
        }
        GLog.i(TAG, "startDownload, downloadUrl:$downloadUrl, destinationUrl:$destinationUrl")
        // Rejected before any file access and reported to the caller with code 1007.
        if(destinationUrl.contains("../")){
            bizTask.updateDownloadFailed(1007, "startDownload fail, destinationUrl contains 【../】")
            GLog.e(TAG, "startDownload fail, destinationUrl contains 【../】")
            return false
        }
        // An existing file counts as done: the caller gets updateDownloadComplete, yet the method
        // returns false, so false does not always mean failure.
        if (File(destinationUrl).exists()) {
            bizTask.updateDownloadComplete()
            GLog.i(TAG, "download destination is exist, destinationUrl=$destinationUrl")
            return false
        }
        // For "/sdcard/a/b.zip", store is "/sdcard/a" and name is "b.zip"; the path needs a slash,
        // since with none index is -1 and substring(0, -1) throws.
        val index = destinationUrl.lastIndexOf("/")
        val store = destinationUrl.substring(0, index)
        val name = destinationUrl.substring(index + 1)
        val storeFile = File(store)
        if (!storeFile.exists()) {
            storeFile.mkdirs()
        }
        val halleyTask = mDownloader.createNewTask(downloadUrl, store, name, mListener)
        headers?.forEach {
            (key: String?, value: String?) ->
                halleyTask.addHeader(key, value)
        }
        // Keyed by downloadUrl; the callbacks look up task.url, so both must match. A second start
        // for the same URL replaces the earlier holder. Put before the task is added, so a callback
        // from the downloader's thread finds it.
        mTaskHolderMap.put(downloadUrl, TaskHolder(halleyTask, bizTask))
        mDownloader.addNewTask(halleyTask)
        return true
    }

    /**
     * Only asks Halley to pause; the holder is removed later in onTaskPausedSubloop, so resuming
     * means calling startDownload again.
     */
    override fun pauseDownload(downloadUrl: String?) {
        if (TextUtils.isEmpty(downloadUrl)) {
            GLog.e(TAG, "downloadUrl is empty, $downloadUrl")
            return
        }
        GLog.i(TAG, "pauseDownload url:$downloadUrl")
        val taskHolder = mTaskHolderMap.get(downloadUrl)
        taskHolder?.run {
            halleyTask.pause()
        }
    }

    override fun cancelDownload(downloadUrl: String?) {
        if (TextUtils.isEmpty(downloadUrl)) {
            GLog.e(TAG, "downloadUrl is empty, $downloadUrl")
            return
        }
        GLog.i(TAG, "cancelDownload url:$downloadUrl")
        // Passes true, so Halley's task config file is deleted too; no bizTask callback is made
        // here.
        clearTask(downloadUrl!!, true)
    }

    private val mListener = object : DownloaderTaskListener {
        // Only the Subloop callbacks for received, paused, completed and failed act; every
        // Mainloop, start and detect callback is empty.
        override fun onTaskPendingMainloop(task: DownloaderTask?) {
        }

        override fun onTaskStartedSubloop(task: DownloaderTask?) {
        }

        override fun onTaskDetectedSubloop(task: DownloaderTask?) {
        }

        override fun onTaskStartedMainloop(task: DownloaderTask?) {
        }

        override fun onTaskDetectedMainloop(task: DownloaderTask?) {
        }

        override fun onTaskReceivedMainloop(task: DownloaderTask?) {
        }

        override fun onTaskReceivedSubloop(task: DownloaderTask?) {
            task?.run {
                val receivedLength = task.receivedLength
                val totalLength = task.totalLength
                // For 512 of 2048 bytes, 51200.0 / 2048 gives 25. With totalLength 0 the float
                // result is Infinity or NaN, which toInt turns into Int.MAX_VALUE or 0.
                val per = (receivedLength * 100.0f / totalLength).toInt()
                mTaskHolderMap.get(task.url)?.run {
                    bizTask.updateDownloadProgress(per, totalLength, receivedLength)
                }
            }
        }

        override fun onTaskPausedSubloop(task: DownloaderTask?) {
            task?.run {
                GLog.i(TAG, "onTaskPaused url:${task.url}")
                mTaskHolderMap.get(task.url)?.run {
                    bizTask?.updateDownloadPaused()
                }
                // Passes false so Halley keeps its config file for the paused task.
                clearTask(task.url, false)
            }
        }

        override fun onTaskCompletedSubloop(task: DownloaderTask?) {
            task?.run {
                GLog.i(TAG, "onTaskCompleted url:${task.url}")
                mTaskHolderMap.get(task.url)?.run {
                    bizTask.updateDownloadComplete()
                }
                clearTask(task.url, false)
            }
        }

        override fun onTaskPausedMainloop(task: DownloaderTask?) {
        }

        override fun onTaskCompletedMainloop(task: DownloaderTask?) {
        }

        override fun onTaskFailedMainloop(task: DownloaderTask?) {
        }

        // Reported with the same code 1005 as a network loss; Halley's own failCode appears only
        // inside the message text.
        override fun onTaskFailedSubloop(task: DownloaderTask?) {
            task?.run {
                val errMsg = "onTaskFailed url:${task.url}, errorCode:${task.failCode}, errorMsg:${task.failInfo}"
                GLog.e(TAG, errMsg)
                mTaskHolderMap.get(task.url)?.run {
                    bizTask.updateDownloadFailed(1005, errMsg)
                }
                clearTask(task.url, false)
            }
        }
    }

    /**
     * deleteHalleyConfigFile: 直接传给halley的deleteTask，表示是否同时删除halley的任务配置文件
     */
    private fun clearTask(downloadUrl: String, deleteHalleyConfigFile: Boolean) {
        // For a URL with no holder only the map removal runs, and it changes nothing, so a second
        // clear of the same URL has no effect.
        val taskHolder = mTaskHolderMap.get(downloadUrl)
        taskHolder?.run {
            mDownloader.deleteTask(halleyTask, deleteHalleyConfigFile)
        }
        mTaskHolderMap.remove(downloadUrl)
    }

    /**
     * Pairs the Halley task used for pause and delete with the caller's task that receives every
     * status callback.
     */
    private class TaskHolder(halleyTask: DownloaderTask, bizTask: IDownloadTask) {
        val halleyTask: DownloaderTask = halleyTask
        val bizTask: IDownloadTask = bizTask
    }

}
