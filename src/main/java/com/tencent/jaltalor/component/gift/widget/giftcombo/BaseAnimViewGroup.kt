/*
 * A RelativeLayout base for animation views that changes only measuring: every child is measured
 * against this layout's own measure specs before RelativeLayout runs its normal pass.
 */
package com.tencent.jaltalor.component.gift.widget.giftcombo

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.RelativeLayout

open class BaseAnimViewGroup: RelativeLayout {
    private var lastFrameTime:Long=0
    private var frames: Int = 0
    private var fps: Int = 0
    private lateinit var fpsPaint: Paint

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Each child gets a measured size from the unmodified parent specs before RelativeLayout's
        // own measurement.
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    protected fun printFps(canvas: Canvas?) {
    }

}
