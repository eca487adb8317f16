/*
 * Contract for list holders that an auto player may start once they allow autoplay.
 */
package com.tencent.jaltalor.presentation.widget.video.index.delegate

import com.tencent.jaltalor.presentation.widget.video.index.player.AutoPlayerWrapper

interface Playable {
    /**
     * 能否进行自动播放
     */
    fun shouldPlay(): Boolean

    /**
     * 进行播放
     */
    fun start(player: AutoPlayerWrapper)
}
