package com.tencent.jaltalor.giftbanner.widget.giftcombo

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The layout under a combo picker: a frame that holds the combo button and draws its own
 * background, so subclasses get onDraw calls.
 */
open class ComboBaseView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    init {
        setWillNotDraw(false)
    }

    /** Drawn last by a subclass's onDraw, above its own drawing; nothing by default. */
    protected open fun drawOverlay(canvas: Canvas?) {
    }
}
