/*
 * Draws a band in dividerBg colour under each visible RecyclerView child and reserves the same
 * height as bottom space. Adapter positions 0 and 1 get the large height across the full width,
 * and every other position gets the small height inside the parent's horizontal padding. onDraw
 * and getItemOffsets must pick the same height for a position, because the band is drawn from the
 * child's bottom into the gap that the offset leaves.
 */
package com.tencent.jaltalor.presentation.widget.lbs

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.DensityUtil

/**
 * The defaults are read from the application context when the object is built: a colour resource,
 * 10dp and 0.5dp, each converted to whole pixels.
 */
class DividerDecotation(@ColorInt dividerBg: Int = BaseApplication.getApplicationContext().resources.getColor(R.color.blank_color),
                        largeerDividerWidth: Int = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 10f),
                        smallerDividerWidth: Int = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 0.5f)) : RecyclerView.ItemDecoration() {

    private val dividerWidthLarge = largeerDividerWidth
    private val dividerWidthSmall = smallerDividerWidth

    /**
     * A single paint is reused for every band, and its colour is set once in init.
     */
    private val dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        dividerPaint.color = dividerBg
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val childCount = parent.childCount
        // Only children currently attached to the parent are visited, so offscreen items are never
        // drawn.
        for (i in 0..childCount-1) {
            val childView = parent.getChildAt(i)
            // The band starts at the child's bottom edge, which is where the reserved bottom
            // offset begins.
            val childTop = childView.bottom
            val adapterposition = parent.getChildAdapterPosition(childView)
            val right: Int
            val bottom: Int
            val left: Int
            // A child without an adapter position gets -1 here, so it falls through to the small,
            // padded divider.
            if (adapterposition == 0 || adapterposition == 1) {
                //头两个 底部分割线大
                left = 0
                right = parent.width
                bottom = childView.bottom + dividerWidthLarge
            } else {
                left = parent.paddingLeft
                right = parent.width - parent.paddingRight
                bottom = childView.bottom + dividerWidthSmall
            }
            // For example, a child whose bottom is at 200 with a large height of 30 gets a band
            // from y=200 to y=230.
            c.drawRect(left.toFloat(), childTop.toFloat(), right.toFloat(), bottom.toFloat(), dividerPaint)
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val adapterposition = parent.getChildAdapterPosition(view)
        // This check must match the one in onDraw, or the band would spill into the next item or
        // leave part of the gap unpainted.
        if (adapterposition == 0 || adapterposition == 1) {
            //头两个 底部分割线大
            outRect.bottom = dividerWidthLarge
        } else {
            outRect.bottom = dividerWidthSmall;
        }
    }
}
