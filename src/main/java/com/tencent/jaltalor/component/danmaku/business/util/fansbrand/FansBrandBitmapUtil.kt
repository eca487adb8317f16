/*
 * Renders a fans-brand badge into a new ARGB_8888 bitmap: the background fills the whole canvas,
 * the anchor face is cut to a circle and drawn at the left, and the content text is drawn after
 * it. Each layer is drawn between save and restore, so one layer's translation never shifts the
 * next.
 */
package com.tencent.jaltalor.component.danmaku.business.util.fansbrand

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Typeface

import com.tencent.jaltalor.component.utils.GLog

class FansBrandBitmapUtil(val anchorFace: Bitmap, val background: Bitmap, content: String, val style: FansBrandStyle = FansBrandStyle.SMALL) {
    var content: String

    init {
        // LARGE badges prefix the text with "NO.", so content "12" becomes "NO.12"; SMALL keeps it
        // unchanged.
        this.content = if (style == FansBrandStyle.LARGE) {
            "NO.$content"
        } else {
            content
        }
    }

    fun generate(context: Context): Bitmap {
        // All sizes and margins below use these converted values, not the raw ones stored in
        // FansBrandStyle.
        val param = style.value.convert2px(context)

        val bitmap = Bitmap.createBitmap(param.w, param.h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(0x00000000)

        canvas.save()
        canvas.drawBitmap(background, null, Rect(0, 0, param.w, param.h), null)
        canvas.restore()

        canvas.save()

        val paint = Paint()
        paint.isAntiAlias = true
        paint.color = 0xffffffff.toInt()

        // Centres the face vertically: with h 36 and face size 28 it starts (36 - 28) / 2 = 4
        // pixels down.
        canvas.translate(param.anchorFaceLeftMargin.toFloat(), ((param.h - param.anchorFaceSize) / 2).toFloat())
        val anchor = Rect(0, 0, param.anchorFaceSize, param.anchorFaceSize)
        canvas.drawBitmap(getCroppedBitmap(anchorFace), null, anchor, paint)

        canvas.restore()
        canvas.save()

        val montserratTextPaint = Paint()
        montserratTextPaint.isAntiAlias = true
        // If the font asset cannot be loaded, the error is logged and a bold default typeface is
        // used instead.
        val loadFont = try {
            montserratTextPaint.typeface = Typeface.createFromAsset(context.assets, "fonts/Montserrat-Regular-subfont.ttf")
            true
        } catch (e: Throwable) {
            GLog.e(TAG, e.message, e)
            false
        }

        if (!loadFont) {
            montserratTextPaint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        }
        montserratTextPaint.textAlign = Paint.Align.LEFT
        montserratTextPaint.style = Paint.Style.FILL
        montserratTextPaint.textSize = param.textSize.toFloat()
        montserratTextPaint.color = 0xffffffff.toInt()

        // The canvas was restored to its origin, so this margin is measured from the badge's left
        // edge, not from the face.
        canvas.translate(param.contentLeftMargin.toFloat(), 0f)

        // baseline that centers the text vertically
        val bound = montserratTextPaint.fontMetricsInt
        // FontMetricsInt top is negative and bottom positive, so with h 36, top -20 and bottom 6
        // the baseline is 18 + 10 - 3 = 25.
        val startHeight = param.h / 2 - bound.top / 2 - bound.bottom / 2

        canvas.drawText(content, 0f, startHeight.toFloat(), montserratTextPaint)

        canvas.restore()
        return bitmap
    }

    /**
     * Masks the bitmap to a circle: an opaque circle is drawn first, then SRC_IN keeps the
     * bitmap's pixels only where the circle is. Only a square bitmap gives a full circle, because
     * the radius is half the width.
     */
    private fun getCroppedBitmap(bitmap: Bitmap): Bitmap {
        val output = Bitmap.createBitmap(bitmap.width, bitmap.height,
                Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)

        val paint = Paint()
        val rect = Rect(0, 0, bitmap.width, bitmap.height)

        paint.isAntiAlias = true
        canvas.drawCircle((bitmap.width / 2).toFloat(), (bitmap.height / 2).toFloat(),
                (bitmap.width / 2).toFloat(), paint)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, rect, rect, paint)
        return output
    }

    companion object {
        private const val TAG = "FansBrandBitmapUtil"
    }
}
