/*
 * Hands out video controllers from a rotation of at most three: the first three calls create new
 * ones, and later calls reuse the oldest.
 */
package com.tencent.jaltalor.helper.vod

import com.tencent.jaltalor.decorators.videoroom.controller.VideoController

/**
 * Desc: JaltaLorPlayer内部复用池
 *
 */
object JaltaLorPlayerPool {
    private val players = arrayListOf<VideoController>()

    fun obtainNewOne(): VideoController {
        if (players.size < 3) {
            val controller = VideoController("qgplayer-pool")
            players.add(controller)
            return controller
        } else {
            // Moving the oldest controller to the back makes reuse round-robin: with A, B and C
            // pooled, the fourth call returns A and leaves the order B, C, A.
            val controller = players.removeAt(0)
            players.add(controller)
            return controller
        }
    }
}
