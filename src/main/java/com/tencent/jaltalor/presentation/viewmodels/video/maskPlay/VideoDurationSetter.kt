/*
 * Report-builder function object that writes the given duration as a string, so 2.5F becomes
 * "2.5".
 */
package com.tencent.jaltalor.presentation.viewmodels.video.maskPlay

import com.tencent.jaltalor.helper.util.ReportConfig

internal class VideoDurationSetter(private val duration: Float) : (ReportConfig.Builder) -> Unit {

    override fun invoke(it: ReportConfig.Builder) {
        it.setVideoDuration(duration.toString())
    }
}
