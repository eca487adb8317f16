/*
 * Handles edit-panel clicks in an on-demand video room: comment and pay clicks first pass
 * performLogin, then post an event on the room's rx bus, while like clicks also need a non-empty
 * video request id before reporting and toggling the like through a Zan use case. The like state
 * lives in the like view's Boolean tag. On success, demandVideoInfo, the tag, text, icon and color
 * flip together, a second report is sent, and errors go to ZanErrorHandler. The method returns
 * true only when performLogin asks for it or the request id is empty.
 */
package com.tencent.jaltalor.presentation.widget.video.editpanel.viewmodel

import android.view.View

import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.component.utils.Checker
import com.tencent.jaltalor.data.model.video.VideoInfo
import com.tencent.jaltalor.data.repository.AnchorCardRepositoryImpl
import com.tencent.jaltalor.domain.interactor.anchorcard.Zan
import com.tencent.jaltalor.helper.rxevent.DemandRoomCommentClickEvent
import com.tencent.jaltalor.helper.rxevent.DemandRoomPayClickEvent
import com.tencent.jaltalor.kotlin.extensions.toStringOverZero
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel
import com.tencent.jaltalor.presentation.widget.video.editpanel.helper.EditPanelItemOnClickDelegate
import com.tencent.jaltalor.presentation.widget.video.editpanel.panel.ChatEditPanel

import org.jetbrains.anko.textColorResource

class DemandVideoRoomPreProcessClickDelegate(chatEditPanel : ChatEditPanel, val roomViewModel: VideoRoomViewModel, var demandVideoInfo: VideoInfo?) : EditPanelItemOnClickDelegate(chatEditPanel) {
    companion object {
        const val TAG = "DemandVideoRoomPreProcessClickDelegate"
    }
    /**
     * Cached panel item 64; its tag holds whether the video is currently liked.
     */
    private var likeView: BaseTextView?=null
    /**
     * Created on the first like click and reused after that, so it keeps the request id read at
     * that moment.
     */
    private var performLike:Zan?=null

    override fun onEditPanelItemClick(item: Int, view: View?): Boolean {
        super.onEditPanelItemClick(item, view)
        var interceptEvent = false
        when (item) {
            // comment button
            2 -> {
                // When performLogin returns true, the click is consumed here and no event is
                // posted.
                if (performLogin(item)) {
                    return true
                }

                roomViewModel.rxBus.post(DemandRoomCommentClickEvent())
            }
            // pay button
            2097152 -> {
                if (performLogin(item)) {
                    return true
                }
                roomViewModel.rxBus.post(DemandRoomPayClickEvent())
            }
            // like button
            64->{
                if (performLogin(item)) {
                    return true
                }

                // With no request id there is nothing to like, so the click is swallowed before
                // any report or Zan call.
                if(Checker.isEmpty(roomViewModel.videoRoomContext.videoRequestId)){
                    return true
                }

                // This report goes out on every attempt, before the outcome is known; the one at
                // 10030309 follows only a success.
                chatEditPanel.editPanelReportDelegate?.apply {
                    report("10030307"){
                        it.setOpertype("52")
                        it.setAnchorId(roomViewModel.videoRoomContext.anchorId)
                        it.setVideoId(roomViewModel.videoRoomContext.videoRequestId)
                        it.setGameId(roomViewModel.videoRoomContext.gameId)
                        it.setFlagType(roomViewModel.videoRoomContext.channelSourceType)
                        it.setTraceId(roomViewModel.videoRoomContext.traceId)
                        it.setPosition("1")
                    }
                }

                // Checking the type before the cast means an item of another type leaves likeView
                // as it was, possibly null, and the UI update below is then skipped.
                if (chatEditPanel.getPanelItem(64) is BaseTextView) {

                    likeView = chatEditPanel.getPanelItem(64) as BaseTextView
                }
                performLike = performLike  ?: Zan(AnchorCardRepositoryImpl.getInstance(), "video", roomViewModel.videoRoomContext.videoRequestId)

                // Tag false sends operate 0 and, on success, marks the video liked; tag true or
                // never set (null) sends 1 and marks it unliked. The resulting subscription is
                // kept in roomSubscriptions.
                performLike?.setOperate(if(likeView?.tag != false){1} else {0})?.execute()?.apply {
                    roomViewModel.roomSubscriptions.add(subscribe({
                        likeView?.apply {
                            // Example: a tag of false with zanNum 4 becomes true with zanNum 5,
                            // and the next success brings it back to 4; a null zanNum counts as 0.
                            if(this.tag ==false) {
                                demandVideoInfo?.hasZan = true
                                demandVideoInfo?.zanNum = (demandVideoInfo?.zanNum ?:0L) +1L
                                this.tag = true
                                this.text = (demandVideoInfo?.zanNum ?:0L).toStringOverZero()
                                this.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.demand_video_liked), null, null ,null)
                                textColorResource = R.color.highlight_txt_color
                            }else{
                                demandVideoInfo?.hasZan = false
                                demandVideoInfo?.zanNum = (demandVideoInfo?.zanNum ?:0L) -1L
                                this.tag = false
                                this.text = (demandVideoInfo?.zanNum?:0L).toStringOverZero()
                                this.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.demand_video_like), null, null ,null)
                                textColorResource = R.color.second_level_text_color
                            }
                        }

                        // Sent only from the success callback, so failed toggles produce no second
                        // report.
                        chatEditPanel.editPanelReportDelegate?.apply {
                            report("10030309"){
                                it.setOpertype("52")
                                it.setAnchorId(roomViewModel.videoRoomContext.anchorId)
                                it.setVideoId(roomViewModel.videoRoomContext.videoRequestId)
                                it.setGameId(roomViewModel.videoRoomContext.gameId)
                                it.setFlagType(roomViewModel.videoRoomContext.channelSourceType)
                                it.setTraceId(roomViewModel.videoRoomContext.traceId)
                                it.setPosition("1")
                            }
                        }

                    }, ZanErrorHandler))
                }
            }

        }

        // interceptEvent stays false here, so unhandled items and successful handling both return
        // false.
        return interceptEvent

    }

}
