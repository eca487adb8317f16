/*
 * Builds a CantPlayMonitor for the given view model, reporting through a
 * LinkerQualityMonitorReport that wraps four reports, each with its own fixed id or label.
 */
@file:JvmName("CantPlayMonitorKt")

package com.tencent.jaltalor.decorators.videoroom.trace.monitor

import android.annotation.SuppressLint

import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.RoomViewModel

/**
 * The lint suppression covers the literal ids and labels passed below.
 */
@SuppressLint("HardcodedStringDetector")
fun newCantPlayMonitor(viewModel: RoomViewModel): CantPlayMonitor {

    return CantPlayMonitor(
            viewModel,
            LinkerQualityMonitorReport(
                    arrayListOf(
                            HaBoQualityMonitorReport("dc04866"),
                            LPQualityMonitorReport("player_status_error"),
                            LocalMonitorReport("10s未播放监控"),
                            CMQualityMonitorReport("220000471")
                    )
            )
    )
}
