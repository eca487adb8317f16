/*
 * Holds the MiniGameProcessData snapshot that MiniGameClientProcess fetches over the binder and
 * exposes it through IQQMiniGameBusiness. Each account and app getter reads that snapshot and
 * falls back to a fixed value when the snapshot or the field is null. Calls made before the
 * connection completes therefore return false, 0, empty strings, "8.8.8" or 1. Some getters ignore
 * the snapshot: the UI handler and server time come from BaseApplication, and the AMS app id, app
 * name and platform id are constants.
 */
package com.tencent.jaltalor.helper.qqminigame.global

import android.content.Context
import android.content.Intent
import android.os.Handler
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.minigame.IQQMiniGameBusiness
import com.tencent.jaltalor.helper.qqminigame.MiniGameProcessData
import com.tencent.jaltalor.presentation.activity.QQMiniGameBrowserActivity

object QQMiniGameBusiness : IQQMiniGameBusiness {


    /**
     * Written from the service-connection callback and read by every snapshot-backed getter. It is
     * replaced wholesale, never merged.
     */
    var miniGameProcessData: MiniGameProcessData? = null


    fun updateMiniGameAppConfig(miniGameProcessData: MiniGameProcessData?) {
        // A null argument clears the snapshot, sending every getter back to its fallback value.
        this.miniGameProcessData = miniGameProcessData
    }

    override fun getUIHandler(): Handler = BaseApplication.sUiHandler

    override fun getServerTime(): Long {
        return BaseApplication.getBaseApplication().serverTime
    }

    override fun isLogin(): Boolean = miniGameProcessData?.isLogin ?: false

    override fun getLoginType(): Int = miniGameProcessData?.loginType ?: 0

    override fun getQQAppidForPay(): String = miniGameProcessData?.appidQQ ?: ""

    override fun getWechatAppidForPay(): String = miniGameProcessData?.appidWechat ?: ""

    override fun getUid(): String = miniGameProcessData?.uid ?: ""

    override fun getUinOrOpenId(): String = miniGameProcessData?.uinOrOpenId ?: ""

    override fun getUserNick(): String = miniGameProcessData?.userNick ?: ""

    override fun getLoginAccountOpenid(): String = miniGameProcessData?.openId ?: ""

    override fun getLoginAccountPayOpenKey(): String = miniGameProcessData?.payOpenKey ?: ""

    override fun getLoginAccountPayToken(): String = miniGameProcessData?.payToken ?: ""

    override fun getAppVersion(): String = miniGameProcessData?.appVersion ?: "8.8.8"

    override fun isDebugVersion(): Boolean {
        return miniGameProcessData?.isDebugVersion ?: false
    }

    override fun getReportIMEI(): String = miniGameProcessData?.imei ?: ""

    override fun getX5Version(): Int = miniGameProcessData?.x5CoreVersion ?: 1

    /**
     * Returns whatever QQMiniGameBrowserActivity.start reports, unchanged.
     */
    override fun openBrowserActivity(context: Context, intent: Intent?): Boolean {
        return QQMiniGameBrowserActivity.start(context, intent)
    }

    override fun getWnsQua(): String = miniGameProcessData?.wnsQua ?: ""

    override fun getAMSAppid(): String = "AMS_APP_ID"

    override fun getAppName(): String = "dj"

    override fun getPlatformId(): String = "1009"
}
