/*
 * Packs a white background and disabled overscroll into a singleton function object, so a
 * BaseRecyclerView can be styled wherever a (BaseRecyclerView) -> Unit lambda is accepted.
 */
package com.tencent.jaltalor.presentation.widget.personal.ui

import android.view.View

import com.tencent.jaltalor.R

import org.jetbrains.anko.backgroundColorResource

/**
 * 需要lambda情况
 */
class RecyclerViewStyler private constructor() : (BaseRecyclerView) -> Unit {
    override fun invoke(view: BaseRecyclerView) = applyStyle(view)

    fun applyStyle(view: BaseRecyclerView) = with(view) {
        backgroundColorResource = R.color.white
        overScrollMode = View.OVER_SCROLL_NEVER
    }

    companion object {
        @JvmField
        val instance = RecyclerViewStyler()
    }
}
