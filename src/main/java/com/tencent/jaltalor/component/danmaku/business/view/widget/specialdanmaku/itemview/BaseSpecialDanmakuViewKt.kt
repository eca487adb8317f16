/*
 * An Anko-style builder that creates a DraweeTextView with the parent's context, wrapped if
 * needed, runs the init block before the view is added to the parent, and returns the view.
 */
package com.tencent.jaltalor.component.danmaku.business.view.widget.specialdanmaku.itemview

import android.view.ViewManager
import com.tencent.jaltalor.component.danmaku.view.DraweeTextView
import org.jetbrains.anko.internals.AnkoInternals

inline fun ViewManager.draweeTextView(init: DraweeTextView.() -> Unit): DraweeTextView {
    val context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0)
    val view = DraweeTextView(context)
    view.init()
    AnkoInternals.addView(this, view)
    return view
}
