/*
 * Implements the IMiniGameServer binder that MiniGameService returns. Each call builds a new
 * MiniGameProcessData from AccountUtil, AppSetting, BaseApplication, WnsClient and the WebView
 * core version. Fields are filled only when this code runs in the main process. Otherwise the
 * freshly constructed object is returned untouched.
 */
package com.tencent.jaltalor.helper.qqminigame.global

import com.tencent.jaltalor.app.AppSetting
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GameProcessUtils
import com.tencent.jaltalor.component.wns.WnsClient
import com.tencent.jaltalor.helper.qqminigame.IMiniGameServer
import com.tencent.jaltalor.helper.qqminigame.MiniGameProcessData
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.smtt.sdk.WebView

object MiniGameServerHandler : IMiniGameServer.Stub() {
    override fun obtainMiniGameProcessData(): MiniGameProcessData {
        val dst = MiniGameProcessData()

        val application = BaseApplication.getBaseApplication()
        // The check runs on every call, so the result depends on the process that hosts this
        // handler, not on the caller.
        if (GameProcessUtils.isMainProcess(application.application)) {
            dst.isLogin = AccountUtil.isLogin()
            dst.loginType = AccountUtil.getLoginType()
            dst.uid = AccountUtil.getUid().toString()
            dst.uinOrOpenId = AccountUtil.getUinOrOpenId()
            dst.userNick = AccountUtil.getUserProfile().nickName
            dst.openId = AccountUtil.getOpenId()

            // Both app ids are fixed strings rather than values read from AccountUtil.
            dst.appidQQ = "QQ_APP_ID"
            dst.appidWechat = "WECHAT_APP_ID"
            dst.payOpenKey = AccountUtil.getPayOpenKey()
            dst.payToken = AccountUtil.getPayToken()
            dst.appVersion = AppSetting.VERSION_NAME
            dst.isDebugVersion = AppSetting.isDebugVersion
            dst.imei = BaseApplication.getIMEI()

            val wnsClient = WnsClient.getInstance()
            dst.wnsQua = wnsClient.qua
            dst.x5CoreVersion = WebView.getTbsCoreVersion(BaseApplication.getApplicationContext())
        }

        return dst
    }
}
