package com.tencent.jaltalor.decorators.videoroom.view

import android.view.Surface
import android.view.View

/**
 * [setXYAxis] 缩放方式：
 *     0：原始比例缩放，可能有黑边
 *     1：画面全屏，比例不一致时被拉伸
 *     2：画面不拉伸，被裁剪，保持原始比例
 *     6：方块模式
 *
 * [setScaleParam]：大于 0 时切换为方式 0，并按该值缩放
 *
 * [setRadio]：宽高比，num 为分子，den 为分母
 * [setDegree]：旋转角度，90/270 度时修正缩放
 */

interface ITPPlayerView {

    fun setViewCallBack(cb: ViewCreateCallBack?)

    fun setXYAxis(mXYAxis: Int)

    fun setScaleParam(scale: Float)

    fun setVideoWidthAndHeight(width: Int, height: Int)

    fun setRadio(num: Int, den: Int)

    /**
     * Returns true in the shown implementation.
     */
    fun setDegree(degree: Int): Boolean

    fun setOpaqueInfo(isOpaque: Boolean)

    val view: View

    /**
     * Null until a surface texture has become available.
     */
    fun surface(): Surface?

    fun release()

}
