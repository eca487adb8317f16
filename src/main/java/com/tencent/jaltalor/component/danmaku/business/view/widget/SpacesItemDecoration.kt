/*
 * Sets the gaps around danmaku items in a RecyclerView. Horizontal lists get only a right gap.
 * Vertical lists pick a rule by showType: type 0 centres each item in a block built from whole
 * text lines, type 1 uses a half gap, or a quarter gap for items tagged as having a background,
 * and any other type adds only a bottom gap. The background tag is matched both as a resource id
 * and as the resolved string, because the tag may be stored either way.
 */
package com.tencent.jaltalor.component.danmaku.business.view.widget

import android.graphics.Rect
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tencent.jaltalor.component.danmaku.business.DanmakuBusinessManager
import com.tencent.jaltalor.component.danmaku.business.R
import com.tencent.jaltalor.component.danmaku.util.DanmakuUtils
import com.tencent.jaltalor.component.utils.DensityUtil

class SpacesItemDecoration @JvmOverloads constructor(
    private val space: Int,
    private var showType: Int,
    var isVertical: Boolean = true
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (isVertical) {
            when (showType) {
                0 -> {
                    // Each call measures the view again, so top and bottom come out equal.
                    outRect.top = getDecorationSpace(view)
                    outRect.bottom = getDecorationSpace(view)
                }
                1 -> {
                    // 带背景的弹幕上下各留四分之一间距，其余各留一半
                    outRect.top =
                        if (view.tag != R.string.danmaku_tag_with_bg
                            && view.tag != DanmakuBusinessManager.application.getString(R.string.danmaku_tag_with_bg)
                        )
                            space / 2
                        else
                            space / 4
                    outRect.bottom =
                        if (view.tag != R.string.danmaku_tag_with_bg
                            && view.tag != DanmakuBusinessManager.application.getString(R.string.danmaku_tag_with_bg)
                        )
                            space / 2
                        else
                            space / 4
                }
                else -> outRect.bottom = space
            }
        } else {
            outRect.right = space
        }
    }

    private fun getDecorationSpace(view: View): Int {
        // 带背景的弹幕直接使用一半间距
        if (view.tag == R.string.danmaku_tag_with_bg
            || view.tag == DanmakuBusinessManager.application.getString(R.string.danmaku_tag_with_bg)
        ) {
            return space / 2
        }
        val textSize = if (view is TextView) {
            view.textSize
        } else {
            // Views that are not TextViews fall back to the default danmaku size, converted from
            // dp to pixels.
            DensityUtil.dp2px(view.context, DanmakuUtils.danmakuDefaultSizeDp.toFloat())
        }
        // Measuring with the parent's inner width as an upper bound and an unspecified height lets
        // wrapped text count its lines, so measuredHeight is valid before layout.
        val parentView = view.parent as? View
        val widthSpec = if (parentView != null && parentView.width > 0) {
            View.MeasureSpec.makeMeasureSpec(
                (parentView.width - parentView.paddingLeft - parentView.paddingRight).coerceAtLeast(0),
                View.MeasureSpec.AT_MOST
            )
        } else {
            // A spec of 0 is UNSPECIFIED, so without a laid-out parent the width is not bounded
            // and the text does not wrap.
            0
        }
        view.measure(widthSpec, 0)
        // 找到能容纳测量高度的最少行数，按多出的高度计算上下间距
        for (lines in 1 until Int.MAX_VALUE) {
            // Example: textSize 30, space 10, measured height 75. One line gives 30 + 0 + 20 = 50,
            // which is less than 75, so the loop continues. Two lines give 60 + 10 + 20 = 90, so
            // it returns (90 − 75) / 2 = 7.5, truncated to 7.
            if (lines * textSize + (lines - 1) * space + space * 2 < view.measuredHeight) {
                continue
            }
            return ((lines * textSize + (lines - 1) * space + 2 * space - view.measuredHeight) / 2).toInt()
        }
        return space
    }
}
