/*
 * Keeps the user's danmaku display state in shared preferences as an int: 0 for full screen, 1 for
 * the top half, 2 for closed. The same stored key feeds three readers: the display position, the
 * raw state and the drawable for the danmaku button. Writes go through saveDanmakuStateSp, which
 * only logs whether the store succeeded.
 */
package com.tencent.jaltalor.decorators.videoroom.utils

import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.decorators.videoroom.DanmakuDisplayDecorator
import com.tencent.jaltalor.helper.constant.SharedConstant
import com.tencent.jaltalor.helper.util.SharedUtil

object DanmakuShieldUtil {
    const val TAG = "DanmakuShieldUtil"
    // 弹幕位置状态 0:弹幕全屏展现 1:弹幕显示在屏幕上半部分 2: 关闭弹幕
    
    const val DANMAKU_STATE_FULL = 0
    const val DANMAKU_STATE_TOP = 1
    const val DANMAKU_STATE_CLOSE = 2

    /**
     * Maps the stored state to a position, defaulting to FULL when nothing is stored. For CLOSE it
     * first runs action and then still returns FULL, and unknown values also give FULL.
     */
    fun configDanmakuArea(action: () -> Unit): DanmakuDisplayDecorator.DanmakuPosition {
        return when (SharedUtil.getSharedInt(false, SharedConstant.SHARED_KEY_DANMAKU_STATE, DANMAKU_STATE_FULL)) {
            DANMAKU_STATE_FULL -> DanmakuDisplayDecorator.DanmakuPosition.FULL
            DANMAKU_STATE_TOP -> DanmakuDisplayDecorator.DanmakuPosition.TOP
            DANMAKU_STATE_CLOSE -> {
                action()
                DanmakuDisplayDecorator.DanmakuPosition.FULL
            }
            else -> DanmakuDisplayDecorator.DanmakuPosition.FULL
        }
    }

    /**
     * 缓存弹幕状态到sp文件
     */
    fun saveDanmakuStateSp(danmakuState: Int) {
        // putSharedInt reports success as a boolean; a failure is logged only, and the caller gets
        // no signal.
        if (SharedUtil.putSharedInt(false, SharedConstant.SHARED_KEY_DANMAKU_STATE, danmakuState)) {
            GLog.i(TAG, "save danmakuState in sp successfully. current danmakuState: $danmakuState")
        } else {
            GLog.e(TAG, "save danmakuState in sp fail!")
        }
    }

    /**
     * 获取弹幕状态
     */
    fun getDanmakuStateSp() : Int {
        return SharedUtil.getSharedInt(false, SharedConstant.SHARED_KEY_DANMAKU_STATE, DANMAKU_STATE_FULL)
    }

    /**
     * @return rsId
     */
    fun getDanmakuStateRsId(videoRoomState:Int) : Int {
        GLog.i(TAG, "videoRoomState: $videoRoomState")
        // The open icon is the fallback for room states other than 0 and 1 and for any unknown
        // stored value.
        var danmakuState = R.drawable.video_open_danmaku
        if (videoRoomState == 0 || videoRoomState == 1) {
            // The literal default 0 here equals DANMAKU_STATE_FULL, so with no stored value the
            // open icon is chosen.
            when (SharedUtil.getSharedInt(false, SharedConstant.SHARED_KEY_DANMAKU_STATE, 0)) {
                DANMAKU_STATE_FULL -> danmakuState = R.drawable.video_open_danmaku
                DANMAKU_STATE_TOP -> danmakuState = R.drawable.video_half_danmaku
                DANMAKU_STATE_CLOSE -> danmakuState = R.drawable.video_close_danmaku
            }
        }
        return danmakuState
    }
}
