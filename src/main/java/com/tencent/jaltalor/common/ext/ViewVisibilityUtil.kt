/*
 * Toggles view visibility: plain show and hide accept null, and the fades run alpha over 200 ms,
 * each first cancelling the view's running animation so a new call replaces a pending one.
 */
package com.tencent.jaltalor.common.ext

import android.view.View
import android.view.ViewGroup

/**
 * Shows and hides views, plain or with a short fade.
 */
object ViewVisibilityUtil {
    private const val FADE_DURATION = 200L

    fun show(view: View?) {
        view?.visibility = View.VISIBLE
    }

    fun hide(view: View?) {
        view?.visibility = View.GONE
    }

    fun showAnimated(view: View) {
        view.animate().cancel()
        // Only a hidden view starts from transparent; a visible one, such as one caught
        // mid-fade-out, fades in from its current alpha.
        if (view.visibility != View.VISIBLE) {
            view.alpha = 0f
            view.visibility = View.VISIBLE
        }
        view.animate().alpha(1f).setDuration(FADE_DURATION).start()
    }

    fun hideAnimated(view: View) {
        view.animate().cancel()
        // A view that is already INVISIBLE or GONE is left as it is.
        if (view.visibility != View.VISIBLE) {
            return
        }
        view.animate().alpha(0f).setDuration(FADE_DURATION).withEndAction {
            view.visibility = View.GONE
            // Alpha is restored after hiding so a later plain show displays the view fully opaque.
            view.alpha = 1f
        }.start()
    }

    inline fun forEachChild(group: ViewGroup, action: (View) -> Unit) {
        for (i in 0 until group.childCount) {
            action(group.getChildAt(i))
        }
    }
}
