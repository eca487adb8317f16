/*
 * Frame root that calls destroy on its debugWidget when detached from the window; debugWidget must
 * be set before then, or the lateinit access throws.
 */
package com.tencent.jaltalor.presentation.widget.debug

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class RootView @JvmOverloads constructor(
		context: Context,
		attrs: AttributeSet? = null,
		defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
	lateinit var debugWidget:DebugViewWidget

	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()
		debugWidget.destroy()
	}
}
