/*
 * Turns pre-download lifecycle events into ReportConfig reports, one operation id per event, each
 * carrying the item's app id, package, channel, URL and version. It remembers which app ids have
 * started, so startOrResume reports a start on the first call and a resume on later calls.
 * complete clears that record, so the next call reports a start again.
 */
package com.tencent.jaltalor.helper.gamebooking

import com.tencent.jaltalor.data.model.gamebooking.PreDownloadItem
import com.tencent.jaltalor.helper.util.ReportConfig

/**
 * 上报
 * */
class AutoDownloadReporter {

  /**
   * start adds an id only when it is absent, so each id appears at most once.
   */
  private val mStartedAppids = ArrayList<String>()

  /**
   * Sends one list-received report for every item passed in.
   */
  fun getItems(list: MutableList<PreDownloadItem>) {
    list.forEach {
      getItem(it)
    }
  }

  fun startOrResume(item: PreDownloadItem) {
    if (mStartedAppids.contains(item.appid)) {
      resume(item)
    } else {
      start(item)
    }
  }

  //获取下载列表回调
  private fun getItem(item: PreDownloadItem) {
    doReport("90200401", item)
  }

  //下载开始
  private fun start(item: PreDownloadItem) {
    mStartedAppids.add(item.appid)
    doReport("90200402", item)
  }

  //下载出错
  fun failed(item: PreDownloadItem) {
    doReport("90200403", item)
  }

  //下载暂停
  fun pause(item: PreDownloadItem) {
    doReport("90200404", item)
  }

  //下载恢复
  private fun resume(item: PreDownloadItem) {
    doReport("90200405", item)
  }

  //下载完成
  fun complete(item: PreDownloadItem) {
    mStartedAppids.remove(item.appid)
    doReport("90200406", item)
  }

  //调起安装
  fun callInstall(item: PreDownloadItem) {
    doReport("90200407", item)
  }

  private fun doReport(operId: String, item: PreDownloadItem) {
    // Each report uses operation type "7" plus the event's own operation id.
    ReportConfig.newBuilder(operId).run {
      setOpertype("7")
      setGameId(item.appid)
      setFlagInfo(item.packageName)
      setPosition(item.channel)
      setContent(item.downloadUrl)
      setExtras(item.versionName, item.versionCode)
      report()
    }
  }
}
