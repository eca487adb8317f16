/*
 * Builds and sends one report event per call through a ReportConfig builder, with optional hooks
 * around each call. Both report overloads follow the same order: beforeProcessReport, then the
 * fields this class fills, then the per-call processReport, then afterProcessReport, then
 * builder.report(). Because of that order, a later step can overwrite a value set earlier.
 * currentScene is mutable shared state and is read at every call.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.report

import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem
import com.tencent.jaltalor.helper.util.ReportConfig

open class BaseVideoReport(
    var currentScene: Int = 0
) {
    var beforeProcessReport: ((ReportConfig.Builder) -> Unit)? = null
    var afterProcessReport: ((ReportConfig.Builder) -> Unit)? = null

    fun report(operaId: String, processReport: ((ReportConfig.Builder) -> Unit)? = null) {
        val builder = ReportConfig.newBuilder(operaId)
        beforeProcessReport?.invoke(builder)
        builder.setContent(currentScene.toString())
        processReport?.invoke(builder)
        afterProcessReport?.invoke(builder)
        builder.report()
    }

    /**
     * Also copies the game, anchor and video ids and the algorithm data from vodDetailItem.
     * Position is fixed at "1", and the item's showPos is sent as the match id. Content and extras
     * both carry currentScene as text.
     */
    fun report(
        operaId: String, vodDetailItem: VodDetailItem,
        processReport: ((ReportConfig.Builder) -> Unit)? = null
    ) {
        val builder = ReportConfig.newBuilder(operaId)
        beforeProcessReport?.invoke(builder)
        builder.setGameId(vodDetailItem.appid)
        builder.setAnchorId(vodDetailItem.anchorId)
        builder.setVideoId(vodDetailItem.videoInfo.vid)
        builder.setFlagType(vodDetailItem.channelSourceType).setPosition("1")

        builder.setAlgoFlagInfo(vodDetailItem.algoData)
        builder.setMatchId(vodDetailItem.showPos.toString())

        builder.setContent(currentScene.toString())
        builder.setExtras(currentScene.toString())
        builder.setVideoRoomId("" + vodDetailItem.videoFeedsReportType)

        // The algorithm id is set to 1 only when the item's from equals 1; otherwise it is left
        // unset.
        if (vodDetailItem.from == 1) {
            builder.setAlgorithmId(1L)
        }

        processReport?.invoke(builder)
        afterProcessReport?.invoke(builder)
        builder.report()
    }
}
