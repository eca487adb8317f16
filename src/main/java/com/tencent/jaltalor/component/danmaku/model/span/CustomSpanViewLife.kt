/*
 * Base for spans that follow the life of the View they sit in: subclasses implement onAttach and
 * onDetach and can keep the view and attach flag in the two public fields. The companion helpers
 * strip spans out of text, and do nothing when the text is not a Spannable.
 */
package com.tencent.jaltalor.component.danmaku.model.span

import android.text.Spannable
import android.view.View

/**
 *  自定义 ClickSpan 需要监听View生命周期的时候 继承该类的生命周期相关操作
 */
abstract class CustomSpanViewLife {

    @JvmField
    var attachedView: View? = null

    @JvmField
    var isAttached: Boolean = false

    abstract fun onAttach(view: View)

    abstract fun onDetach()

    companion object {

        @JvmStatic
        fun removeBgSpan(spannable: CharSequence, isNormalBg: Boolean) {
            // True removes ComposedBackgroundSpan instances and false removes
            // ComposedShapeBackgroundSpan instances, so each call clears only one kind.
            if (isNormalBg) {
                (spannable as? Spannable)?.getSpans(0, spannable.length, ComposedBackgroundSpan::class.java)?.forEach {
                    spannable.removeSpan(it)
                }
            } else {
                (spannable as? Spannable)?.getSpans(0, spannable.length, ComposedShapeBackgroundSpan::class.java)?.forEach {
                    spannable.removeSpan(it)
                }
            }
        }

        @JvmStatic
        fun removeClickSpan(spannable: CharSequence) {
            (spannable as? Spannable)?.getSpans(0, spannable.length, ClickSpan::class.java)?.forEach {
                spannable.removeSpan(it)
            }
        }
    }
}
