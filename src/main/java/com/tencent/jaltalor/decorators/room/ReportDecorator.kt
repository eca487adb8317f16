/*
 * Drives a can't-play monitor. It marks a start flag when the room initialises and marks again
 * when audio/video info arrives. The monitor runs ten seconds after init unless the room is
 * destroyed first.
 */
package com.tencent.jaltalor.decorators.room

import android.os.Handler
import com.tencent.jaltalor.RoomDecorator
import com.tencent.jaltalor.decorators.AVType
import com.tencent.jaltalor.decorators.videoroom.trace.monitor.newCantPlayMonitor

class ReportDecorator : RoomDecorator(), RoomDecorator.RoomReporterInstigator {

    private val monitor by lazy { newCantPlayMonitor(decorators.videoModel) }
    private val handler = Handler()

    override fun initVideoRoom() {
        super.initVideoRoom()
        monitor.markFlag("record_start")
        // The 10000 ms callback is cancelled by removeCallbacksAndMessages(null) in
        // destroyVideoRoom.
        handler.postDelayed({ monitor.exec() }, 10000)
    }

    override fun onGetAVSuccess(type: AVType?) {
        super.onGetAVSuccess(type)
        monitor.markFlag("record_recv_video_info")
    }

    override fun destroyVideoRoom(stopPlayer: Boolean) {
        super.destroyVideoRoom(stopPlayer)
        handler.removeCallbacksAndMessages(null)
    }
}
