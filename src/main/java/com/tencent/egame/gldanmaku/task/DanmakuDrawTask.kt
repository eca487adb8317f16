/*
 * Contract for drawing one GLDanmaku onto a given Canvas.
 */
package com.tencent.egame.gldanmaku.task

import android.graphics.Canvas

import com.tencent.egame.gldanmaku.danmaku.GLDanmaku

interface DanmakuDrawTask {
    fun draw(danmaku: GLDanmaku, canvas: Canvas)
}
