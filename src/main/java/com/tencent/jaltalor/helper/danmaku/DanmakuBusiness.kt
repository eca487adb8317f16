/*
 * Adapts app-wide singletons to the IDanmakuBusiness contract, so the danmaku component can query
 * account state, settings, gray-release switches, the websocket address, reporting, preferences,
 * the UI handler and the image cache. Members read from their source each time they are accessed.
 * The only held state is one DanmakuPanelConfigImpl and the TAG that names the preferences file.
 */
package com.tencent.jaltalor.helper.danmaku

import android.app.Activity
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Handler
import android.util.LruCache

import com.tencent.jaltalor.app.AppSetting
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.app.heartbeat.CMSWebSocketReport
import com.tencent.jaltalor.app.heartbeat.WebSocketReportDetail
import com.tencent.jaltalor.component.danmaku.business.IDanmakuBusiness
import com.tencent.jaltalor.component.db.EntityManagerFactory
import com.tencent.jaltalor.data.repository.DanmakuPanelConfigImpl
import com.tencent.jaltalor.data.repository.QgWebSocketConfigRepositoryImpl
import com.tencent.jaltalor.domain.interactor.personal.GrayFeaturesConfigManager
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.qqapi.QQAccount
import com.tencent.jaltalor.wxapi.WXAccount

object DanmakuBusiness : IDanmakuBusiness {

  /**
   * Also names the private SharedPreferences file used by readCommonString and saveCommonString,
   * so changing it leaves earlier saved values behind.
   */
  private var TAG = "DanmakuBusiness"

  private val danmakuConfigImpl = DanmakuPanelConfigImpl()

  override val danmakuConfig: DanmakuPanelConfigImpl get() {
    return danmakuConfigImpl
  }

  /**
   * A QQ account yields its qq number as text and a WX account its openId; any other or absent
   * account yields an empty string.
   */
  override val loginAccountOpenid: String get() {
    var openId = ""
    if (AccountUtil.getAccount() is QQAccount) {
      openId = (AccountUtil.getAccount() as QQAccount).qq.toString()
    } else if (AccountUtil.getAccount() is WXAccount) {
      openId = (AccountUtil.getAccount() as WXAccount).openId
    }
    return openId
  }

  override val isLogin: Boolean get() {
    return AccountUtil.isLogin()
  }

  override val loginType: Int get() {
    return AccountUtil.getLoginType()
  }

  override val isDebugVersion: Boolean get() {
    return AppSetting.isDebugVersion
  }

  /**
   * Type 0 gives a Boolean that is true only when switch_danmaku equals 1, so 0 or any other
   * number gives false; every other type gives null.
   */
  override fun getGrayFeatureSupport(type: Int): Any? {
    return when (type) {
      0 -> {
        GrayFeaturesConfigManager.getInstance().getConfigIntValue("jaltalor_websocket_android", "switch_danmaku") == 1
      }
      else -> {
        // other type
        null
      }
    }
  }

  override val webSocketDanmakuAddr: String get() {
    return QgWebSocketConfigRepositoryImpl.wsConfig.danmaku
  }

  override fun reportWebSocketInfo(connectResult: String, connectTime: String, connectErrorMsg: String) {
    CMSWebSocketReport.reportWebSocket(WebSocketReportDetail(
        "2", connectResult, connectTime, connectErrorMsg))
  }

  /**
   * Missing keys become empty strings, so an absent head_line_report_from never matches and
   * nothing is reported.
   */
  override fun reportHeadLineDanmaku(extMap: Map<String, String>) {
    val headLineCardType = extMap["head_line_card_type"] ?: ""
    val headLineCardId = extMap["head_line_card_id"] ?: ""
    val headLineReportFrom = extMap["head_line_report_from"] ?: ""
    // The last entry of runningActivity is taken as the current screen; an empty list means there
    // is nothing to check.
    val actSize = BaseApplication.getBaseApplication().runningActivity.size
    if (actSize < 1) return
    val currAct = BaseApplication.getBaseApplication().runningActivity[actSize - 1]
    // A report goes out only when orientation and source agree: portrait with source 1, landscape
    // with source 2; any other orientation, such as unspecified, reports nothing.
    if (currAct.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ||
        currAct.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT) {
      if (headLineReportFrom == "1") {
        ReportConfig.newBuilder("100080614")
            .setExt2(headLineCardType)
            .setExt3(headLineCardId)
            .report()
      }
    } else if (currAct.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ||
        currAct.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
      if (headLineReportFrom == "2") {
        ReportConfig.newBuilder("100080614")
            .setExt2(headLineCardType)
            .setExt3(headLineCardId)
            .report()
      }
    }
  }

  override val entityManagerFactory: EntityManagerFactory get() {
    return BaseApplication.getBaseApplication().getEntityManagerFactory()
  }

  override val serverTime: Long get() {
    return BaseApplication.getBaseApplication().serverTime
  }

  override val uid: Long get() {
    return AccountUtil.getUid()
  }

  override val businessId: Int get() {
    return 1
  }

  /**
   * A null from the preferences becomes an empty string, not defValue.
   */
  override fun readCommonString(key: String, defValue: String): String {
    return BaseApplication.getBaseApplication().getSharedPreferences(TAG, Activity.MODE_PRIVATE)
        .getString(key, defValue) ?: ""
  }

  /**
   * apply() updates the in-memory preferences at once and writes to disk in the background, so a
   * readCommonString right after sees the new value.
   */
  override fun saveCommonString(key: String, value: String) {
    BaseApplication.getBaseApplication().getSharedPreferences(TAG, Activity.MODE_PRIVATE).edit().apply {
      putString(key, value)
      apply()
    }
  }

  override val uiHandler: Handler get() {
    return BaseApplication.sUiHandler
  }

  override val imageCache: LruCache<String, Any>? get() {
    return BaseApplication.globalImageCache
  }

  /**
   * Every giftCost yields the same colour.
   */
  override fun getGiftDanmakuColor(giftCost: Int): Int {
    return Color.parseColor("#FFE6B134")
  }
}
