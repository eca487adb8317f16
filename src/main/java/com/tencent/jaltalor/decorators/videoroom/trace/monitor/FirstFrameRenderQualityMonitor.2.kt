package com.tencent.jaltalor.decorators.videoroom.trace.monitor

import android.annotation.SuppressLint

/**
 * The linker forwards each report call to all three reports in list order.
 */
@SuppressLint("HardcodedStringDetector")
fun firstFrameRenderQualityMonitor(time: Long): QualityMonitor = FirstFrameRenderQualityMonitor(time,
        LinkerQualityMonitorReport(listOf(
                LPQualityMonitorReport("first_frame_render"),
                HaBoQualityMonitorReport("dc04767"),
                LocalMonitorReport("播放质量首帧统计"))))
