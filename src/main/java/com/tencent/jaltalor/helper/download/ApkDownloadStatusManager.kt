/*
 * Keeps one download status code per appid in a concurrent map and tells weakly held listeners
 * whenever setStatus changes a code. getInitStatus works out a starting status from the install
 * check, the downloader's file check and the shared AppParams records, then stores it without
 * notifying anyone. getStatus stores INIT for an appid it has not seen yet, and clearStatus drops
 * the entry so the next read starts fresh. Adding, removing and notifying listeners all lock the
 * listener list, so callbacks run while that lock is held.
 */
package com.tencent.jaltalor.helper.download

import android.text.TextUtils
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.PackageUtils
import com.tencent.jaltalor.data.entity.AppParams
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

/**
 * This map is only read here. Its values are scanned for records whose mAppId matches, and several
 * records may match one appid.
 */
class ApkDownloadStatusManager(private val mAppParamsMap: ConcurrentHashMap<String, AppParams>) {
    private val mStatusMap = ConcurrentHashMap<String, Int>()
    /**
     * The references are weak, so a listener is not kept alive by this list. A cleared reference
     * stays in the list and is skipped when listeners are notified.
     */
    private val mListeners = arrayListOf<WeakReference<StatusChangedListener>>()

    fun addListener(listener: StatusChangedListener) {
        synchronized(mListeners) {
            for (wr in mListeners) {
                // Duplicates are compared by equals on the referent, so adding the same listener
                // twice keeps only one entry.
                if (wr.get() == listener) {
                    return
                }
            }
            mListeners.add(WeakReference(listener))
        }
    }

    fun removeListener(listener: StatusChangedListener) {
        synchronized(mListeners) {
            val iterator = mListeners.iterator()
            while (iterator.hasNext()) {
                if (iterator.next().get() == listener) {
                    iterator.remove()
                    return
                }
            }
        }
    }

    /**
     * This is a linear scan over every record. It is true as soon as any record with this appid is
     * in the finish or verify state.
     */
    private fun isMemoryRecordDownloaded(appid: String): Boolean {
        for (appParams in mAppParamsMap.values) {
            if (TextUtils.equals(appParams.mAppId, appid)) {
                if (appParams.downloadState == AppParams.DOWNLOAD_STATE_FINISH
                        || appParams.downloadState == AppParams.DOWNLOAD_STATE_VERIFY) {
                    return true
                }
            }
        }
        return false
    }

    private fun isMemoryRecordPaused(appid: String): Boolean {
        for (appParams in mAppParamsMap.values) {
            if (TextUtils.equals(appParams.mAppId, appid)) {
                if (appParams.downloadState == AppParams.DOWNLOAD_STATE_PAUSE) {
                    return true
                }
            }
        }
        return false
    }

    fun getInitStatus(appid: String?, downloadUrl: String?, packageName: String?): Int {
        if (TextUtils.isEmpty(appid)) {
            GLog.e(TAG, "getInitStatus error, appid:$appid")
            // A null or empty appid returns -1, the same value as UNKNOWN, and nothing is stored.
            return -1
        }
        // The checks run in order and the first match wins. An installed package gives INSTALLED
        // even if a paused record exists. If none of the four checks holds, an earlier stored
        // status is kept, otherwise INIT.
        val status: Int = if (PackageUtils.isPackageInstalled(BaseApplication.getApplicationContext(), packageName)) ApkDownloadStatus.INSTALLED
        else if (NoticeDownloader.getInstance().isApkExisted(appid, downloadUrl)) ApkDownloadStatus.EXISTED
        else if (isMemoryRecordDownloaded(appid!!)) ApkDownloadStatus.COMPLETED
        else if (isMemoryRecordPaused(appid)) ApkDownloadStatus.PAUSED
        else if (mStatusMap[appid] != null) mStatusMap[appid]!! else ApkDownloadStatus.INIT
        // Overwrites the stored status directly and fires no listener callback.
        mStatusMap[appid!!] = status
        GLog.i(TAG, "getInitStatus appid:$appid, status:$status")
        return status
    }

    fun setStatus(appid: String?, status: Int) {
        if (TextUtils.isEmpty(appid)) {
            GLog.e(TAG, "setStatus error, appid:$appid")
            return
        }
        // A missing entry counts as INIT. So setting INIT on an unseen appid stores it but
        // notifies nobody.
        val lastStatus: Int = mStatusMap[appid!!] ?: ApkDownloadStatus.INIT
        mStatusMap[appid] = status
        if (lastStatus != status) {
            GLog.i(TAG, "updateStatus appid:$appid, lastStatus:$lastStatus status:$status")
            safeNotifyStatusChanged(appid, lastStatus, status)
        }
    }

    private fun safeNotifyStatusChanged(appid: String, lastStatus: Int, currentStatus: Int) {
        synchronized(mListeners) {
            for (wr in mListeners) {
                // Listeners that have been garbage collected are skipped.
                val listener = wr.get() ?: continue
                listener.notifyStatusChanged(appid, lastStatus, currentStatus)
            }
        }
    }

    fun getStatus(appid: String?): Int {
        if (TextUtils.isEmpty(appid)) {
            GLog.e(TAG, "getStatus error, appid:$appid")
            return -1
        }
        // Reading an unseen appid has the side effect of storing INIT for it.
        if (mStatusMap[appid!!] == null) {
            mStatusMap[appid] = ApkDownloadStatus.INIT
        }
        return mStatusMap[appid]!!
    }

    fun clearStatus(appid: String?) {
        // A null appid is ignored.
        if (appid != null) {
            mStatusMap.remove(appid)
        }
    }

    companion object {
        private var TAG = "ApkDownloadStatusManager"
    }
}
