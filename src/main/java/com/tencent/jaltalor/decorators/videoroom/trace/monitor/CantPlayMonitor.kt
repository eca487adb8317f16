/*
 * Reports a stalled playback, and the stage it stopped at, through CommonQualityMonitor. Callers
 * mark stage flags with markFlag, and exec adds the IP and I-frame flags itself from a
 * VideoRoomViewModel's video config. A report is sent only when the start flag is set and a later
 * stage is missing.
 */
package com.tencent.jaltalor.decorators.videoroom.trace.monitor

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.RoomViewModel
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel

class CantPlayMonitor(
        val roomViewModel: RoomViewModel,
        report: QualityMonitorReport
) : CommonQualityMonitor(report, CommonTimeRecorder(0L)), FlagRecorder {
    companion object Key {
        const val TAG = "CantPlayMonitor"

        const val RECORD_START = "record_start"

        const val RECORD_RECV_VIDEO_INFO = "record_recv_video_info"

        const val RECORD_RECV_IP = "record_recv_ip"

        const val RECORD_RECV_DOWNLOAD_ERROR = "record_recv_error"

        const val RECORD_RECV_I_FRAME = "record_recv_i_frame"

    }

    /**
     * A set, so marking the same flag twice is harmless; the inherited clear() does not empty it.
     */
    private val flags = mutableSetOf<String>()

    override fun markFlag(flag: String) {
        flags.add(flag)
        GLog.i(TAG, "mark flag: $flag")
    }


    override fun exec() {
        var ret = 0
        if (roomViewModel is VideoRoomViewModel) {
            roomViewModel.videoController.config?.svrIp?.let { svrIp ->
                if (svrIp.isNotEmpty()) {
                    markFlag(RECORD_RECV_IP)
                    putString("connect_ip", svrIp)
                }
            }
            roomViewModel.videoController.config?.let { videoConfig ->
                if (videoConfig.recvFirstIFrame) {
                    markFlag(RECORD_RECV_I_FRAME)
                }
            }
            putInt("anchor_id", roomViewModel.videoRoomContext.anchorId.toLong())
        }
        if (flags.contains(RECORD_START)) {
            // The first missing stage decides the code: with video info and IP marked but no
            // I-frame the sub_code is -10004, while missing video info gives -10001 whatever else
            // is set.
            ret = when {
                !flags.contains(RECORD_RECV_VIDEO_INFO) -> -10001
                !flags.contains(RECORD_RECV_IP) -> -10002
                !flags.contains(RECORD_RECV_I_FRAME) -> -10004
                else -> {
                    0
                }
            }
            // Zero means every stage was reached, so nothing is sent.
            if (ret != 0) {
                putInt("sub_code", ret.toLong())
                putInt("main_code", 100L)

                super.exec()
            } else {
                GLog.i(TAG, "Skip")
            }
        }
    }
}
