/*
 * Builds a rounded-rectangle background whose soft shadow is drawn by a ShapeDrawable's paint. The
 * shape is then placed in a LayerDrawable inset, so there is room for the shadow around it. The
 * resource ids are resolved against the view's context. The gravity chooses the vertical shadow
 * offset and which vertical edge gets double space. As a side effect the view is switched to a
 * software layer.
 */
package com.tencent.jaltalor.kotlin.anko.widget

import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.view.Gravity
import android.view.View

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat

object ShadowViewUtils {
    /**
     * 带阴影的内圆角背景
     *
     * @param backgroundColor 背景Color resId
     * @param cornerRadius 圆角半径 dimens resId
     * @param shadowColor 阴影 Color resId
     * @param elevation 阴影半径 dimens resId
     * @param shadowGravity 阴影偏移方向
     */
    fun generateBackgroundWithShadow(view: View,
                                     @ColorRes backgroundColor: Int,
                                     @DimenRes cornerRadius: Int,
                                     @ColorRes shadowColor: Int,
                                     @DimenRes elevation: Int, shadowGravity: Int): Drawable {
        val cornerRadiusValue = view.context.resources.getDimension(cornerRadius).toFloat()

        // The elevation is cut to whole pixels, so 9.6px gives 9. That value sets the left and
        // right space and the base top and bottom space.
        val shadowRadius = view.context.resources.getDimension(elevation).toInt()

        val shadowColorV = ContextCompat.getColor(view.context, shadowColor)

        val backgroundColorV = ContextCompat.getColor(view.context, backgroundColor)

        // Eight equal values give the x and y radius of all four corners the same size.
        val outerR = floatArrayOf(cornerRadiusValue, cornerRadiusValue, cornerRadiusValue, cornerRadiusValue, cornerRadiusValue, cornerRadiusValue, cornerRadiusValue, cornerRadiusValue)

        val shadowPaint = Paint()
        shadowPaint.style = Paint.Style.FILL
        shadowPaint.setShadowLayer(cornerRadiusValue, 0f, 0f, 0)

        val shapeDrawablePadding = Rect()
        shapeDrawablePadding.left = shadowRadius
        shapeDrawablePadding.right = shadowRadius

        var dy: Int


        // For example, with shadowRadius 9 and TOP, dy is -3, top is 18 and bottom is 9. Integer
        // division truncates, so 10 also gives -3. Any gravity other than CENTER or TOP takes the
        // BOTTOM values.
        when (shadowGravity) {
            Gravity.CENTER -> {//居中
                dy = 0
                shapeDrawablePadding.top = shadowRadius
                shapeDrawablePadding.bottom = shadowRadius
            }
            Gravity.TOP -> {
                dy = -shadowRadius / 3
                shapeDrawablePadding.top = shadowRadius * 2
                shapeDrawablePadding.bottom = shadowRadius
            }
            Gravity.BOTTOM -> {
                dy = shadowRadius / 3
                shapeDrawablePadding.top = shadowRadius
                shapeDrawablePadding.bottom = shadowRadius * 2
            }
            else -> {
                dy = shadowRadius / 3
                shapeDrawablePadding.top = shadowRadius
                shapeDrawablePadding.bottom = shadowRadius * 2
            }
        }

        val backgroundCompat = run {
            /**
             * 用ShapeDrawable画一个阴影
             */
            val shadowDrawable = ShapeDrawable().apply {

                setPadding(shapeDrawablePadding)

                paint.color = backgroundColorV //设置背景色

                // The blur radius is a third of the corner radius, not of the elevation. The y
                // offset dy moves the shadow toward the chosen edge.
                paint.setShadowLayer(cornerRadiusValue / 3, 0f, dy.toFloat(), shadowColorV)//设置阴影

                // Paint shadow layers on shapes need software rendering on many Android versions,
                // so without this the shadow may not appear.
                view.setLayerType(View.LAYER_TYPE_SOFTWARE, paint)

                shape = RoundRectShape(outerR, null, null)//设置圆角

            }

            LayerDrawable(arrayOf(shadowDrawable)).apply {
                // The single layer is inset by shadowRadius at the sides and by the gravity-chosen
                // values at the top and bottom, leaving space around the shape where the shadow
                // blurs.
                setLayerInset(0, shadowRadius, shapeDrawablePadding.top, shadowRadius, shapeDrawablePadding.bottom)
            }
        }

        return backgroundCompat
    }
}
