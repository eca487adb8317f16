/*
 * Startup step that initializes the ad SDK on a posted task and holds the shared state for splash
 * preloading. doStep posts InitAdSdkTask, which stores its result in initAdSdkSuccess. preloadAd
 * posts SplashPreloadTask, which proceeds only when that flag is true and keeps its preloader in
 * splashAdPreloader.
 */
package com.tencent.jaltalor.app.startup.step

import com.qq.e.comm.constants.LoadAdParams
import com.qq.e.comm.constants.LoginType
import com.qq.e.tg.splash.TGSplashPreloader
import com.tencent.jaltalor.component.utils.thread.ThreadManager
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.qqapi.QQAccount

/**
 * @Desc 初始化广点通
 *
 */
class ADSdkStep : Step() {
    companion object {
        const val TAG = "ADSdkStep"
        const val AD_SDK_APP_ID = "YOUR_GDT_APP_ID"
        const val AD_POS_AT_SPLASH = "YOUR_SPLASH_POS_ID"

        // 是否初始化成功
        var initAdSdkSuccess = false

        // 闪屏广告预加载器
        var splashAdPreloader: TGSplashPreloader? = null

        /**
         * Login type 1 is QQ and casts the account to QQAccount for uin; type 2 is WeChat with no
         * uin; other types set only openid and uid; logged out gives empty params.
         */
        fun getLoadAdParams(): LoadAdParams {
            return LoadAdParams().apply {
                if (AccountUtil.isLogin()) {
                    loginOpenid = AccountUtil.getOpenId()
                    if (AccountUtil.getLoginType() == 1) {
                        loginType = LoginType.QQ
                        loginAppId = "YOUR_QQ_APP_ID"
                        uin = "${(AccountUtil.getAccount() as QQAccount).qq}"
                    } else if (AccountUtil.getLoginType() == 2) {
                        loginType = LoginType.WeiXin
                        loginAppId = "YOUR_WX_APP_ID"
                    }
                    uid = AccountUtil.getUid().toString()
                }
            }
        }

        // 执行闪屏广告预加载
        fun preloadAd() {
            // If this runs before the init task has set initAdSdkSuccess, nothing is preloaded.
            ThreadManager.post(SplashPreloadTask.preloadTask, 8, null, true)
        }
    }

    override fun doStep(): Boolean {
        // 初始化广告
        ThreadManager.post(InitAdSdkTask.initTask, 8, null, true)
        // Returns true as soon as the task is posted, whatever the init result.
        return true
    }
}
