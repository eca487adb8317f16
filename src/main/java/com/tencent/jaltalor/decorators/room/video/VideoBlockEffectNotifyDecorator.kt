/*
 * Shows a once-a-day toast per anchor and turns off two effect filters when a video room flagged
 * with blockEffectNotify is playing, unless the viewer already changed the filter by hand that
 * day. The class registers itself as a filter-change listener in onCreateWidget. onFilterChanged
 * records a manual change, and onGetAVSuccess reads that record before it does anything. Both
 * records are shared strings keyed by a prefix plus the anchor id and hold the day as yyyy.MM.dd,
 * so they stop matching once the date changes.
 */
package com.tencent.jaltalor.decorators.room.video

import android.annotation.SuppressLint
import android.text.TextUtils
import com.tencent.jaltalor.R
import com.tencent.jaltalor.RoomDecorator
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.video.LiveVideoPlayState
import com.tencent.jaltalor.decorators.AVType
import com.tencent.jaltalor.decorators.videoroom.DanmakuSpecialEffectsFilterDecorastor
import com.tencent.jaltalor.helper.util.SharedUtil
import com.tencent.jaltalor.helper.util.ToastUtil
import java.text.SimpleDateFormat
import java.util.Date

class VideoBlockEffectNotifyDecorator : RoomDecorator(), DanmakuSpecialEffectsFilterDecorastor.FilterChangedFilterListener {

    companion object {
        private const val TAG = "VideoBlockEffectNotifyDecorator"
        /**
         * Key prefix for the last day the tip toast was shown to this viewer for an anchor.
         */
        private const val QGC_NO_EFFECT_TIPS = "qgc_no_effect_tips_"
        private const val MANUAL_CHANGED_QGC = "manual_changed_qgc_"
    }

    override fun onCreateWidget() {
        super.onCreateWidget()
        // Without this registration onFilterChanged never runs, so a manual change is never
        // recorded and the filters are turned off again on every later entry.
        decorators.addEffectsFilterChangedListener(this)
    }

    override fun onGetAVSuccess(type: AVType?) {
        super.onGetAVSuccess(type)

        val blockEffectNotify = decorators.videoInfo.blockEffectNotify
        val today = todayStr()
        // Logged before the type check, so every AV result is traced, including non-video ones.
        GLog.i(TAG, "blockEffectNotify:" + blockEffectNotify + " today:" + today + " state:" + decorators.videoInfo.playState)

        if (type != AVType.VIDEO) {
            return
        }

        if (!decorators.videoInfo.blockEffectNotify) {//房间没有被屏蔽
            return
        }

        if (decorators.videoInfo.playState != LiveVideoPlayState.LIVE_VIDEO_PLAY_STATE_PLAY) {//主播还没开播
            return
        }

        // A manual change recorded today skips both the toast and the filter changes below.
        if (TextUtils.equals(SharedUtil.getSharedString(false, MANUAL_CHANGED_QGC + decorators.anchorId, ""), todayStr())) {//说明观众已经手动切过Qgc了
            return
        }

        // Only the toast is limited to once a day; the filter steps below still run on every call
        // that gets this far.
        if (!TextUtils.equals(SharedUtil.getSharedString(false, QGC_NO_EFFECT_TIPS + decorators.anchorId, ""), todayStr())) {//今天还没提示过观众，显示提示
            ToastUtil.showToast(R.string.qgc_no_effect_tips)
            SharedUtil.putSharedString(false, QGC_NO_EFFECT_TIPS + decorators.anchorId, todayStr())
        }

        // Each filter is changed only when its current state is not already disabled.
        if (!decorators.disableEffectDanmaku()) {//弹幕礼物特效弹幕关闭
            decorators.changeEffectsFilterState(16, false, false, false)
        }
        if (!decorators.disableNotificationDanmaku()) {//通知弹幕
            decorators.changeEffectsFilterState(8, false, false, false)
        }
    }

    @SuppressLint("SimpleDateFormat")
    override fun onFilterChanged(dispatch: Boolean, from: Int, to: Int) {
        if (dispatch && decorators.avType == AVType.VIDEO && decorators.videoInfo?.blockEffectNotify == true) {
            SharedUtil.putSharedString(false, MANUAL_CHANGED_QGC + decorators.anchorId, todayStr())
        }
    }

    @SuppressLint("SimpleDateFormat")
    private fun todayStr(): String {
        // The string holds the day only and uses the device's local time, so records compared by
        // equality match only within the same calendar day.
        val dateFormat = SimpleDateFormat("yyyy.MM.dd")
        val curDate = Date(System.currentTimeMillis())//获取当前时间
        return dateFormat.format(curDate)
    }
}
