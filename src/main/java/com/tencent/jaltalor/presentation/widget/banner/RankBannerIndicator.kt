/*
 * Draws a horizontal row of indicator images for banner pages, but adds no children unless there
 * are at least two pages. reset rebuilds the children when the count changes and selects page 0.
 * selectPos gives the previous child the normal image and the new one the selected image, and
 * records the choice in lastSelectPos. Sizes come from lazily computed Rank providers. The normal
 * and selected widths are both 15 dp, so a selection changes only the image.
 */
package com.tencent.jaltalor.presentation.widget.banner

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout

import com.tencent.jaltalor.R

class RankBannerIndicator : LinearLayout {
    private var totalSize = 0
    private val MARGIN by lazy(RankMarginProvider(this))
    private val VIEW_HEIGHT by lazy(RankViewHeightProvider(this))
    private val SELECT_VIEW_WIDTH by lazy(RankSelectWidthProvider(this))
    private val NORMAL_VIEW_WIDTH by lazy(RankNormalWidthProvider(this))
    private var lastSelectPos = -1

    constructor(context: Context) : super(context) {
        this.orientation = HORIZONTAL
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.orientation = HORIZONTAL
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.orientation = HORIZONTAL
    }

    fun reset(size: Int) {
        // For size 1 there are no children, yet selectPos(0) still sets lastSelectPos to 0:
        // getChildAt returns null, and the ImageView checks skip the styling.
        if (size == totalSize) {
            this.selectPos(0)
            return
        }
        totalSize = size
        removeAllViews()
        // the old selection belongs to the removed views
        lastSelectPos = -1
        // 一个 banner 不显示任何 indicator
        if (totalSize > 1) {
            // Reached only for two or more pages, so each page gets exactly one child.
            for (i in 0 until totalSize) {
                addView(createView())
            }
            this.selectPos(0)
        }
    }

    fun selectPos(pos: Int) {
        // Positions that are out of range or already selected do nothing.
        if (pos < 0 || pos == lastSelectPos || pos >= totalSize)
            return
        val nLastSelPos = lastSelectPos
        if (nLastSelPos >= 0) {
            val lastSelView = getChildAt(nLastSelPos)
            if (lastSelView is ImageView) {
                val params = lastSelView.layoutParams
                params.width = NORMAL_VIEW_WIDTH
                lastSelView.layoutParams = params
                lastSelView.setImageResource(R.drawable.rank_banner_indicator_bg_normal)
            }
        }

        val newSelectedView = getChildAt(pos)
        if (newSelectedView is ImageView) {
            val params = newSelectedView.layoutParams
            // SELECT_VIEW_WIDTH equals NORMAL_VIEW_WIDTH here, so the size stays the same and the
            // image swap below marks the selection.
            params.width = SELECT_VIEW_WIDTH
            newSelectedView.layoutParams = params
            newSelectedView.setImageResource(R.drawable.rank_banner_indicator_bg_selected)
        }

        lastSelectPos = pos
    }

    private fun createView(): ImageView {
        val iv = ImageView(context)
        iv.scaleType = ImageView.ScaleType.FIT_XY
        iv.setImageResource(R.drawable.rank_banner_indicator_bg_normal)

        // Each child starts in the normal style, with MARGIN on both sides and the image stretched
        // by FIT_XY.
        val params = LinearLayout.LayoutParams(NORMAL_VIEW_WIDTH, VIEW_HEIGHT)
        params.leftMargin = MARGIN
        params.rightMargin = MARGIN
        iv.layoutParams = params
        return iv
    }
}
