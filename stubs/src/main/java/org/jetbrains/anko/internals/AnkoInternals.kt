// Replacement of Anko's AnkoInternals, written from the app's calls: the helpers that the view DSL builds on
// (the context of a parent, theming it, adding a made view to its parent, walking a view tree).
package org.jetbrains.anko.internals

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.AnkoContextImpl

object AnkoInternals {
    /** Adds a view made by the DSL to the parent it was made in. */
    fun <T : View> addView(manager: ViewManager, view: T) = when (manager) {
        is ViewGroup -> manager.addView(view)
        is AnkoContext<*> -> manager.addView(view, null)
        else -> throw IllegalArgumentException("$manager is not a parent view or an AnkoContext")
    }

    /** A view made on a plain Context has no parent: it is held by a context of its own. */
    fun <T : View> addView(ctx: Context, view: T) {
        AnkoContextImpl(ctx, ctx, false).addView(view, null)
    }

    /** A view made on an Activity becomes its content. */
    fun <T : View> addView(activity: Activity, view: T) {
        AnkoContextImpl(activity, activity, true).addView(view, null)
    }

    fun getContext(manager: ViewManager): Context = when (manager) {
        is ViewGroup -> manager.context
        is AnkoContext<*> -> manager.ctx
        else -> throw IllegalArgumentException("$manager is not a parent view or an AnkoContext")
    }

    /** ctx itself, or ctx with the given theme over it when theme is not 0. */
    fun wrapContextIfNeeded(ctx: Context, theme: Int): Context =
        if (theme != 0) ContextThemeWrapper(ctx, theme) else ctx

    /** Makes a view of viewClass through its (Context) or (Context, AttributeSet) constructor. */
    fun <T : View> initiateView(ctx: Context, viewClass: Class<T>): T =
        try {
            viewClass.getConstructor(Context::class.java).newInstance(ctx)
        } catch (e: NoSuchMethodException) {
            viewClass.getConstructor(Context::class.java, AttributeSet::class.java).newInstance(ctx, null)
        }

    /** Calls f on v and on every view below it. */
    fun applyRecursively(v: View, f: (View) -> Unit) {
        f(v)
        if (v is ViewGroup) {
            for (i in 0 until v.childCount) {
                applyRecursively(v.getChildAt(i), f)
            }
        }
    }
}
