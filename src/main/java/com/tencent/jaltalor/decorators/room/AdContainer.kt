/*
 * Hosts ad content in innerContainer, a match-parent FrameLayout inside this one; the outer layout
 * hides itself at creation, so it must be shown before the content appears.
 */
package com.tencent.jaltalor.decorators.room

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.tencent.jaltalor.kotlin.anko.matchParentParams
import com.tencent.jaltalor.kotlin.extensions.hide

class AdContainer @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val innerContainer = FrameLayout(context)

    init {
        innerContainer.layoutParams = matchParentParams()
        addView(innerContainer)
        hide()
    }
}
