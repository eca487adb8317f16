/*
 * Contract for moving a danmaku each frame and judging when it will appear and when it is gone.
 */
package com.tencent.egame.gldanmaku.move

import com.tencent.egame.gldanmaku.danmaku.Danmaku

interface IMove {
    fun move(frameIndex: Long, danmaku: Danmaku)

    fun isDanmakuDone(danmaku: Danmaku): Boolean

    fun willDanmakuShow(danmaku: Danmaku): Boolean
}
