/*
 * Maps a danmaku type to its mover, and every type gets the same lazily created R2LMove instance.
 */
package com.tencent.egame.gldanmaku.move

import com.tencent.egame.gldanmaku.danmaku.Danmaku

object MoveFactory {
    private val glDanmakuMove by lazy { R2LMove() }

    fun get(type: Danmaku.Type): IMove {
        return when (type) {
            Danmaku.Type.GLDanmaku -> glDanmakuMove
            else -> glDanmakuMove
        }
    }
}
