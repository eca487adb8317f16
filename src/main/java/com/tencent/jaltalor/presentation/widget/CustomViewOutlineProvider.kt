package com.tencent.jaltalor.presentation.widget

import android.graphics.Outline
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.ViewOutlineProvider

import androidx.annotation.RequiresApi

/**
 * Description: 设置圆角，依赖宽高设置圆角，如果宽高未指定，默认使用当前view的实际大小
 *
 * Usage:
 * use case1: 指定半径
 * set outlineProvider:
 * view.setOutlineProvider(com.tencent.jaltalor.presentation.widget.CustomViewOutlineProvider(radius))
 * with parameter:
 * view.setClipToOutline(true)
 *
 * use case2: 指定半径，宽度，高度
 * set outlineProvider:
 *  view.setOutlineProvider(com.tencent.jaltalor.presentation.widget.CustomViewOutlineProvider(radius, width, height))
 *  with parameter:
 * view.setClipToOutline(true)
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
class CustomViewOutlineProvider(private val radius: Float, private val width: Int = 0, private val height: Int = 0) : ViewOutlineProvider() {
    /**
     * A width or height of 0 falls back to the view's own width or height; a null view then
     * yields an empty outline.
     */
    override fun getOutline(view: View?, outline: Outline?) {
        val rect1 = Rect(0, 0, if (width > 0) {
            width
        } else {
            view?.width ?: 0
        }, if (height > 0) {
            height
        } else {
            view?.height ?: 0
        })
        outline?.setRoundRect(rect1, radius)
    }
}
