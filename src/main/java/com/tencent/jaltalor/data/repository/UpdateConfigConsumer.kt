/*
 * Last step of the update chain: a saved config with showType 2 and a non-empty image URL has its
 * image prefetched to disk, so a later start can show it without the network; other configs are
 * only logged.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.ad.SplashAdvConfig
import com.tencent.jaltalor.data.repository.AdvSplashRepositoryImpl.TAG
import io.reactivex.functions.Consumer

internal object UpdateConfigConsumer : Consumer<SplashAdvConfig> {
    override fun accept(t: SplashAdvConfig) {
        cacheImgToDisk(t)
    }

    private fun cacheImgToDisk(config: SplashAdvConfig) {
        GLog.i(TAG, "---updateSplashAdvConfig---get splash adv config from net and save to db")
        if (config.showType == 2 && config.imgUrl.isNotEmpty()) {
            GLog.i(TAG, "---updateSplashAdvConfig---preload img bitmap to disk.")
            AdvSplashRepositoryImpl.cacheImg2Disk(config.imgUrl)
        }
    }
}
