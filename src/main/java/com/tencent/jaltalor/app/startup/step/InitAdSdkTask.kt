/*
 * Runnable that initializes the ad SDK with the app ID and stores the returned flag in
 * ADSdkStep.initAdSdkSuccess, which SplashPreloadTask reads.
 */
package com.tencent.jaltalor.app.startup.step

import com.qq.e.comm.managers.GDTADManager
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog

internal class InitAdSdkTask : Runnable {
    companion object {
        /**
         * Single shared instance, posted by ADSdkStep.doStep.
         */
        val initTask = InitAdSdkTask()
    }

    override fun run() {
        try {
            val context = BaseApplication.getApplicationContext()
            ADSdkStep.initAdSdkSuccess = GDTADManager.getInstance().initWith(context, ADSdkStep.AD_SDK_APP_ID)
            GLog.i(ADSdkStep.TAG, "init ad sdk result=${ADSdkStep.initAdSdkSuccess}")
        } catch (e: Throwable) {
            GLog.e(ADSdkStep.TAG, "init ad sdk exception:$e")
        }
    }
}
