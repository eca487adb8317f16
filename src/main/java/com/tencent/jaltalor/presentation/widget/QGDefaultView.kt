/*
 * Keeps an image and a text resource id and calls update() whenever they are bound while visible
 * or the view is made visible, so a hidden view defers the refresh.
 */
package com.tencent.jaltalor.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class QGDefaultView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {


    fun bindResource(image: Int, text: Int) {
        this.textRes = text
        this.imageRes = image
        if (visibility == VISIBLE) {
            update()
        }
    }

    private var imageRes = 0
    private var textRes = 0

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == VISIBLE) {
            update()
        }
    }

    private fun update() {

    }

}
