/*
 * Shows one prompt that invites the viewer to go to the room of the anchor named in a headline
 * danmaku, and keeps the values that describe the current room for reporting. initParams should
 * run first so that streamType and curAnchorId describe the current room. showGoToRoomDialog reads
 * them for its impression report, and GoWatchClickListener reads them for its click report. Only
 * the latest dialog is tracked, through a weak reference, and showing a new one first dismisses
 * the previous one.
 */
package com.tencent.jaltalor.presentation.widget.toutiao

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.common.jump.RoomJumpInfo
import com.tencent.jaltalor.component.danmaku.business.DanmakuBusinessManager
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.component.danmaku.business.repository.NobleEffectReposityImpl
import com.tencent.jaltalor.helper.util.DialogUtil
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext
import com.tencent.jaltalor.presentation.widget.dialog.CustomDialog

import java.lang.ref.WeakReference

/**
 * 头条捕鲜对话框展示
 */
class ToutiaoDialogHelper {
    companion object {
        /**
         * Report code for the current room's stream, remapped from videoRoomState by initParams;
         * it stays 0 until initParams has run.
         */
        internal var streamType: Int = 0

        // 记录当前房主数值
        internal var curAnchorId: Long = 0

        /**
         * Weak, so this static field does not keep a dialog reachable on its own; dismissDialog
         * sets it to null.
         */
        @JvmStatic
        private var dialogRef : WeakReference<CustomDialog>? = null

        @JvmStatic
        fun initParams(videoRoomContext: VideoRoomContext) {
            curAnchorId = videoRoomContext.anchorId
            // Maps room state to report code: 0 gives 2, 1 gives 0, 2 gives 1. Any other state
            // keeps the previous code, so state 5 arriving after state 0 leaves streamType at 2.
            streamType = when (videoRoomContext.videoRoomState) {
                0 -> {
                    2
                }
                1 -> {
                    0
                }
                2 -> {
                    1
                }
                else -> {
                    streamType
                }
            }
        }

        @JvmStatic
        fun dismissDialog() {
            // The dialog is dismissed only if it is still reachable and showing, but the reference
            // is cleared in every case.
            dialogRef?.apply {
                get()?.apply {
                    if (isShowing) {
                        dismiss()
                    }
                }
            }
            dialogRef = null
        }

        /**
         * 主动过房间时，展示的对话框
         */
        @JvmStatic
        fun showGoToRoomDialog(context: Context, toutiaoDanmaku: VideoDanmaku) {
            // A missing jId falls back to 0 and a missing at_nick to an empty nick.
            val anchorId = toutiaoDanmaku.getExtLongValue("jId", 0)
            val anchorNick = toutiaoDanmaku.getExtStringValue("at_nick", "")

            //获取直播间类型
            val info = RoomJumpInfo.Builder().roomStyle(toutiaoDanmaku.getExtIntValue("vi_rs", 0)).build()
            val cardId = toutiaoDanmaku.getExtIntValue("card_id", 0)
            // Picks the first config whose id equals card_id and whose cardType is non-negative.
            // When none matches, first throws and runCatching turns that into -1.
            val cardType = runCatching {
                NobleEffectReposityImpl.touTiaoCardCfgList
                        .first { it.id == cardId && it.touTiaoCardExt.cardType >= 0 }.touTiaoCardExt.cardType
            }.getOrElse {
                -1
            }

            // The impression report goes out before the dialog is built. ext2 and ext3 are added
            // only for a card type of 0 or more; for example, card_id 7 with cardType 2 adds ext2
            // "2" and ext3 "7".
            val reportConfigBuilder: ReportConfig.Builder = ReportConfig.newBuilder("100080615")
                    .setPosition("${anchorId}")
                    .setContent("${streamType}")
                    .setAnchorId(curAnchorId)
            if (cardType >= 0) {
                reportConfigBuilder.setExt2("${cardType}")
                        .setExt3("${cardId}")
            }
            reportConfigBuilder.report()

            val showStr = BaseApplication.getString(R.string.go_watch_anchor_living)
            //将用户昵称替换
            val strfontSpan = String.format(showStr, anchorNick)
            // The highlight covers indices 1 up to 1 plus the nick length; a nick "abc" colours
            // indices 1 to 3, so this relies on the formatted text placing the nick right after
            // its first character.
            val showTips = SpannableString(strfontSpan)
            //从第1个字符后到昵称结束显示高亮颜色
            val highPos = 1 + anchorNick.length
            val highLightColor = DanmakuBusinessManager.application.applicationContext.resources.getColor(R.color.black_bg_highlight_txt_color)
            showTips.setSpan(ForegroundColorSpan(highLightColor), 1, highPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            //显示dialog
            dismissDialog()
            // Any earlier dialog has just been dismissed. The message is padded with a newline on
            // each side, and the single button, labelled view_about, jumps through
            // GoWatchClickListener.
            val goWatchDialog = DialogUtil.createCustomDialog(context, null,
                    SpannableStringBuilder().append("\n").append(showTips).append("\n"),
                    R.string.view_about,
                    GoWatchClickListener(context, anchorId, info))
            // Keeps the object returned by setMessageCenterAlign, so that object is the one shown
            // now and dismissed later.
            dialogRef = WeakReference(goWatchDialog.setMessageCenterAlign())
            dialogRef?.get()?.show()
        }
    }
}
