/*
 * Picks bitmap sizes for danmaku from the view width and text size given to setDanmakuParam. Until
 * that call, fixed defaults of 3000 wide and 100 per line apply. obtain sizes one bitmap for a
 * list of danmaku, and quantify rounds a single danmaku's height up to one of a few fixed steps.
 * Both read heightArray and maxDanmakuHeight, so setDanmakuParam must rebuild them together.
 */
package com.tencent.egame.gldanmaku.generate

import com.tencent.egame.gldanmaku.danmaku.Danmaku

class SimpleBitmapSizeGenerate: BitmapSizeGenerate {

  companion object {
    /**
     * These are line-height multiples: with a 100 line height the steps are 100, 200, 400, 600 and
     * 800, and the last one sets maxDanmakuHeight.
     */
    private val HEIGHT_TIMES = arrayOf(1f, 2f, 4f, 6f, 8f)

    private const val DEFAULT_WIDTH_TIMES = 1.0f
    private const val MINI_WIDTH_TIMES = 0.4f

    private const val BASE_SINGLE_LINE_HEIGHT = 1.5f
  }

  private var defaultWidth = 3000
  private var miniWidth = (defaultWidth * MINI_WIDTH_TIMES).toInt()
  private var baseSingleLineHeight = 100
  private var maxDanmakuHeight = (baseSingleLineHeight * HEIGHT_TIMES.last()).toInt()

  private val heightArray = IntArray(HEIGHT_TIMES.size)

  init {
    setHeightArray()
  }

  private fun setHeightArray() {
    for (i in HEIGHT_TIMES.indices) {
      heightArray[i] = (baseSingleLineHeight * HEIGHT_TIMES[i]).toInt()
    }
  }

  /**
   * With viewWidth 1080 and text size 40 this gives defaultWidth 1080, miniWidth 432, line height
   * 60, max height 480, and steps 60, 120, 240, 360 and 480.
   */
  override fun setDanmakuParam(viewWidth: Int, defaultTextSize: Float) {
    defaultWidth = (viewWidth * DEFAULT_WIDTH_TIMES).toInt()
    miniWidth = (viewWidth * MINI_WIDTH_TIMES).toInt()
    baseSingleLineHeight = (defaultTextSize * BASE_SINGLE_LINE_HEIGHT).toInt()
    maxDanmakuHeight = (baseSingleLineHeight * HEIGHT_TIMES.last()).toInt()
    setHeightArray()
  }

  /**
   * Returns width, then height, and the height is always maxDanmakuHeight. The value named h below
   * is that width. If any danmaku is wider than defaultWidth, the widest width is returned.
   */
  override fun obtain(danmakus: List<Danmaku>): IntArray {
    var width = defaultWidth
    for (danmaku in danmakus) {
      if (danmaku.inScreenPoint.w > width) {
        width = danmaku.inScreenPoint.w.toInt()
      }
    }
    if (width > defaultWidth) {
      return intArrayOf(width, maxDanmakuHeight)
    }

    // More than two danmaku always take defaultWidth. For two or fewer, with miniWidth 432 and
    // line height 60, widths 200 and 150 at height 50 sum to 350 and get miniWidth, but a danmaku
    // 70 high gets defaultWidth.
    val h = if (danmakus.size > 2) {
      defaultWidth
    } else {
      var length = 0
      for (danmaku in danmakus) {
        length += danmaku.inScreenPoint.w.toInt()
      }
      var lineHeight = 0
      if (danmakus.isNotEmpty()) {
        // findBy max
        var maxHeight = danmakus[0].inScreenPoint.h.toInt()
        if (danmakus.size > 1) {
          for (i in 1 until danmakus.size) {
            val point = danmakus[i].inScreenPoint
            if (maxHeight < point.h) {
              maxHeight = point.h.toInt()
            }
          }
        }
        lineHeight = maxHeight
      }
      if (length > miniWidth || lineHeight > baseSingleLineHeight) {
        defaultWidth
      } else {
        miniWidth
      }
    }

    return intArrayOf(h, maxDanmakuHeight)
  }

  /**
   * Returns the first step strictly above danmakuHeight, so an exact match moves up one step: with
   * steps 60, 120, 240 a height of 120 gives 240. Heights at or above the last step get
   * maxDanmakuHeight.
   */
  override fun quantify(danmakuWidth: Int, danmakuHeight: Int): IntArray {
    for (height in heightArray) {
      if (height > danmakuHeight) {
        return intArrayOf(danmakuWidth, height)
      }
    }

    return intArrayOf(danmakuWidth, maxDanmakuHeight)
  }
}
