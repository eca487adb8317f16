/*
 * Keeps an "@nick " reply prefix at the start of an EmocationEditText as a locked region that
 * covers indices 0 to atInfo.length. startSendReplyMsg stores the replied message and writes the
 * prefix, onSelectionChanged keeps the selection out of the prefix, and onDeteleKey removes it in
 * one step. clipAtInfo strips it before sending, and clear resets the stored state without
 * touching the text field.
 */
package com.tencent.jaltalor.presentation.widget.video.editpanel.panel

import android.text.SpannableStringBuilder
import android.text.TextUtils
import com.tencent.jaltalor.component.danmaku.helper.SpanFactory
import com.tencent.jaltalor.component.danmaku.helper.SpanUtils
import com.tencent.jaltalor.presentation.widget.video.emotion.EmocationEditText
import com.tencent.jaltalor.presentation.widget.video.emotion.IDeteleEventListener
import com.tencent.jaltalor.presentation.widget.video.emotion.ISectionChange

class RepeatedDanmakuHandler: IDeteleEventListener, ISectionChange {

    companion object {
        private const val REPLY_MSG_START_POSITION = 0
    }

    var replyUid: Int = 0

    //回复弹幕内容
    var replyMsg: CharSequence = ""

    // 回复弹幕发送人的昵称
    var replyNickName: String = ""

    // 回复弹幕的 @xxx， 需要显示在 editText 前
    var atInfo: CharSequence = ""

    /**
     * If the selection starts inside the prefix, its start moves to the prefix end (capped at the
     * text length) and its end moves to at least that point. With a 5-character prefix in 8
     * characters of text, (2,3) becomes (5,5) and (2,7) becomes (5,7).
     */
    override fun onSelectionChanged(selStart: Int, selEnd: Int, editText: EmocationEditText) {
        /*
                防止选入引用区
                1 处理用户通过手指确定选色 selStart selEnd 都在引用区
                2 仍然是有一个引用区不可编辑，整体删除的特性
             */
        if (atInfo.isNotEmpty()
            && selStart < REPLY_MSG_START_POSITION
            + atInfo.length) {
            // 此时仅处理选中情况
            if (editText.text?.isNotEmpty() == true) {
                val newSelStart: Int = Math.min(REPLY_MSG_START_POSITION + atInfo.length, editText.text?.length?:0)
                val newSelEnd: Int = Math.max(REPLY_MSG_START_POSITION
                    + atInfo.length, selEnd)
                editText.setSelection(
                    newSelStart, Math.min(newSelEnd, editText.text?.length?:0))
            }
        }
    }

    override fun onDeteleKey(editText: EmocationEditText):Boolean {
        val selStart: Int = editText.selectionStart
        val selEnd: Int = editText.selectionEnd
        when {
            selStart != selEnd -> {
                //选色拖动情况首尾都在引用区，不应该响应在清除的整个引用区
                return false
            }
            selEnd <= REPLY_MSG_START_POSITION + atInfo.length-> {
                //清除整个引用区，弹幕信息全部清除
                editText.editableText.delete(REPLY_MSG_START_POSITION, selEnd)
                return true
            }
            else -> return false
        }
    }

    /**
     * Replaces all of the field's content with the styled prefix, so any text already typed is
     * discarded.
     */
    fun startSendReplyMsg(senderUid: Int, msgContent: CharSequence, senderNick: String, editText: EmocationEditText) {
        // 保存信息
        replyUid = senderUid
        this.replyMsg = msgContent
        replyNickName = senderNick
        val info = "@${replyNickName} "
        val spannableStringBuilder = SpannableStringBuilder()
        SpanUtils.appendTextWithSpans(
            spannableStringBuilder,
            info, SpanFactory.createSingleTextColorSpan("#888999"))
        atInfo = spannableStringBuilder
        editText.setText(atInfo)
    }

    fun clipAtInfo(inputText: String): String {
        if (!TextUtils.isEmpty(atInfo)) {
            if (inputText.length > atInfo.length) {
                return inputText.substring(atInfo.length, inputText.length)
            } else if (inputText.length == atInfo.length){
                return ""
            }
        }
        return inputText
    }

    fun clear() {
        replyUid = 0
        replyMsg = ""
        replyNickName = ""
        atInfo = ""
    }
}
