/*
 * Sends an analytics report when the caller is the owner, then asks the voice operating source to
 * board with the owner flag and the mic setting. The report is sent when invoke runs, before the
 * returned Observable is subscribed and whether or not it ever is.
 */
package com.tencent.jaltalor.decorators.room.voice

import com.tencent.jaltalor.helper.util.ReportConfig

import io.reactivex.Observable

/**
 * 上麦Request（经过打点逻辑的request）
 */
class ToBoardReportRequest(private val operatingActions: OperatingActions) : (Boolean, Int) -> Observable<Boolean> {

    override fun invoke(isOwner: Boolean, openMic: Int): Observable<Boolean> {
        return reportAndRequestToBoard(isOwner, openMic)
    }

    /**
     * 打点后上麦（isOwner为true时才打点）
     */
    private fun reportAndRequestToBoard(isOwner: Boolean, openMic: Int): Observable<Boolean> {
        if (isOwner) {
            // The game id and anchor id for the report are read from the shared decorators holder.
            ReportConfig.newBuilder("231021020161")
                    .setGameId(operatingActions.factory.decorator.decorators.gameId)
                    .setAnchorId(operatingActions.factory.decorator.decorators.anchorId)
                    .report()
        }

        val decorators = operatingActions.factory.decorator.decorators
        return decorators.voiceOperating.requestToBoard(isOwner, openMic)
    }
}
