/*
 * A FrameLayout whose children may draw past its bounds and into its padding, because both
 * clipping options are switched off at construction.
 */
package com.tencent.egame.gldanmaku.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class PrimitiveDanmakuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        clipChildren = false
        setClipToPadding(false)
    }


}
