/*
 * Connects emoji panel events to the chat edit panel. Send goes to activity.sendTextMsg, delete
 * backspaces complainEdit, and emoji input is inserted into complainEdit once beforeCommentHook
 * allows it. There is no room view model, and the extended emoji type is 0.
 */
package com.tencent.jaltalor.presentation.activity.personal

import android.content.Context
import com.tencent.jaltalor.component.danmaku.business.util.emoji.EmocationInfo
import com.tencent.jaltalor.component.danmaku.business.util.emoji.EmocationUtils
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.databinding.MsgChatEditPanlBinding
import com.tencent.jaltalor.helper.util.beforeCommentHook
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel
import com.tencent.jaltalor.presentation.widget.video.emotion.EmocationCallback

internal class EditPanelEmocationCallback(private val binding: MsgChatEditPanlBinding, private val activity: MessageChatActivity,
                                          private val context: Context) : EmocationCallback {

    override fun onSend() {
        activity.sendTextMsg()
    }

    override fun onEmojiInput(info: EmocationInfo) {
        // check if operate is allowed.
        try {
            // A false result drops this emoji. If the hook throws, including the
            // NullPointerException from the !! when mEmocationPanel is null, the catch only logs
            // it and the emoji is still inserted below.
            if (!beforeCommentHook(activity.mEmocationPanel!!.context, activity.peerUid.toString(), null, "2", null, true, true)) {
                return
            }
        } catch (t: Throwable) {
            GLog.i("MessageChatActivity", "receive system emocation info exception")
        }
        info.onEmojiInput(binding.complainEdit)
    }

    override fun onDeleteAction() {
        EmocationUtils.backspace(binding.complainEdit)
    }

    /**
     * Returns null because this panel belongs to a one-to-one chat and not to a video room.
     */
    override fun getRoomViewModel(): VideoRoomViewModel? {
        return null
    }

    override fun getExtendEmocationType(): Int {
        return 0
    }
}
