/*
 * Handles the button of the headline dialog: it opens the room of the anchor taken from the
 * danmaku, then sends a click report that pairs that anchor with the current room's values kept in
 * ToutiaoDialogHelper's companion.
 */
package com.tencent.jaltalor.presentation.widget.toutiao

import android.content.Context
import android.content.DialogInterface

import com.tencent.jaltalor.component.common.jump.RoomJumpInfo
import com.tencent.jaltalor.helper.jump.video.VideoActionBuilder
import com.tencent.jaltalor.helper.util.ReportConfig

/**
 *点击去观看
 */
internal class GoWatchClickListener(
        private val context: Context,
        private val anchorId: Long,
        private val info: RoomJumpInfo
) : DialogInterface.OnClickListener {
    /**
     * Both the dialog and which arguments are ignored, so every press does the same jump. The
     * report's position holds the target anchor, while content and anchor id come from whatever
     * ToutiaoDialogHelper.initParams last stored.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        VideoActionBuilder.createBuilder(context, 1)
                .setAnchorId(anchorId)
                .setRoomJumpInfo(info)
                .build()
                .action()

        //点击头条对话框“去观看”上报
        ReportConfig.newBuilder("100080616")
                .setPosition("${anchorId}")
                .setContent("${ToutiaoDialogHelper.streamType}")
                .setAnchorId(ToutiaoDialogHelper.curAnchorId)
                .report()
    }
}
