/*
 * Turns a danmaku into content: a measured pair of sizes, an Android View for ViewDanmaku, or
 * drawing onto a Canvas for GLDanmaku.
 */
package com.tencent.egame.gldanmaku.generate

import android.graphics.Canvas
import android.view.View

import com.tencent.egame.gldanmaku.danmaku.Danmaku
import com.tencent.egame.gldanmaku.danmaku.GLDanmaku
import com.tencent.egame.gldanmaku.danmaku.ViewDanmaku

interface ContentGenerate {

  fun measure(danmaku: Danmaku): Pair<Int, Int>

  fun generateView(danmaku: ViewDanmaku): View

  fun drawGlDanmaku(danmaku: GLDanmaku, canvas: Canvas)
}
