/*
 * Receives downloader callbacks for automatic pre-downloads and maps each one, by app id, onto the
 * PreDownloadItem list shared with AutoDownloadManager. A matching item is passed to the shared
 * AutoDownloadReporter. Completion and pause also send a status to the server. Pause and app
 * verification remove the item from the shared list, so later download passes no longer see it.
 * Callbacks whose app id has no match in the list produce no reporter event. Progress logging is
 * throttled per app id.
 */
package com.tencent.jaltalor.helper.gamebooking

import android.os.SystemClock
import android.text.TextUtils

import com.tencent.jaltalor.component.downloader.DownloadRequest
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.entity.AppParams
import com.tencent.jaltalor.data.model.gamebooking.PreDownloadItem
import com.tencent.jaltalor.domain.interactor.gamebooking.ReportPreDownloadItem
import com.tencent.jaltalor.helper.download.NoticeDownloadListener

class AutoDownloadListener(private val mList: MutableList<PreDownloadItem>, private val mReporter: AutoDownloadReporter)
  : NoticeDownloadListener<AppParams> {

  private val TAG = "AutoDownloadManager-AutoDownloadListener"
  /**
   * Holds the last progress-log time per app id, in elapsedRealtime milliseconds; entries are
   * added and never removed here.
   */
  private val mLogMap: MutableMap<String, Long> = LinkedHashMap()

  override fun onDownloadComplete(downloadRequest: DownloadRequest<AppParams>?) {
    GLog.i(TAG, "onDownloadComplete, appid:${downloadRequest?.downloadParams?.mAppId}")
    reportProductData(downloadRequest?.downloadParams) {
      mReporter.complete(it)
    }
    // The item stays in the list after completion; it is removed later, in onAppVerify.
    reportToSvr(downloadRequest?.downloadParams, true)
  }

  override fun onDownloadPaused(downloadRequest: DownloadRequest<AppParams>?) {
    GLog.i(TAG, "onDownloadPaused, appid:${downloadRequest?.downloadParams?.mAppId}")
    reportProductData(downloadRequest?.downloadParams) {
      mReporter.pause(it)
    }
    // Removal comes after the reporter call because reportProductData has to find the item in the
    // list.
    removeInList(downloadRequest?.downloadParams)
    reportToSvr(downloadRequest?.downloadParams, false)
  }

  override fun onDownloadFailed(downloadRequest: DownloadRequest<AppParams>?, errorCode: Int, errorMsg: String?) {
    GLog.i(TAG, "onDownloadFailed, appid:${downloadRequest?.downloadParams?.mAppId}")
    reportProductData(downloadRequest?.downloadParams) {
      mReporter.failed(it)
    }
  }

  override fun onInstall(installType: Int, packageName: String?) {
    GLog.i(TAG, "onInstall:" + packageName)
  }

  override fun onProgress(downloadRequest: DownloadRequest<AppParams>?, total: Long, downloaded: Long, progress: Int) {
    downloadRequest?.downloadParams?.mAppId?.let {
      // If the last log was at 5000 ms, the next one is written only once elapsedRealtime passes
      // 15000.
      if (mLogMap[it] == null || SystemClock.elapsedRealtime() - mLogMap[it]!! > 10000) {
        GLog.i(TAG, "onProgress, appid:${it} total:${total} downloaded:${downloaded} progress:${progress}")
        mLogMap[it] = SystemClock.elapsedRealtime()
      }
    }
  }

  override fun onAppVerify(result: Int, appParams: AppParams?) {
    if (result == 0) {
      reportProductData(appParams) {
        mReporter.callInstall(it)
      }
      GLog.i(TAG, "onAppVerify succ, appid:${appParams?.mAppId} ")
    } else {
      GLog.e(TAG, "onAppVerify failed:$result, appid:${appParams?.mAppId} ")
    }
    // The item is removed whether verification succeeded or failed.
    removeInList(appParams)
  }

  private fun removeInList(downloadParams: AppParams?) {
    GLog.i(TAG, "remove item in pre download list")
    // An explicit iterator allows removal during traversal; only the first entry with a matching
    // app id is removed.
    val it = mList.iterator()
    while (it.hasNext()) {
      if (TextUtils.equals(it.next().appid, downloadParams?.mAppId)) {
        it.remove()
        return
      }
    }
  }

  private fun reportToSvr(downloadParams: AppParams?, downloadSucc: Boolean) {
    GLog.i(TAG, "onUploadLogFile to server")
    downloadParams?.mAppId?.let {
      // A null or empty app id sends nothing.
      if (it.isNotEmpty()) {
        if (downloadSucc) {
          ReportPreDownloadItem.reportSucc(it)
        } else {
          ReportPreDownloadItem.reportPause(it)
        }
      }
    }
  }

  private fun reportProductData(downloadParams: AppParams?, action: (PreDownloadItem) -> Unit) {
    downloadParams?.mAppId?.let {
      // Only the first item with an equal app id gets the action. A null app id skips the search
      // entirely.
      for (item in mList) {
        if (TextUtils.equals(item.appid, it)) {
          action(item)
          break
        }
      }
    }
  }
}
