/*
 * Draws a header strip above each RecyclerView row that starts a new section of the City list
 * given to setData, and reserves sectionHeigth of top space for it. Position 0 always gets a
 * header. A later position gets one when its city's section and the previous city's section are
 * both non-empty and differ. onDraw and getItemOffsets apply the same test, so each strip lands in
 * the gap that was reserved. Until setData receives a non-empty list, both methods log an error
 * and add nothing.
 */
package com.tencent.jaltalor.presentation.widget.lbs

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.Logger
import com.tencent.jaltalor.data.model.citypicker.City

class SectionItemDecoration(private val sectionHeigth: Int = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 27f),
                            @ColorInt private val sectionBgColor: Int = BaseApplication.getApplicationContext().resources.getColor(R.color.white),
                            private val sectionSize: Float = DensityUtil.dp2px(BaseApplication.getApplicationContext(), 12f),
                            @ColorInt private val sectionColor: Int = BaseApplication.getApplicationContext().resources.getColor(R.color.second_level_text_color)) : RecyclerView.ItemDecoration() {

    companion object {
        const val TAG = "SectionItemDecoration"
    }

    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Index i of this list is taken to be the city shown at layout position i.
     */
    private val cities = mutableListOf<City>()

    init {
        bgPaint.color = sectionBgColor
        textPaint.textSize = sectionSize
        textPaint.color = sectionColor
    }

    /**
     * An empty list is ignored, so the previously set cities stay in place.
     */
    fun setData(data: List<City>) {
        if (data.isEmpty()) {
            return
        }
        cities.clear()
        cities.addAll(data)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        if (cities.isEmpty()) {
            Logger.e(TAG, "onDraw---data is empty!")
            return
        }
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val childCount = parent.childCount
        for (i in 0..childCount-1) {
            val childView = parent.getChildAt(i)
            val layoutParams = childView.layoutParams as RecyclerView.LayoutParams
            // The layout position, not the adapter position, is used to look up the city for this
            // child.
            val position = layoutParams.viewLayoutPosition
            if (position == 0) {
                drawSectionHeader(c, left, right, position, childView, layoutParams)
            } else {
                val count = cities.size
                // For example, sections "A","A","B" give no header at position 1 and a header at
                // position 2. Positions at or beyond the list size are skipped, which keeps the
                // indexing in bounds.
                if ((position in 1..(count-1)) && cities[position].section.length > 0 && cities[position - 1].section.isNotEmpty() && cities[position].section != cities[position-1].section) {
                    drawSectionHeader(c, left, right, position, childView, layoutParams)
                }
            }
        }
    }

    private fun drawSectionHeader(canvas: Canvas, left: Int, right: Int, position: Int, childView: View, layoutParams: RecyclerView.LayoutParams) {
        // 头部背景
        canvas.drawRect(left.toFloat(), childView.top.toFloat() - layoutParams.topMargin - sectionHeigth, right.toFloat(), childView.top.toFloat() - layoutParams.topMargin, bgPaint)
        val textBound = Rect()
        textPaint.getTextBounds(cities[position].section, 0, cities[position].section.length, textBound)
        // 头部文字
        canvas.drawText(cities[position].section, childView.left.toFloat(), (childView.top - layoutParams.topMargin).toFloat(), textPaint)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        if (cities.isEmpty()) {
            Logger.e(TAG, "getItemOffsets---data is empty!")
            return
        }
        // Views whose params are not RecyclerView.LayoutParams map to -1, which matches neither
        // branch and gets no offset.
        val position = (view.layoutParams as? RecyclerView.LayoutParams)?.viewLayoutPosition ?: -1
        if (position == 0) {
            outRect.top = sectionHeigth
            return
        } else {
            val count = cities.size
            // This test mirrors the one in onDraw, so a header is drawn only where this space was
            // reserved.
            if (position in 1..(count-1) && cities[position].section.length > 0 && cities[position-1].section.isNotEmpty() && cities[position].section != cities[position-1].section) {
                outRect.top = sectionHeigth
                return
            }
        }
    }
}
