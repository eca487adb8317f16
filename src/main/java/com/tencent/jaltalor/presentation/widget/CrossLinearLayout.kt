/*
 * Draws two red crosshair lines through the center of this layout, only in debug builds, after the
 * layout's own drawing from super.
 */
package com.tencent.jaltalor.presentation.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.LinearLayout

import com.tencent.jaltalor.app.AppSetting

/**
 * 中心交叉线的LinearLayout(只会在debug version表现)
 * @breif CrossLinearLayout
 */
class CrossLinearLayout@JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
        ) : LinearLayout(context, attrs, defStyleAttr) {

    val paint by lazy {
        Paint().apply { color = Color.RED; isAntiAlias = true; }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (AppSetting.isDebugVersion) {
            canvas?.let {
                // Example: a 200 by 100 canvas gets a vertical line at x = 100 from top to bottom
                // and a horizontal line at y = 50 across the full width.
                it.drawLine(it.width.toFloat() / 2, 0f, it.width.toFloat() / 2, it.height.toFloat(), paint)
                it.drawLine(0f, it.height.toFloat() / 2, it.width.toFloat(), it.height.toFloat() / 2, paint)
            }
        }
    }
}
