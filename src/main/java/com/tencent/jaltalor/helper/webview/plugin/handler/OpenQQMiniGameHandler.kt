/*
 * Launches a QQ mini game that a hybrid page asks for. doHandle reads a scheme URL, app id and
 * open type from the first argument's JSON and sends a logged-out user to login. Otherwise it
 * fills a MiniGameProcessData with account, pay and app details and stores it through
 * QQMiniGameBusiness. QQMiniGameRouter then starts the game on the first running activity.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import android.app.Activity
import android.text.TextUtils
import android.widget.Toast
import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.AppSetting
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.minigame.QQMiniGameRouter
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.wns.WnsClient
import com.tencent.jaltalor.helper.qqminigame.MiniGameProcessData
import com.tencent.jaltalor.helper.qqminigame.global.QQMiniGameBusiness
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.presentation.widget.QQToast
import com.tencent.jaltalor.presentation.widget.login.SceneTypeLogin
import com.tencent.smtt.sdk.WebView
import org.json.JSONObject

/**
 * 跳转qq小游戏
 */
class OpenQQMiniGameHandler : UIJsPluginHandler() {
    override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
        if (args == null || args.isEmpty()) {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
            return false
        }
        val json = JSONObject(args[0])
        val scheme = json.optString("mini_game_url")
        val gameId = json.optInt("mini_game_appid")
        // A missing open type falls back to 1001; a missing app id reads as 0.
        val openType: Int = json.optInt("mini_game_open_type", 1001)
        GLog.i(TAG, "scheme -> $scheme , appid -> $gameId")
        // With neither a scheme nor a positive app id there is nothing to open, yet the call still
        // counts as handled.
        if (TextUtils.isEmpty(scheme) && gameId <= 0) {
            //不做处理
            return true
        }

        //登录态
        if (!AccountUtil.isLogin()) {
            //跳转登录
            AccountUtil.loginAction(hybridView.realContext, SceneTypeLogin.SCENE_TYPE_COMMON)
            // A logged-out user is only sent to login; this call ends here without opening the
            // game.
            return true
        }

        val context = BaseApplication.getBaseApplication().application
        // The toast uses the application context, so it does not depend on the hybrid view's
        // activity.
        QQToast.makeText(context.applicationContext, BaseApplication.getApplicationContext().getString(R.string.qq_mini_game_open), Toast.LENGTH_SHORT).show()

        //小游戏公共参数
        val processData = MiniGameProcessData()
        //登录态
        processData.isLogin = AccountUtil.isLogin()
        processData.loginType = AccountUtil.getLoginType()
        processData.uid = AccountUtil.getUid().toString()
        processData.uinOrOpenId = AccountUtil.getUinOrOpenId()
        processData.userNick = AccountUtil.getUserProfile().nickName
        processData.openId = AccountUtil.getOpenId()
        //QQ appid
        processData.appidQQ = "YOUR_QQ_APP_ID"
        //微信appid
        processData.appidWechat = "YOUR_WECHAT_APP_ID"
        processData.payOpenKey = AccountUtil.getPayOpenKey()
        processData.payToken = AccountUtil.getPayToken()
        processData.appVersion = AppSetting.VERSION_NAME
        processData.isDebugVersion = AppSetting.isDebugVersion
        processData.imei = BaseApplication.getIMEI()
        processData.wnsQua = WnsClient.getInstance().qua
        processData.x5CoreVersion = WebView.getTbsCoreVersion(BaseApplication.getApplicationContext())
        //存储公共参数
        QQMiniGameBusiness.updateMiniGameAppConfig(processData)
        // The config is stored before either launch, and a non-empty scheme wins over the app id
        // when both are given.
        if (!TextUtils.isEmpty(scheme)) {
            //schema跳转
            QQMiniGameRouter.startMiniGame(BaseApplication.getBaseApplication().runningActivity[0] as Activity, scheme, "", openType)
        } else {
            // Without a scheme the id goes as text, so 12345 becomes "12345", next to an empty
            // scheme.
            QQMiniGameRouter.startMiniGame(BaseApplication.getBaseApplication().runningActivity[0] as Activity, "", gameId.toString(), openType)
        }
        return true
    }

    override fun fetchMethodName(): String {
        return "openQQMiniGame"
    }
}
