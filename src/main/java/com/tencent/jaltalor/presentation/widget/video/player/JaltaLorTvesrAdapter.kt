/*
 * Controls tvesr through both the player and JaltaLorLivePlayer's flags, keeping useTvesr in step
 * with what was sent to the player so that later startPlay calls reapply it. The enableTvesr flag,
 * set by setEnableTvesr, gates whether setSharpFactor changes anything.
 */
package com.tencent.jaltalor.presentation.widget.video.player

import com.tencent.jaltalor.player.QGProxyPlayer

/**
 * 播放器中关于tvesr的接口
 */
class JaltaLorTvesrAdapter(val player: QGProxyPlayer, val livePlayer: JaltaLorLivePlayer) :
    ILivePlayerAdapter {

    fun setOpenTvesr(openTvesr: Boolean) {
        livePlayer.useTvesr = openTvesr
        player.setOpenTvesr(openTvesr)
    }


    fun setSharpFactor(sharpFactor: Float): Boolean {
        if (livePlayer.enableTvesr) {
            // Any factor below 0.00001, including negatives, turns tvesr off, while 0.5 turns it
            // on; either way the factor itself is still sent.
            if (sharpFactor - 0 < 0.00001f) { //设置为0表示不开启
                livePlayer.useTvesr = false
                player.setOpenTvesr(false)
            } else {
                livePlayer.useTvesr = true
                player.setOpenTvesr(true)
            }
            player.setSharpFactor(sharpFactor)
        }

        // When tvesr is not enabled, this returns the unchanged current flag.
        return livePlayer.useTvesr
    }

    fun checkCanUseTvesr(): Boolean {
        return player.checkCanUseTvesr()
    }

    fun setEnableTvesr(enable: Boolean) {
        livePlayer.enableTvesr = enable
    }

}
