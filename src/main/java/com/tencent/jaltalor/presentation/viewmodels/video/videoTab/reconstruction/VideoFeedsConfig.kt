/*
 * Returns a new builder on each call, with the overall-report decorator added first and the
 * navigate-to-mask decorator second; callers can add more decorators before building.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction

import com.tencent.jaltalor.VideoFeedsDecoratedAct
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.decorator.NavToMaskDecorator
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.decorator.ReportOverallDecorator

/**
 * The decorators a video feeds list is built with.
 */
object VideoFeedsConfig {
    fun getVideoFeedsDecorators(): VideoFeedsDecoratedAct.Builder =
            VideoFeedsDecoratedAct.Builder().addDecorator(ReportOverallDecorator::class.java)
                    .addDecorator(NavToMaskDecorator::class.java)
}
