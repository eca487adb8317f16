/*
 * Restores cached short-video info from file, then initializes VideoListShareManager, in that
 * order, and always reports success.
 */
package com.tencent.jaltalor.app.startup.step

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.manager.VideoListShareManager
import com.tencent.jaltalor.presentation.viewmodels.video.videoAlgorithm.CacheVideoInfos

/**
 *  短视频预加载
 */
class ReadVodCacheStep : Step() {

    override fun doStep(): Boolean {
        GLog.i(TAG, "execute ReadVodCacheStep")
        CacheVideoInfos.getInstance().readVideoInfosCacheFromFile()
        VideoListShareManager.init()
        return true
    }
}
