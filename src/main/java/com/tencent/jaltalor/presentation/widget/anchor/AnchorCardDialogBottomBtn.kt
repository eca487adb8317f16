/*
 * Builds in code a bar for the bottom of an anchor card dialog. It holds a one-pixel line along
 * the top, a single-line centred label, and a short one-pixel vertical divider at each side edge.
 * All children are created in the constructor through an Anko delegate. Each is added to this
 * RelativeLayout in turn and then given RelativeLayout params that place it. The label and both
 * side dividers are kept in public fields, so other code can set the text or change the dividers
 * after construction.
 */
package com.tencent.jaltalor.presentation.widget.anchor

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import android.widget.RelativeLayout
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.common.ui.BaseTextView
import org.jetbrains.anko._RelativeLayout
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.dip
import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.wrapContent

/**
 * 底部按钮
 */
class AnchorCardDialogBottomBtn : _RelativeLayout {


    lateinit var root: ViewGroup
    lateinit var leftDivider: View
    lateinit var btnContent: BaseTextView
    lateinit var rightDivider: View


    constructor(context: Context) : super(context) {
        // The delegate makes this layout the ViewManager, so AnkoInternals.addView below appends
        // each child to this view.
        val ankoContext = AnkoContext.createDelegate(this)
        val manager = ankoContext as ViewManager

        // top divider, one pixel high across the full width
        val topDivider = View(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(manager), 0))
        topDivider.backgroundResource = R.color.gray_accent
        AnkoInternals.addView(manager, topDivider)
        val topParams = RelativeLayout.LayoutParams(matchParent, 1)
        topParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        topDivider.layoutParams = topParams

        // Left divider: 1 px wide and 24 dp tall (48 px at density 2.0), vertically centred
        // against the left edge. Theme id 0 in wrapContextIfNeeded keeps the layout's own context
        // for the child.
        val left = View(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(manager), 0))
        left.backgroundResource = R.color.gray_accent
        AnkoInternals.addView(manager, left)
        val leftParams = RelativeLayout.LayoutParams(1, ankoContext.ctx.dip(24.0f))
        leftParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        leftParams.addRule(RelativeLayout.CENTER_VERTICAL)
        left.layoutParams = leftParams
        leftDivider = left

        // Centred in the parent, so the label stays in the middle whatever the bar's size.
        // Compound drawables start cleared, and the 1 dp drawable padding only shows once an icon
        // is set elsewhere.
        val content = BaseTextView(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(manager), 0))
        content.singleLine = true
        content.gravity = Gravity.CENTER
        content.textSizeDimen = R.dimen.first_level_text_size
        content.textColorResource = R.color.black
        content.compoundDrawablePadding = content.context.dip(1)
        content.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        AnkoInternals.addView(manager, content)
        val contentParams = RelativeLayout.LayoutParams(wrapContent, wrapContent)
        contentParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        content.layoutParams = contentParams
        btnContent = content

        // Mirrors the left divider, pinned to the right edge.
        val right = View(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(manager), 0))
        right.backgroundResource = R.color.gray_accent
        AnkoInternals.addView(manager, right)
        val rightParams = RelativeLayout.LayoutParams(1, ankoContext.ctx.dip(24.0f))
        rightParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        rightParams.addRule(RelativeLayout.CENTER_VERTICAL)
        right.layoutParams = rightParams
        rightDivider = right
    }


}
