/*
 * Decides after the database read whether the stored splash config becomes the published
 * AdvSplashRepositoryImpl.splashAdvConfig. A showType 1 config is published with no time check. A
 * showType 2 config is checked against the server time. Any other showType, or a null config,
 * leaves everything unchanged.
 */
package com.tencent.jaltalor.data.repository

import com.facebook.imagepipeline.request.ImageRequest
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.ad.SplashAdvConfig
import com.tencent.jaltalor.data.repository.AdvSplashRepositoryImpl.TAG
import com.tencent.jaltalor.presentation.widget.fresco.drawee.backends.pipeline.JaltaLorFresco
import io.reactivex.functions.Consumer

internal object PreloadConfigConsumer : Consumer<SplashAdvConfig> {

    override fun accept(t: SplashAdvConfig?) {
        preload(t)
    }

    private fun preload(splashAdvConfig: SplashAdvConfig?) {
        GLog.i(TAG, "---preloadSplashAdvConfig---preload splash adv config, splashAdvConfig: $splashAdvConfig")
        splashAdvConfig?.run {
            if (showType == 2) {
                // The start bound is exclusive and the end bound inclusive: with validStartTime
                // 100 and validEndtTime 200, server time 100 is still too early, 150 and 200
                // publish, and 201 clears storage.
                if (BaseApplication.getBaseApplication().serverTime <= splashAdvConfig.validStartTime) {
                    GLog.i(TAG, "---preloadSplashAdvConfig---splashAdvConfig has yet to take effect.")
                } else if (BaseApplication.getBaseApplication().serverTime <= splashAdvConfig.validEndtTime) {
                    GLog.i(TAG, "---preloadSplashAdvConfig---splashAdvConfig will to take effect.")
                    AdvSplashRepositoryImpl.splashAdvConfig = splashAdvConfig
                    if (splashAdvConfig.imgUrl.isNotEmpty()) {
                        // Warms the bitmap memory cache so a later memory-cache check can succeed.
                        JaltaLorFresco.getImagePipeline().prefetchToBitmapCache(ImageRequest.fromUri(splashAdvConfig.imgUrl), null)
                    }
                } else {
                    GLog.e(TAG, "---preloadSplashAdvConfig---splashAdvConfig is invalid")
                    // An expired config is removed from storage only; this branch does not touch
                    // the in-memory field.
                    AdvSplashRepositoryImpl.clearCache()
                }
            } else if (showType == 1) {
                AdvSplashRepositoryImpl.splashAdvConfig = splashAdvConfig
            }
        }
    }
}
