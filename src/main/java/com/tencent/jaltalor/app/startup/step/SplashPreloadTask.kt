/*
 * Runnable that, once the ad SDK reports a successful init, builds a splash preloader with the
 * current login params, stores it in ADSdkStep.splashAdPreloader and starts preloading, logging
 * success or the error code and message.
 */
package com.tencent.jaltalor.app.startup.step

import com.qq.e.comm.util.AdError
import com.qq.e.tg.splash.SplashADPreloadListener
import com.qq.e.tg.splash.TGSplashPreloader
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog

internal class SplashPreloadTask: Runnable {
    companion object {
        val preloadTask = SplashPreloadTask()
    }

    override fun run() {
        try {
            val context = BaseApplication.getApplicationContext()
            // If init has not succeeded yet, the run does nothing and is not retried here.
            if (ADSdkStep.initAdSdkSuccess) {
                val loadAdParams = ADSdkStep.getLoadAdParams()
                GLog.i(ADSdkStep.TAG, "preload splash $loadAdParams")
                // Each run replaces any earlier preloader held in the shared field.
                ADSdkStep.splashAdPreloader = TGSplashPreloader(context, ADSdkStep.AD_SDK_APP_ID,
                        ADSdkStep.AD_POS_AT_SPLASH, loadAdParams)
                ADSdkStep.splashAdPreloader?.execute(object : SplashADPreloadListener {
                    override fun onLoadSuccess() {
                        GLog.i(ADSdkStep.TAG, "onLoadSuccess")
                    }

                    override fun onError(err: AdError?) {
                        GLog.e(ADSdkStep.TAG, "onError errorCode=${err?.errorCode},errMsg=${err?.errorMsg}")
                    }
                })
            }
        } catch (e: Throwable) {
            // Any Throwable, including a ClassCastException from getLoadAdParams, is logged and
            // swallowed.
            GLog.e(ADSdkStep.TAG, "init ad sdk exception:$e")
        }
    }
}
