/*
 * Handles edit-panel clicks in a live video room, mainly by sending reports. Item 1 passes
 * performLogin first, then reports "1" as its extra when videoRoomState is 2 and "0" otherwise.
 * Item 4 reports only for a logged-in account, and item 32768 reports the anchor id only when both
 * the view model and its context are non-null. The method returns true only when performLogin
 * intercepts item 1.
 */
package com.tencent.jaltalor.presentation.widget.video.editpanel.viewmodel

import android.view.View

import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel
import com.tencent.jaltalor.presentation.widget.video.editpanel.helper.EditPanelItemOnClickDelegate
import com.tencent.jaltalor.presentation.widget.video.editpanel.panel.ChatEditPanel

/**
 * 直播间按钮点击委托
 */
class LiveVideoRoomPreProcessClickDelegate(chatEditPanel : ChatEditPanel, var videoRoomViewModel: VideoRoomViewModel? = null) : EditPanelItemOnClickDelegate(chatEditPanel) {

    override fun onEditPanelItemClick(item: Int, view: View?): Boolean {
        super.onEditPanelItemClick(item, view)
        var interceptEvent = false
        when (item) {
            1 -> {
                if (performLogin(item)) {
                    return true
                }

                chatEditPanel.editPanelReportDelegate?.apply {
                    // A null view model or context makes the comparison false, so the extra
                    // becomes "0".
                    report("10020513"){ s->
                        s.setExtras(*arrayOf(
                            if(videoRoomViewModel?.videoRoomContext?.videoRoomState == 2) "1" else "0"
                        ))
                    }
                }
            }
            4 -> {
                if (AccountUtil.isLogin()) {
                    chatEditPanel.editPanelReportDelegate?.report("10020309")
                }
            }
            32768->{
                videoRoomViewModel?.let { model ->
                    model.videoRoomContext?.let { context ->
                        chatEditPanel.editPanelReportDelegate?.report("100080607") {
                            it.setAnchorId(context.anchorId)
                        }
                    }
                }

            }
        }

        return interceptEvent

    }

}
