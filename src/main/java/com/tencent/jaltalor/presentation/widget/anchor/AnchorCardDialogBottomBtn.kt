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
import org.jetbrains.anko.ac
import org.jetbrains.anko.ae
import org.jetbrains.anko.ai
import org.jetbrains.anko.at
import org.jetbrains.anko.b_2
import org.jetbrains.anko.c.a_2
import org.jetbrains.anko.o_2

/**
 * 底部按钮
 */
class AnchorCardDialogBottomBtn : _RelativeLayout {


    lateinit var root: ViewGroup
    lateinit var leftDivider: View
    lateinit var btnContent: BaseTextView
    lateinit var rightDivider: View


    /**
     * Children are added in this order: top divider, left divider, text, right divider. The
     * lateinit fields are assigned only here, and this is the sole constructor, so they are always
     * set after construction.
     */
    constructor(context: Context) : super(context) {
        val ankoContext = o_2.a.a(this)
        val manager = ankoContext as ViewManager

        // top divider, one pixel high across the full width
        val topDivider = b_2.a_5.h().invoke(a_2.b.a(a_2.b.a(manager), 0)) as View
        at.b(topDivider, R.color.gray_accent)
        a_2.b.a(manager, topDivider)
        val topParams = RelativeLayout.LayoutParams(ac.a(), 1)
        topParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        topDivider.layoutParams = topParams

        val left = b_2.a_5.h().invoke(a_2.b.a(a_2.b.a(manager), 0)) as View
        at.b(left, R.color.gray_accent)
        a_2.b.a(manager, left)
        // The left divider is 1 pixel wide and stands vertically centred at the left edge.
        val leftParams = RelativeLayout.LayoutParams(1, ai.a(ankoContext.a(), 24.0f))
        leftParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        leftParams.addRule(RelativeLayout.CENTER_VERTICAL)
        left.layoutParams = leftParams
        leftDivider = left

        val content = BaseTextView(a_2.b.a(a_2.b.a(manager), 0))
        at.a(content, true)
        // The text is centred within itself and, through the rule below, within the parent.
        content.gravity = Gravity.CENTER
        ae.c(content, R.dimen.first_level_text_size)
        ae.d(content, R.color.black)
        // This padding only matters once a caller sets a compound drawable.
        content.compoundDrawablePadding = ai.a(content.context, 1)
        // Starts with no icons; callers add them through btnContent.
        content.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        a_2.b.a(manager, content)
        val contentParams = RelativeLayout.LayoutParams(ac.b(), ac.b())
        contentParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        content.layoutParams = contentParams
        btnContent = content

        val right = b_2.a_5.h().invoke(a_2.b.a(a_2.b.a(manager), 0)) as View
        at.b(right, R.color.gray_accent)
        a_2.b.a(manager, right)
        // This mirrors the left divider at the right edge.
        val rightParams = RelativeLayout.LayoutParams(1, ai.a(ankoContext.a(), 24.0f))
        rightParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        rightParams.addRule(RelativeLayout.CENTER_VERTICAL)
        right.layoutParams = rightParams
        rightDivider = right
    }


}
