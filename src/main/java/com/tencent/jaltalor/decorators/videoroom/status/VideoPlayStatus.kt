/*
 * Tracks a live room's playback: playStatus holds one PLAY_STATUS value, while playFlag packs the
 * PLAY_FLAG bits, which are distinct powers of two, so several can be on at once.
 */
package com.tencent.jaltalor.decorators.videoroom.status

/**
 *  直播间播放状态
 */
const val PLAY_STATUS_PREPARING = 0x1
const val PLAY_STATUS_READY = 0x2
const val PLAY_STATUS_PLAYING = 0x3
const val PLAY_STATUS_PAUSE = 0x4
const val PLAY_STATUS_STOP = 0x5

/**
 * 播放初始化第一次触发
 */
const val PLAY_FLAG_FIRST_START = 0x2

/**
 * 播放重拉
 */
const val PLAY_FLAG_REOPEN = 0x1


/**
 * 从后台切换回前台后开始播放状态
 * */
const val PLAY_FLAG_BACK_PLAYING = 0x4

class VideoPlayStatus {

    /**
     * 直播间播放状态
     */
    var playStatus = PLAY_STATUS_PREPARING

    /**
     * 特征Flag的位集合
     */
    var playFlag: Int = 0

    /**
     * 是否设置了特征Flag
     */
    fun getFlag(flag: Int) = (flag and playFlag) > 0

    /**
     * 设置特征Flag
     */
    fun setFlag(value: Boolean, flag: Int) {
        playFlag = if (value) {
            playFlag or flag
        } else {
            // Clears only the given bits. For example, playFlag 0x3 with flag 0x1 becomes 0x2.
            playFlag and flag.inv()
        }
    }

    /**
     * 比较和设置
     */
    fun compareFlagAndSet(compare: Boolean, value: Boolean, flag: Int) = if (getFlag(flag) == compare) {
        // The flag changes, and true is returned, only when its current state equals compare;
        // otherwise nothing changes and false is returned.
        setFlag(value, flag)
        true
    } else {
        false
    }

}
