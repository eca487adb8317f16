/*
 * Turns a boolean from an RxJava stream into a WNS request that reports how long the cloud game
 * was played, and emits the status code from the response.
 */
package com.tencent.jaltalor.component.cloudgame

import com.tencent.jaltalor.component.wns.ToServiceMsg
import com.tencent.jaltalor.component.wns.WnsClient
import com.tencent.jaltalor.protocol.JaltaLorCloudGame.SReportPlayCloudGameDurationReq
import com.tencent.jaltalor.protocol.JaltaLorCloudGame.SReportPlayCloudGameDurationRsp

import io.reactivex.Observable
import io.reactivex.functions.Function

class PlayDurationReportTask(private val duration: Long) : Function<Boolean, Observable<Int>> {
    override fun apply(t: Boolean): Observable<Int> {
        return sendPlayDurationReport(t)
    }

    /**
     * The incoming boolean is ignored. The request combines the duration given at construction
     * with the anchor id, game id and playWithAnchor read from CloudGameManager when apply runs.
     */
    private fun sendPlayDurationReport(it: Boolean): Observable<Int> {
        val msg = ToServiceMsg.newBuilder()
            .setCmd("pgg.cloud_game_srf_svr.DefObj#report_play_cloud_game_duration")
            .build()
        // The game id is sent as a string, so 1024 becomes "1024".
        val req = SReportPlayCloudGameDurationReq(
            CloudGameManager.liveRoomContext.anchorId,
            CloudGameManager.contextParams.gameId.toString(),
            duration,
            CloudGameManager.contextParams.playWithAnchor
        )
        msg.setRequestPacket(req)
        return WnsClient.getInstance()
            .sendWnsRequest(
                msg,
                SReportPlayCloudGameDurationRsp::class.java
            )
            .map { sRsp -> sRsp.data.status }
    }
}
