/*
 * Extends HorizontalScrollView so that each scroll-position change is first handled by the base
 * class and then passed on to one optional OnHorScrollChangeListener.
 */
package com.tencent.jaltalor.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

class HorScrollView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    private var listener: OnHorScrollChangeListener? = null

    /**
     * Only one listener is held, so each call replaces the previous one.
     */
    fun setOnHorScrollChangeListener(l: OnHorScrollChangeListener) {
        listener = l
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        listener?.onScrollChange(l,t,oldl,oldt)
    }

}
