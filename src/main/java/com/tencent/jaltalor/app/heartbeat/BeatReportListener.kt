/*
 * Handles the ack of a room report packet and, on every path, schedules the next report through
 * handleRoomReport, which closes the report loop that BeatReportTask starts.
 */
package com.tencent.jaltalor.app.heartbeat

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.websocket.listener.RequestListener
import com.tencent.jaltalor.component.websocket.packet.Packet
import com.tencent.jaltalor.component.websocket.protocol.JaltaLorWebsocketProtoDefine.SWSOPUpdateBeatReportAck

/**
 * Desc ：房间数据上报回包处理，按回包间隔安排下一次上报
 */
internal class BeatReportListener(val task: BeatReportTask): RequestListener {
    override fun onReceive(send: Packet, recv: Packet) {
        if (recv.msgList.size > 0) {
            val ack = recv.msgList[0] as? SWSOPUpdateBeatReportAck
            GLog.d(WsGlobalHeartBeat.TAG, "handleRoomReport Ack ret gap -> ${ack?.gap ?: 0}")
            // A gap above 2 is used as given. A gap of 0 to 2 falls back to 10, and so do a
            // missing or other-typed ack, an empty reply or an error. Example: gap 5 sends the
            // next report 5 s later, and gap 2 sends it 10 s later.
            if ((ack?.gap ?: 0) > 2) {
                task.beat.reportGap = ack?.gap ?: 2
                task.beat.handleRoomReport()
            } else {
                task.beat.reportGap = 10
                task.beat.handleRoomReport()
            }
        } else {
            GLog.e(WsGlobalHeartBeat.TAG, "handleRoomReport default delay")
            task.beat.reportGap = 10
            task.beat.handleRoomReport()
        }
    }

    override fun onError(errorCode: Int) {
        GLog.e(WsGlobalHeartBeat.TAG, "handleRoomReport Ack error:$errorCode")
        task.beat.reportGap = 10
        task.beat.handleRoomReport()
    }
}
