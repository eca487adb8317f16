/*
 * Base RelativeLayout for animated view groups, whose measuring pass sizes every child with the
 * parent's own specs before RelativeLayout applies its layout rules.
 */
package com.tencent.jaltalor.presentation.widget.giftcombo

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.RelativeLayout

import com.tencent.jaltalor.app.AppSetting

open class BaseAnimViewGroup : RelativeLayout {

    private var frames: Int = 0
    private var lastFrameTime: Long = 0
    private var fpsPaint: Paint? = null
    private var fps: Int = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // measureChildren skips GONE children and gives the rest the parent's unmodified specs,
        // then super.onMeasure measures them again under RelativeLayout rules.
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    protected fun printFps(canvas: Canvas?) {
        if (AppSetting.isDebugVersion){

        }
    }

}
