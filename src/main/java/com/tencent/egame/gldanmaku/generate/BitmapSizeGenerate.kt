/*
 * Chooses bitmap sizes from the view width and text size, for a batch or one danmaku.
 */
package com.tencent.egame.gldanmaku.generate

import com.tencent.egame.gldanmaku.danmaku.Danmaku

interface BitmapSizeGenerate {

  fun setDanmakuParam(viewWidth: Int, defaultTextSize: Float)

  fun obtain(danmakus: List<Danmaku>): IntArray

  fun quantify(danmakuWidth: Int, danmakuHeight: Int): IntArray
}
