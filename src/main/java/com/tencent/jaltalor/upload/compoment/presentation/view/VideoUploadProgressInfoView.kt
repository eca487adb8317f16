/*
 * Draws a circular upload-progress indicator: a full background ring, a progress arc swept
 * clockwise from the top, and the percentage centred inside. The constructor sets up three paints
 * in density-scaled pixels. onMeasure derives the ring rectangle and text baseline. updateProgress
 * turns a percentage into a sweep angle and asks for a redraw. onDraw reads that shared state, so
 * it needs a measure pass first to create the ring rectangle.
 */
package com.tencent.jaltalor.upload.compoment.presentation.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.tencent.jaltalor.upload.compoment.R

class VideoUploadProgressInfoView : View {

    companion object {
        val TAG = "VideoUploadProgressInfoView"

        /**
         * These sizes are in dp; the constructor multiplies them by the display density to get
         * pixels.
         */
        val STROKE_WIDTH_CIRCLE = 3.5f
        val STROKE_WIDTH_TIPS = 5f

        val TIPS_SIZE = 24
        /**
         * This is only the starting value of mTipsShow; onDraw overwrites it with the formatted
         * progress.
         */
        val PROGRESS_TIPS = "99%"
    }

    constructor(context: Context) : this(context, null) {

    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        mScreenScale = this.context.resources.displayMetrics.density

        mProgressPaint.style = Paint.Style.STROKE
        mProgressPaint.isAntiAlias = true
        mProgressPaint.strokeWidth = STROKE_WIDTH_CIRCLE * mScreenScale
        mProgressPaint.color = context.resources.getColor(R.color.upload_float_button_arc)

        mBackGroundPaint.style = Paint.Style.STROKE
        mBackGroundPaint.isAntiAlias = true
        mBackGroundPaint.strokeWidth = STROKE_WIDTH_CIRCLE * mScreenScale
        mBackGroundPaint.color = context.resources.getColor(R.color.upload_float_button_background)

        mTipsPaint.strokeWidth = STROKE_WIDTH_TIPS * mScreenScale
        mTipsPaint.isAntiAlias = true
        mTipsPaint.textSize = TIPS_SIZE * mScreenScale
        mTipsPaint.color = context.resources.getColor(R.color.upload_float_button_arc)
        mTipsPaint.textAlign = Paint.Align.LEFT
    }

    /**
     * Derives the geometry from mWidth and measuredHeight, so it must run after both are set in
     * onMeasure. For the baseline, a 120px height with font top -30 and bottom 8 gives (120 - 8 -
     * 30) / 2 + 30 = 71.
     */
    private fun initLength() {
        mBackgroundRadius = mWidth / 2
        // Rebuilt on every measure, so the rect follows the latest width. Inset by half the stroke so
        // the ring stays inside the bounds, e.g. density 3 gives a 10.5px stroke and a 5.25px
        // inset. The rect is square and sized from the width only.
        mProgressRectF = RectF(STROKE_WIDTH_CIRCLE * 0.5f * mScreenScale,
                STROKE_WIDTH_CIRCLE * 0.5f * mScreenScale,
                mWidth - STROKE_WIDTH_CIRCLE * 0.5f * mScreenScale,
                mWidth - STROKE_WIDTH_CIRCLE * 0.5f * mScreenScale)

        // baseline that centres the tips text vertically
        mTipsBaseLine = ((measuredHeight - mTipsPaint.fontMetricsInt.bottom + mTipsPaint.fontMetricsInt.top) * 1.0f / 2.0f - mTipsPaint.fontMetricsInt.top * 1.0f)
    }

    override protected fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Takes the width spec's size rather than measuredWidth, and the ring is sized from this
        // alone.
        mWidth = View.MeasureSpec.getSize(widthMeasureSpec) * 1.0f
        initLength()
    }


    public var uploadProgress = 0

    public fun updateProgress(p: Int) {
        uploadProgress = p
        // Maps percent to degrees, e.g. 45 gives 162. The value is not clamped, so 150 gives 540.
        mSweepAngle = uploadProgress * 360.0f / 100
        invalidate()
    }

    /** Takes the ring and text colours from res instead of the view's own context. */
    fun bindResources(res: Resources) {
        mProgressPaint.color = res.getColor(R.color.upload_float_button_arc)
        mBackGroundPaint.color = res.getColor(R.color.upload_float_button_background)
        mTipsPaint.color = res.getColor(R.color.upload_float_button_arc)
        invalidate()
    }

    override protected fun onDraw(canvas: Canvas?) {
        if (canvas == null) {
            return
        }

        canvas.save()
        // 270 degrees is the top of the ring. The background is a full circle, and the progress
        // arc is drawn over it in the same rect.
        canvas.drawArc(mProgressRectF!!, 270.0f, 360.0f, false, mBackGroundPaint)
        canvas.drawArc(mProgressRectF!!, 270.0f, mSweepAngle, false, mProgressPaint)

        // Gives e.g. "45%", since %% is a literal percent sign.
        mTipsShow = String.format(mTipsText, uploadProgress)

        mTipsPaint.getTextBounds(mTipsShow, 0, mTipsShow.length, mTipsTextRect)
        // With left alignment, subtracting half the text bounds width centres the text
        // horizontally.
        canvas.drawText(mTipsShow, measuredWidth * 1.0f / 2.0f - mTipsTextRect.width() / 2.0f, mTipsBaseLine, mTipsPaint)
    }

    private var mProgressPaint = Paint()
    private var mBackGroundPaint = Paint()
    private var mTipsPaint = Paint()
    private var mProgressRectF: RectF? = null
    private var mTipsTextRect = Rect()
    private var mBackgroundRadius = 40.0f
    private var mWidth = 40.0f
    private var mScreenScale = 3.0f
    private var mTipsBaseLine = 0.0f

    private var mSweepAngle = 0.0f
    private var mTipsText = "%d%%"
    private var mTipsShow = PROGRESS_TIPS
}
