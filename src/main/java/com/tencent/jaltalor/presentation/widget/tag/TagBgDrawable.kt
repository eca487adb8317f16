/*
 * Fills its bounds with one solid rounded rectangle, for use as a background behind a tag. The
 * colour is fixed at construction, either as an int or parsed from a string, and each draw
 * repaints the whole current bounds using the same radius for both corner axes.
 */
package com.tencent.jaltalor.presentation.widget.tag

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

class TagBgDrawable : Drawable {

    companion object {
        private val DEFAULT_COLOR = Color.parseColor("#E8BF5F")
    }

    private val paint = Paint()
    private val color: Int
    private val radius: Float

    constructor(colorString: String?, radius: Float) : super() {
        // A null string, or one that Color.parseColor rejects, falls back to DEFAULT_COLOR, so bad
        // colour input never makes construction throw.
        this.color = try {
             if (null == colorString) DEFAULT_COLOR else Color.parseColor(colorString)
        } catch (e: Exception) {
            DEFAULT_COLOR
        }
        this.radius = radius
    }

    constructor(color: Int, radius: Float) : super() {
        this.color = color
        this.radius = radius
    }

    override fun draw(canvas: Canvas) {
        val rect = RectF(bounds)
        paint.color = color
        paint.style = Paint.Style.FILL
        canvas.drawRoundRect(rect, radius, radius, paint)
    }

    override fun setAlpha(alpha: Int) {

    }

    override fun setColorFilter(colorFilter: ColorFilter?) {

    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

}
