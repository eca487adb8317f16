/*
 * Reserves a strip under each RecyclerView item and paints it in one color to form list dividers.
 * getItemOffsets sets the strip height as the item's bottom offset. onDraw then paints a rectangle
 * of that same height starting at each child's bottom edge, so both methods must choose the same
 * width for a given adapter position.
 */
package com.tencent.jaltalor.presentation.widget.lbs

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.DensityUtil

/**
 * The defaults read the color and the 10f and 0.5f sizes through BaseApplication's context, so
 * that context must be available whenever the decoration is built without arguments.
 */
class CityPickerDividerDecotation(dividerBg: Int = BaseApplication.getApplicationContext().resources.getColor(R.color.blank_color),
                                  private val largeerDividerWidth: Int = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 10f),
                                  private val smallerDividerWidth: Int = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 0.5f)
) : RecyclerView.ItemDecoration() {
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = dividerBg
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        var clipTop: Int
        var clipRight: Int
        var clipBottom: Int
        var clipLeft: Int
        val childCount = parent.childCount
        for (i in 0..(childCount - 1)) {
            val view = parent.getChildAt(i)
            clipTop = view.bottom
            // 每个item的间隔高度
            val index = parent.getChildAdapterPosition(view)
            // Positions 0 and 1 get the wide strip across the whole parent width, ignoring
            // padding. For example, a child bottom of 200 and a width of 30 paint rows 200 to 230.
            if (index == 0 || index == 1) {
                clipRight = parent.width
                clipLeft = 0
                clipBottom = clipTop + largeerDividerWidth
            } else {
                clipBottom = clipTop + smallerDividerWidth
                // Thin dividers stay inside the parent's horizontal padding; a NO_POSITION result
                // of -1 also lands in this branch.
                clipLeft = parent.paddingLeft
                clipRight = parent.width - parent.paddingRight
            }
            c.drawRect(clipLeft.toFloat(), clipTop.toFloat(), clipRight.toFloat(), clipBottom.toFloat(),
                    bgPaint)
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val index = parent.getChildAdapterPosition(view)
        if (index == 0 || index == 1) {
            outRect.bottom = largeerDividerWidth
        } else {
            outRect.bottom = smallerDividerWidth
        }
    }
}
