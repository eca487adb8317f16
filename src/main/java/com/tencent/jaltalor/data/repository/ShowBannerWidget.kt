/*
 * Tracks how often the user closes two floating banners, a general one and a live one, and decides
 * whether each may be shown again. Close times and per-day close counts are held in Preference
 * delegates under the file name SHOW_BANNER_SP_NAME, with a separate key pair for each banner.
 * Every entry point first loads the local widget config once, falling back to the default config.
 * The config's keepDays and closeTimes are then passed, together with the stored values, to
 * canShowBannerWidgetInner or used to count closes.
 */
package com.tencent.jaltalor.data.repository

import android.annotation.SuppressLint
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.common.kotlin.Preference
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.util.TimeUtil

/**
 * 为了防止app各个页面展示 切换直播间浮窗太频繁，用户会直接点击关闭
 */
class ShowBannerWidget {

  /**
   * Last close time of the general banner, written by close() as server time in milliseconds.
   */
  private var lastCloseTime by Preference(BaseApplication.getApplicationContext(), SHOW_BANNER_SP_NAME,
      SHOW_BANNER_LAST_CLOSE_TIME_KEY, 0, 0L)
  /**
   * Closes of the general banner counted within the current day; the first close of a new day
   * resets it to 1.
   */
  private var closeCount by Preference(BaseApplication.getApplicationContext(), SHOW_BANNER_SP_NAME,
      SHOW_BANNER_CLOSE_COUNTS_KEY, 0, 0)

  private var lastShowLiveCloseTime by Preference(BaseApplication.getApplicationContext(), SHOW_BANNER_SP_NAME,
      SHOW_LIVE_BANNER_LAST_CLOSE_TIME_KEY, 0, 0L)
  private var showLiveCloseCount by Preference(BaseApplication.getApplicationContext(), SHOW_BANNER_SP_NAME,
      SHOW_LIVE_BANNER_CLOSE_COUNTS_KEY, 0, 0)

  /**
   * Filled once by checkAndInitBannerConfig. If getLocalConfig yields null it stays null, and each
   * call falls back to getDefaultConfig.
   */
  private var curBannerConfig: BannerWidgetConfig? = null

  fun canShowBannerWidget(): Boolean {
    checkAndInitBannerConfig()
    val config = curBannerConfig ?: WidgetConfigRepositoryImpl().getDefaultConfig()
    //  修改服务器到达的时间 秒-》毫秒
    val curTime = BaseApplication.getBaseApplication().serverTime * 1000
    return canShowBannerWidgetInner(config.keepDays, config.closeTimes, closeCount, curTime, lastCloseTime)
  }

  fun canShowLiveBannerWidget(): Boolean {
    checkAndInitBannerConfig()
    val config = curBannerConfig ?: WidgetConfigRepositoryImpl().getDefaultConfig()
    //  修改服务器到达的时间 秒-》毫秒
    val curTime = BaseApplication.getBaseApplication().serverTime * 1000
    return canShowBannerWidgetInner(config.keepDays, config.closeTimes, showLiveCloseCount, curTime, lastShowLiveCloseTime)
  }

  fun close(anchorId: Long) {
    checkAndInitBannerConfig()
    val config = curBannerConfig ?: WidgetConfigRepositoryImpl().getDefaultConfig()
    val curDayStartTime = TimeUtil.getDayBegin()
    // A close after today's start continues the count, and any earlier close restarts it at 1. For
    // example, after two closes earlier today this close makes closeCount 3.
    if (lastCloseTime > curDayStartTime) {
      closeCount++
    } else {
      closeCount = 1
    }
    // Once the day's count reaches config.closeTimes, this close and every later one that day
    // sends a report with the anchor id.
    if (closeCount >= config.closeTimes) {
      ReportConfig.newBuilder("10020445").setAnchorId(anchorId).report()
    }
    //  修改服务器到达的时间 秒-》毫秒
    val curTime = BaseApplication.getBaseApplication().serverTime * 1000
    // Written after the counting step, so the comparison above still sees the previous close and
    // not this one.
    lastCloseTime = curTime
  }

  fun closeShowLive(anchorId: Long) {
    checkAndInitBannerConfig()
    val config = curBannerConfig ?: WidgetConfigRepositoryImpl().getDefaultConfig()
    val curDayStartTime = TimeUtil.getDayBegin()
    // Same counting as close(), but on the live banner's own keys, so closing one banner leaves
    // the other's count alone.
    if (lastShowLiveCloseTime > curDayStartTime) {
      showLiveCloseCount++
    } else {
      showLiveCloseCount = 1
    }
    if (showLiveCloseCount >= config.closeTimes) {
      ReportConfig.newBuilder("10020445").setAnchorId(anchorId).report()
    }
    //  修改服务器到达的时间 秒-》毫秒
    val curTime = BaseApplication.getBaseApplication().serverTime * 1000
    lastShowLiveCloseTime = curTime
  }

  /**
   * Resets both banners' stored times and counts to zero; the cached config is kept.
   */
  fun clear() {
    lastCloseTime = 0
    closeCount = 0
    showLiveCloseCount = 0
    lastShowLiveCloseTime = 0
  }

  @SuppressLint("RxLeakedSubscription")
  private fun checkAndInitBannerConfig() {
    if (curBannerConfig == null) {
      curBannerConfig = WidgetConfigRepositoryImpl().getLocalConfig()
    }
  }

  companion object {
    /**
     * Shared instance; its fields read and write the same preference keys that any other instance
     * would use.
     */
    val instance = ShowBannerWidget()
    private const val TAG = "ShowBannerWidget"
    //  上一次关闭时间，单位毫秒
    private const val SHOW_BANNER_LAST_CLOSE_TIME_KEY = "show_banner_last_time"
    //  关闭次数
    private const val SHOW_BANNER_CLOSE_COUNTS_KEY = "show_banner_close_count"

    private const val SHOW_LIVE_BANNER_LAST_CLOSE_TIME_KEY = "show_live_banner_last_time"
    private const val SHOW_LIVE_BANNER_CLOSE_COUNTS_KEY = "show_live_banner_close_count"

    private const val SHOW_BANNER_SP_NAME = "show_banner_widget"
  }
}
