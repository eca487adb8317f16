/*
 * Creates a new player-decorator builder on each call and adds the network, controller,
 * anchor-follow, player-report and single-play-report decorators in that order. The builder is
 * returned unbuilt, so callers can still add decorators.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction

import com.tencent.jaltalor.VideoFeedsPlayerDecoratedAct
import com.tencent.jaltalor.app.AppSetting
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.decorator.AnchorFollowDecorator
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.decorator.DebugViewDecorator
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.decorator.NetworkDecorator
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.decorator.PlayerReportDecorator
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.decorator.ReportSinglePlayDecorator
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.decorator.VideoFeedsPlayerControllerDecorator

/**
 * The decorators every feeds player is built with, in the order they get its events; the debug
 * view only in debug builds.
 */
object VideoFeedsPlayerConfig {
    fun getVideoFeedsPlayerDecorators(): VideoFeedsPlayerDecoratedAct.Builder {
        val builder = VideoFeedsPlayerDecoratedAct.Builder()
                .addDecorator(NetworkDecorator::class.java)
                .addDecorator(VideoFeedsPlayerControllerDecorator::class.java)
                .addDecorator(AnchorFollowDecorator::class.java)
                .addDecorator(PlayerReportDecorator::class.java)
                .addDecorator(ReportSinglePlayDecorator::class.java)
        // The flag is read on every call; when it is set, the debug-view decorator is added after
        // the five fixed ones.
        if (AppSetting.isDebugVersion) {
            builder.addDecorator(DebugViewDecorator::class.java)
        }
        return builder
    }
}
