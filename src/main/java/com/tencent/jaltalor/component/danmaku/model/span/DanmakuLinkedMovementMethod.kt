/*
 * Link movement method that still delivers clicks to the TextView itself. When the superclass
 * leaves the event unhandled and the finger is lifted, it calls performClick on the widget, so a
 * touch that misses every link acts as a plain click.
 */
package com.tencent.jaltalor.component.danmaku.model.span

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.widget.TextView

object DanmakuLinkedMovementMethod : LinkMovementMethod() {

    override fun onTouchEvent(widget: TextView?, buffer: Spannable?, event: MotionEvent?): Boolean {
        val hasAction = super.onTouchEvent(widget, buffer, event)
        if (widget != null && event != null) {
            if (!hasAction && (event.action == MotionEvent.ACTION_UP)) {
                widget.performClick()
            }
        }
        return hasAction
    }
}
