/*
 * Draws a tag: an optional bitmap background stretched to the bounds, with one line of text
 * centred on top. Paint and background are prepared once in init; alpha and colour filter reach
 * the text only.
 */
package com.tencent.jaltalor.presentation.widget.video.rank

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.DensityUtil

class TagRankDrawable(resId: Int, private val mText: String, mTextColor:Int) : Drawable() {

    private val mTextPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mBkgDrawable: BitmapDrawable?
    private val mFrontMetrics: Paint.FontMetrics

    init {
        val drawable = BaseApplication.getApplicationContext().resources.getDrawable(resId)
        // A non-bitmap resource leaves the background null, so only the text is drawn.
        if (drawable is BitmapDrawable) {
            mBkgDrawable = drawable as BitmapDrawable?
        } else {
            mBkgDrawable = null
        }
        mTextPaint.textSize = DensityUtil.dp2px(BaseApplication.getApplicationContext(), 11f).toFloat()
        mTextPaint.color = mTextColor
        // Metrics are read once, after the 11dp size is set, so a later size change would not
        // update them.
        mFrontMetrics = mTextPaint.fontMetrics
    }

    override fun draw(canvas: Canvas) {
        mBkgDrawable?.bounds = bounds
        mBkgDrawable?.draw(canvas)

        val textWidth = mTextPaint.measureText(mText)
        val x = bounds.width().toFloat() / 2f - textWidth / 2f
        // Centres the text vertically: with height 40, ascent -10 and descent 3, y = 20 - 3 + 13/2
        // = 23.5; height/2 uses integer division.
        val y = bounds.height() / 2 - mFrontMetrics.descent + (mFrontMetrics.descent - mFrontMetrics.ascent) / 2
        canvas.drawText(mText, x, y, mTextPaint)
    }

    override fun setAlpha(alpha: Int) {
        mTextPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        mTextPaint.colorFilter = colorFilter
    }

    @Suppress("DEPRECATION")
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

}
