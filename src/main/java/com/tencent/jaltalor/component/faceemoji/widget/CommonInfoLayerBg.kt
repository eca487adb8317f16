/*
 * Draws a filled rounded rectangle in the given color with a shadow, inset from its bounds by a
 * padding resource.
 */
package com.tencent.jaltalor.component.faceemoji.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.DensityUtil

class CommonInfoLayerBg(context: Context, bgColor: Int) : Drawable() {
    var rectF = RectF()
    var paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Corner radius: 7dp converted to pixels.
     */
    var radix = 0
    var padding = 0

    init {
        radix = DensityUtil.dp2pxInt(context, 7f)
        padding = context.resources.getDimensionPixelSize(R.dimen.gift_info_layer_pddding)
        paint.style = Paint.Style.FILL
        val shadowSize = context.resources.getDimensionPixelSize(R.dimen.gift_info_layer_shadow)
        // The shadow has no offset, so it spreads evenly around the shape; the inset padding
        // leaves room for it inside the bounds.
        paint.setShadowLayer(shadowSize.toFloat(), 0f, 0f, 0x68000000)
        paint.color = bgColor
    }

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    /**
     * Reported as translucent because the rounded corners and the shadow leave pixels only partly
     * covered.
     */
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun draw(canvas: Canvas) {
        canvas.drawRoundRect(rectF, radix.toFloat(), radix.toFloat(), paint)
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        // Recomputed on each bounds change, so draw only reads it.
        rectF.set((bounds.left + padding).toFloat(), (bounds.top + padding).toFloat(),
                (bounds.right - padding).toFloat(), (bounds.bottom - padding).toFloat())
    }
}
