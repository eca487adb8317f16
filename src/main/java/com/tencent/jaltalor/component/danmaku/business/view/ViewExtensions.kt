/*
 * View helpers for the danmaku layer. One is a recursive search that runs an action on the view
 * with a given id. The others are Anko-style builders that create a special-danmaku container, run
 * its init block and add it to the enclosing ViewManager. Each builder has a no-argument form that
 * passes an empty block.
 */
package com.tencent.jaltalor.component.danmaku.business.view

import android.view.View
import android.view.ViewGroup
import android.view.ViewManager

import com.tencent.jaltalor.component.danmaku.business.view.widget.specialdanmaku.HorizontalStyleSpecialDanmakuContainer
import com.tencent.jaltalor.component.danmaku.business.view.widget.specialdanmaku.HoverStyleSpecialDanmakuContainer

import org.jetbrains.anko.internals.AnkoInternals

/**
 * Depth-first search that checks this view, then its children in index order. Because any stops at
 * the first true result, action runs on at most one view, so a parent and child sharing viewId
 * only hit the parent.
 */
fun View.findViewAndAction(viewId: Int, action: (View) -> Unit): Boolean {
    if (this.id == viewId) {
        action.invoke(this)
        return true
    } else if (this is ViewGroup) {
        return (0 until childCount)
                .map { getChildAt(it) }
                .any { it.findViewAndAction(viewId, action) }
    }
    return false
}

inline fun ViewManager.horizontalStyleSpecialDanmakuContainer(): HorizontalStyleSpecialDanmakuContainer = horizontalStyleSpecialDanmakuContainer {}
inline fun ViewManager.horizontalStyleSpecialDanmakuContainer(init: HorizontalStyleSpecialDanmakuContainer.() -> Unit): HorizontalStyleSpecialDanmakuContainer {
    // Theme 0 keeps the parent's context as it is.
    val context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0)
    val view = HorizontalStyleSpecialDanmakuContainer(context)
    view.init()
    // init runs before addView, so properties set in the block are already in place when the view
    // is attached.
    AnkoInternals.addView(this, view)
    return view
}

inline fun ViewManager.hoverStyleSpecialDanmakuContainer(): HoverStyleSpecialDanmakuContainer = hoverStyleSpecialDanmakuContainer {}
inline fun ViewManager.hoverStyleSpecialDanmakuContainer(init: HoverStyleSpecialDanmakuContainer.() -> Unit): HoverStyleSpecialDanmakuContainer {
    val context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0)
    // Built the same way as the horizontal container, with init applied before it is attached.
    val view = HoverStyleSpecialDanmakuContainer(context)
    view.init()
    AnkoInternals.addView(this, view)
    return view
}
