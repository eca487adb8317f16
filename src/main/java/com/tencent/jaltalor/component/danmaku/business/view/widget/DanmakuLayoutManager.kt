/*
 * Vertical linear layout manager whose scrolling can be switched off by a flag, and which logs an
 * IndexOutOfBoundsException thrown during child layout instead of letting it crash.
 */
package com.tencent.jaltalor.component.danmaku.business.view.widget

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tencent.jaltalor.component.utils.GLog

class DanmakuLayoutManager(context: Context?) : LinearLayoutManager(context) {
    private var mIsScrollEnabled = true
    fun setScrollEnabled(flag: Boolean) {
        mIsScrollEnabled = flag
    }

    override fun canScrollVertically(): Boolean {
        // Scrolls only when the flag is set and the base class also allows vertical scrolling.
        return mIsScrollEnabled && super.canScrollVertically()
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            // If this throws an index error, that layout pass is dropped after logging and the
            // list keeps its previous children.
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            GLog.e("DanmakuLayoutManager", "danmaku IndexOutOfBoundsException")
        }
    }
}
