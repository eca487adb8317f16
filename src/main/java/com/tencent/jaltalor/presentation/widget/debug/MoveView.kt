/*
 * Moves itself by translation while the finger drags farther than touch slop from the press point,
 * and reports a click when released within slop. ACTION_DOWN records the starting translation and
 * the raw screen point. Each later event measures the offset from that point, so the view follows
 * the finger in screen coordinates.
 */
package com.tencent.jaltalor.presentation.widget.debug

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout

class MoveView @JvmOverloads constructor(
		context: Context,
		attrs: AttributeSet? = null,
		defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
	companion object {
		const val TAG = "MoveView"
	}
	private var originX: Float = 0f
	private var originY: Float = 0f
	private var initDownX: Float = 0f
	private var initDownY: Float = 0f
	private val touchSlop: Int

	init {
		val configuration = ViewConfiguration.get(context)
		touchSlop = configuration.scaledTouchSlop
	}

	override fun onTouchEvent(event: MotionEvent?): Boolean {
		if (touchEvent(event)) {
			return true
		}
		return super.onTouchEvent(event)
	}

	private fun touchEvent(event: MotionEvent?): Boolean {
		if (event == null) {
			return false
		}
		// Offsets are taken against the last press; during ACTION_DOWN they use the stale press
		// point but are not used.
		var x = event.rawX - initDownX
		var y = event.rawY - initDownY
		val length = Math.sqrt((x * x + y * y).toDouble()).toFloat()
		when (event.action) {
			MotionEvent.ACTION_DOWN -> {
				originX = translationX
				originY = translationY
				initDownX = event.rawX
				initDownY = event.rawY
			}
			MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
				// A release within touch slop counts as a click; a cancel does not.
				if (event.action == MotionEvent.ACTION_UP && length < touchSlop) {
					performClick()
				}
			}
			MotionEvent.ACTION_MOVE -> {
				// E.g. with an 8px slop, a 5px drag leaves the view in place, while a 10px drag
				// moves it the full 10px, not 2px.
				if (length >= touchSlop) {
					updatePosition(
							originX + x,
							originY + y
					)
				}
			}
		}
		// Every non-null event is consumed, so super.onTouchEvent runs only for null.
		return true
	}

	private fun updatePosition(x: Float, y: Float) {
		translationX = x
		translationY = y
	}
}
