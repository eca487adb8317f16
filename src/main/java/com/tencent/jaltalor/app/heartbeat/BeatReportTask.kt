/*
 * Timer consumer fired by handleRoomReport. When the delegate's report info has a positive first
 * value, it sends an update-beat-report packet carrying the second value. The packet goes with a
 * BeatReportListener, whose ack handling schedules the next report.
 */
package com.tencent.jaltalor.app.heartbeat

import com.tencent.jaltalor.component.websocket.constant.WsConst
import com.tencent.jaltalor.component.websocket.packet.Packet
import com.tencent.jaltalor.component.websocket.protocol.JaltaLorWebsocketProtoDefine.SWSOPUpdateBeatReport

import io.reactivex.functions.Consumer

/**
 * Desc ：定时触发的房间数据上报
 */
internal class BeatReportTask(val beat: WsGlobalHeartBeat): Consumer<Long> {
    override fun accept(t: Long?) {
        beat.sendBeatReport(t!!)
    }

    private fun WsGlobalHeartBeat.sendBeatReport(l: Long) {
        wsBeatSubscribeDelegate?.getReportInfo()?.let {
            // With no delegate, no info, or a first value of 0 or less, nothing is sent. No
            // listener then reschedules, so the loop waits for the next handleRoomReport call.
            if (it.first > 0) {
                wsClient?.sendMsg(Packet(WsConst.PacketOp.OP_UPDATE_BEAT_REPORT.op).setMsg(
                    SWSOPUpdateBeatReport(it.second)), BeatReportListener(this@BeatReportTask))
            }
        }
    }
}
