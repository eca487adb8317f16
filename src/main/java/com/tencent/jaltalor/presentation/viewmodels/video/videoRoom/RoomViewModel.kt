/*
 * Keeps a bit set of exit-room flags that only its own methods change, and leaves layout creation
 * to subclasses.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoRoom

import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.layout.RoomLayout

abstract class RoomViewModel(
) {
    var exitRoomFlag: Int = 0
        private set

    fun addExitRoomFlag(exitRoomFlag: Int) {
        // OR sets bits: 0 plus EXIT_WITHOUT_FLOAT_WINDOWS gives 1, and adding it again stays 1.
        this.exitRoomFlag = exitRoomFlag or this.exitRoomFlag
    }

    fun removeExitRoomFlag(flag: Int) {
        // AND with the inverse clears only the given bits.
        this.exitRoomFlag = exitRoomFlag and flag.inv()
    }

    /**
     * 创建RoomLayout
     */
    abstract fun roomLayout(): RoomLayout

    companion object {
        /**
         * 退出直播间过程，不显示悬浮播放器
         */
        const val EXIT_WITHOUT_FLOAT_WINDOWS = 0x00000001
    }
}
