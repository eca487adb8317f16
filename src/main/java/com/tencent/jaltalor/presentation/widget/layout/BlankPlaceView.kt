/*
 * Placeholder view kept in the blank state, value 3. It sets that state when created and again on
 * every visibility change, and passes text through to the parent's blank message.
 */
package com.tencent.jaltalor.presentation.widget.layout

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * 占位view控件
 */
@Deprecated("replace with PlaceHolderView")
class BlankPlaceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PlaceHolderView(context, attrs, defStyleAttr) {

    init {
        //默认状态为空白状态
        state = 3
    }

    fun setText(resId: Int) {
        setBlankStr(resId)
    }

    fun setText(text: String) {
        setBlankStr(text)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        // Set again before calling super, so any state changed elsewhere returns to blank whenever
        // visibility changes.
        state = 3
        super.onVisibilityChanged(changedView, visibility)
    }
}
