/*
 * Turns each WnsClient response message into a SplashAdvConfig for the update chain by passing the
 * message's data to the SplashAdvConfig constructor and logging the result. It holds no state, so
 * one shared instance serves every call.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.data.model.ad.SplashAdvConfig
import com.tencent.jaltalor.protocol.JaltaLorDynamicConfig.SGetNewSplashConfigV5Rsp
import io.reactivex.functions.Function

internal object ConvertRspToConfig : Function<FromServiceMsg<SGetNewSplashConfigV5Rsp>, SplashAdvConfig> {
    override fun apply(t: FromServiceMsg<SGetNewSplashConfigV5Rsp>): SplashAdvConfig {
        return t.toConfig()
    }

    private fun FromServiceMsg<SGetNewSplashConfigV5Rsp>.toConfig(): SplashAdvConfig {
        val splashAdvConfig = SplashAdvConfig(data)
        GLog.i(AdvSplashRepositoryImpl.TAG, "---getSplashAdvFromNet---splashAdvConfig: $splashAdvConfig")
        return splashAdvConfig
    }
}
