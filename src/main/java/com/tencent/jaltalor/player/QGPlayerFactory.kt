/*
 * Each newQGPlayer call builds a new SimpleQGPlayer from the given context, and nothing is cached.
 */
package com.tencent.jaltalor.player

import android.content.Context
import com.tencent.qgplayer.rtmpsdk.QGPlayer
import com.tencent.qgplayer.rtmpsdk.SimpleQGPlayer

/**
 * 创建播放器实例
 */
class QGPlayerFactory{

    companion object {
        fun newQGPlayer(ctx: Context) : QGPlayer {
            return SimpleQGPlayer(ctx)
        }
    }
}
