/*
 * Adds Anko DSL builders for several custom views, plus an addView helper that opens a DSL block
 * on an existing ViewGroup. Each builder wraps the parent's context with the given theme and
 * constructs the view. It then runs the init block and adds the view to the parent through
 * AnkoInternals, returning the view. The no-argument overloads just delegate with an empty init
 * block.
 */
package com.tencent.jaltalor.presentation.widget

import android.view.ViewGroup
import android.view.ViewManager
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.internals.AnkoInternals

inline fun <T : ViewGroup> T.addView(init: AnkoContext<T>.() -> Unit) {
// Runs the block with this group as the receiver's owner, so views built inside it are added to
// this group.
AnkoContext.createDelegate(this).init()
}

inline fun ViewManager.jaltalorDraweeView(): JaltaLorDraweeView {
// This resolves to the single-lambda overload, because Kotlin prefers a candidate that needs no
// default arguments.
return jaltalorDraweeView() {}
}

inline fun ViewManager.jaltalorDraweeView(init: JaltaLorDraweeView.() -> Unit): JaltaLorDraweeView {
// With theme 0 the parent's context is used as it is.
val context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0)
val view = JaltaLorDraweeView(context)
// init runs before the view is added to its parent, so its settings are in place when the parent
// first receives it.
view.init()
AnkoInternals.addView(this, view)
return view
}

inline fun ViewManager.jaltalorDraweeView(theme: Int = 0, init: JaltaLorDraweeView.() -> Unit): JaltaLorDraweeView {
val context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), theme)
val view = JaltaLorDraweeView(context)
view.init()
AnkoInternals.addView(this, view)
return view
}

inline fun ViewManager.baseTextView(): BaseTextView {
return baseTextView() {}
}

inline fun ViewManager.baseTextView(init: BaseTextView.() -> Unit): BaseTextView {
val context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0)
val view = BaseTextView(context)
view.init()
AnkoInternals.addView(this, view)
return view
}

inline fun ViewManager.baseTextView(theme: Int = 0, init: BaseTextView.() -> Unit): BaseTextView {
val context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), theme)
// Unlike the other builders, this one also passes the theme to the constructor as its third
// argument.
val view = BaseTextView(context, null, theme)
view.init()
AnkoInternals.addView(this, view)
return view
}

inline fun ViewManager.lazyImageView(theme: Int = 0, init: LazyImageView.() -> Unit): LazyImageView {
val context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), theme)
val view = LazyImageView(context)
view.init()
AnkoInternals.addView(this, view)
return view
}

inline fun ViewManager.toolView(theme: Int = 0, init: ToolView.() -> Unit): ToolView {
val context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), theme)
val view = ToolView(context)
view.init()
AnkoInternals.addView(this, view)
return view
}

inline fun ViewManager.horizontalFadingScrollView(): HorizontalFadingScrollView {
return horizontalFadingScrollView() {}
}

inline fun ViewManager.horizontalFadingScrollView(init: HorizontalFadingScrollView.() -> Unit): HorizontalFadingScrollView {
val context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0)
val view = HorizontalFadingScrollView(context)
view.init()
AnkoInternals.addView(this, view)
return view
}
