/*
 * Defines a danmaku of type GLDanmaku that adds a bitmap-space rectangle and an optional colour
 * channel to the base item. Setting the size updates both the screen and the bitmap rectangles,
 * and onRecycle clears both extras during the base recycle.
 */
package com.tencent.egame.gldanmaku.danmaku

import com.tencent.egame.gldanmaku.util.PointRect
import com.tencent.egame.gldanmaku.util.horizontalRemindStepCount
import com.tencent.egame.gldanmaku.util.horizontalStepLength

class GLDanmaku(danmakuId: Long): Danmaku(danmakuId, Type.GLDanmaku) {
    val inBitmapPoint: PointRect = PointRect()//弹幕当前位图的实时移动坐标
    var colorChannel: ColorChannel? = null

    override fun onRecycle() {
        inBitmapPoint.clear()
        colorChannel = null
    }

    override fun setDanmakuSize(width: Float, height: Float) {
        super.setDanmakuSize(width, height)
        inBitmapPoint.w = width
        inBitmapPoint.h = height

    }

    /**
     * The debug text also shows the done state and the horizontal step values.
     */
    override fun toString(): String {
        return "$danmakuId $trajectory $text $colorChannel $inBitmapPoint $inScreenPoint " +
                "${isDone()} ${horizontalStepLength()} " +
                "${horizontalRemindStepCount(true)} $composingParentId"
    }
}
