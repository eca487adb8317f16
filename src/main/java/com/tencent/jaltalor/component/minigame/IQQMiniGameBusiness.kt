/*
 * Contract the host app implements to supply account, payment, version and environment values to
 * the mini game code; SendServerDirectly reads isDebugVersion, getWnsQua and getUid from it
 * through QQMiniGameManager.miniGameBusiness when it has to fall back to HTTP.
 */
package com.tencent.jaltalor.component.minigame

import android.content.Context
import android.content.Intent
import android.os.Handler

interface IQQMiniGameBusiness {

    fun getAMSAppid(): String
    fun getAppName(): String
    fun getAppVersion(): String
    fun getLoginAccountOpenid(): String
    fun getLoginAccountPayOpenKey(): String
    fun getQQAppidForPay(): String
    fun getWechatAppidForPay(): String
    fun getUserNick(): String
    fun getUinOrOpenId(): String
    fun getLoginAccountPayToken(): String
    fun getX5Version(): Int
    fun getLoginType(): Int
    fun getServerTime(): Long
    fun getWnsQua(): String
    fun getReportIMEI(): String
    fun getPlatformId(): String
    fun getUid(): String
    fun getUIHandler(): Handler

    fun openBrowserActivity(context: Context, intent: Intent?): Boolean

    fun isDebugVersion(): Boolean

    fun isLogin(): Boolean
}
