package com.tencent.jaltalor.helper.qqminigame.global

import android.content.Context
import android.content.Intent
import android.os.Handler
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.minigame.IQQMiniGameBusiness
import com.tencent.jaltalor.helper.qqminigame.MiniGameProcessData
import com.tencent.jaltalor.presentation.activity.QQMiniGameBrowserActivity

/**
 * Getters read cached process data and fall back to a default while it is null, either before the
 * first connection or when no data came back.
 */
object QQMiniGameBusiness : IQQMiniGameBusiness {


    var miniGameProcessData: MiniGameProcessData? = null


    /**
     * Overwritten on each connection. It is not cleared on disconnect or binder death, so the last
     * snapshot stays in use.
     */
    fun updateMiniGameAppConfig(miniGameProcessData: MiniGameProcessData?) {
        this.miniGameProcessData = miniGameProcessData
    }

    override val uIHandler: Handler
        get() = BaseApplication.sUiHandler

    /**
     * Time and handler come from this process, not the cached data, so they work before binding.
     */
    override fun getServerTime(): Long {
        return BaseApplication.getBaseApplication().serverTime
    }

    override val isLogin: Boolean
        get() = miniGameProcessData?.isLogin ?: false

    override val loginType: Int
        get() = miniGameProcessData?.loginType ?: 0

    override val qQAppidForPay: String
        get() = miniGameProcessData?.appidQQ ?: ""

    override val wechatAppidForPay: String
        get() = miniGameProcessData?.appidWechat ?: ""

    override val uid: String
        get() = miniGameProcessData?.uid ?: ""

    override val uinOrOpenId: String
        get() = miniGameProcessData?.uinOrOpenId ?: ""

    override val userNick: String
        get() = miniGameProcessData?.userNick ?: ""

    override val loginAccountOpenid: String
        get() = miniGameProcessData?.openId ?: ""

    override val loginAccountPayOpenKey: String
        get() = miniGameProcessData?.payOpenKey ?: ""

    override val loginAccountPayToken: String
        get() = miniGameProcessData?.payToken ?: ""

    /**
     * With no data, the version is the fixed fallback "8.8.8" rather than an empty string.
     */
    override val appVersion: String
        get() = miniGameProcessData?.appVersion ?: "8.8.8"

    override fun isDebugVersion(): Boolean {
        return miniGameProcessData?.isDebugVersion ?: false
    }

    override val reportIMEI: String
        get() = miniGameProcessData?.imei ?: ""

    /**
     * Falls back to 1, not 0, when no data has arrived.
     */
    override val x5Version: Int
        get() = miniGameProcessData?.x5CoreVersion ?: 1

    override fun openBrowserActivity(context: Context, intent: Intent?): Boolean {
        return QQMiniGameBrowserActivity.start(context, intent)
    }

    override val wnsQua: String
        get() = miniGameProcessData?.wnsQua ?: ""

    /**
     * Constants, unaffected by the cached data.
     */
    override val aMSAppid: String
        get() = "AMS_APP_ID"

    override val appName: String
        get() = "dj"

    override val platformId: String
        get() = "1009"
}
