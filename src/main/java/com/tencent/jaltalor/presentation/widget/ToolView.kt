/*
 * A view that draws nothing and reports when it is attached to or detached from a window, calling
 * an optional listener after the framework's own handling.
 */
package com.tencent.jaltalor.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * View onAttachedToWindow and onDetachedFromWindow event
 */
class ToolView : View {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * When this is null, attach and detach only run the default `View` behaviour.
     */
    var eventListener: ViewEvent? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        eventListener?.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        eventListener?.onDetachedFromWindow()
    }

    /**
     * Both callbacks have empty default bodies, so an implementer overrides only the one it needs.
     */
    interface ViewEvent {
        fun onAttachedToWindow() {

        }

        fun onDetachedFromWindow() {

        }
    }
}
