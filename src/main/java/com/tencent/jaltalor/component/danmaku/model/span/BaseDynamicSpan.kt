/*
 * Base for drawable spans that can be bound to a view. onAttach and onDetach are empty hooks for
 * subclasses, and getDrawable returns null unless it is overridden. removeDynamicSpan strips every
 * instance of BaseDynamicSpan or its subclasses from a Spannable in place.
 */
package com.tencent.jaltalor.component.danmaku.model.span

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.style.DynamicDrawableSpan
import android.view.View

open class BaseDynamicSpan : DynamicDrawableSpan {

    constructor()

    protected constructor(verticalAlignment: Int) : super(verticalAlignment)

    open fun onAttach(view: View) {

    }

    open fun onDetach() {

    }

    override fun getDrawable(): Drawable? {
        return null
    }

    companion object {
        @JvmStatic
        fun removeDynamicSpan(spannable: CharSequence) {
            // Input that is not a Spannable is ignored: the as? cast gives null and both later
            // calls are skipped.
            val spannable = spannable as? Spannable
            val dynamicSpansArray = spannable?.getSpans(
                0,
                spannable.length,
                BaseDynamicSpan::class.java
            )
            dynamicSpansArray?.forEach {
                spannable?.removeSpan(it)
            }
        }
    }
}
