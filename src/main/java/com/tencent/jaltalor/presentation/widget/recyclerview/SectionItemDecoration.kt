/*
 * Draws section headers for a RecyclerView from a list of section strings, one per adapter
 * position. updateSections stores the strings. getItemOffsets reserves top space at position 0 and
 * wherever an item's section differs from the one before it, using the height from OnDrawSection.
 * Painting is left to the two callbacks: onDraw calls OnDrawSection beneath the items, and
 * onDrawOver calls OnDrawOverSection above them.
 */
package com.tencent.jaltalor.presentation.widget.recyclerview

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SectionItemDecoration(private var onDrawSection: OnDrawSection? = null,private var onDrawOverSection: OnDrawOverSection? = null) : RecyclerView.ItemDecoration() {
    private val sections: MutableList<String> = mutableListOf<String>()

    companion object {
        const val TAG = "SectionItemDecoration"
    }

    /**
     * An empty list is ignored, so the earlier sections stay and keep driving both offsets and
     * drawing.
     */
    fun updateSections(sections: List<String>) {
        if (sections.isEmpty()) {
            return
        }
        this.sections.clear()
        this.sections.addAll(sections)
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)
        // With no sections stored, all three overrides do nothing beyond the superclass call.
        if (sections.isEmpty()) {
            return
        }

        onDrawOverSection?.drawOverSection(canvas,parent,state,sections)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        if (sections.isEmpty()) {
            return
        }

        onDrawSection?.drawSection(c,parent, state,sections)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        if (sections.isEmpty()) {
            return
        }
        // Falls back to -1 when the layout params are not RecyclerView's; -1 matches neither
        // branch below, so no offset is reserved.
        val viewPosition = (view.layoutParams as? RecyclerView.LayoutParams)?.viewLayoutPosition ?: -1
        if (viewPosition == 0) {
            // The first item gets a header gap whenever sections exist; the height is 0 when no
            // OnDrawSection is set.
            outRect.top = onDrawSection?.getSectionHeight() ?: 0
            return
        }

        // Reserve room for a section header where the section changes from the previous item
        val sectionSize = sections.size
        // The position must index into sections, and both neighbours need non-empty strings; e.g.
        // sections [A, A, B] give position 2 a gap and position 1 none.
        if (viewPosition in 1 until sectionSize && sections[viewPosition].isNotEmpty() && sections[viewPosition - 1].isNotEmpty()) {
            if (sections[viewPosition] != sections[viewPosition - 1]) {
                outRect.top = onDrawSection?.getSectionHeight() ?: 0
            }
        }
    }

    interface OnDrawSection {
        fun drawSection(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State, sections:List<String>)
        fun getSectionHeight():Int
    }

    interface OnDrawOverSection {
        fun drawOverSection(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State, sections:List<String>)
    }
}
