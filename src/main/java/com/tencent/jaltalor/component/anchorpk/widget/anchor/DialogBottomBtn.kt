/*
 * Builds a button bar for dialogs: a relative layout holding a one-dip top divider, one-dip
 * vertical dividers at its left and right edges, and a single-line text view centered between
 * them. The views are created once in the initializer through Anko's delegate, which adds each one
 * to this layout, so the divider and text fields are set before the constructor returns. Callers
 * then use these fields to change the label, colors, icon or divider visibility.
 */
package com.tencent.jaltalor.component.anchorpk.widget.anchor

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import com.tencent.jaltalor.component.anchorpk.R
import com.tencent.jaltalor.component.common.ui.BaseTextView

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko._RelativeLayout
import org.jetbrains.anko.alignParentLeft
import org.jetbrains.anko.alignParentRight
import org.jetbrains.anko.alignParentTop
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.centerInParent
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

class DialogBottomBtn(context: Context) : _RelativeLayout(context) {

    lateinit var root: ViewGroup
    lateinit var leftDivider: View
    lateinit var btnContent: BaseTextView
    lateinit var rightDivider: View

    init {
        AnkoContext.createDelegate(this).apply {
            // top divider
            view {
                backgroundResource = R.color.gray_accent
            }.lparams(matchParent, dip(1)) {
                alignParentTop()
            }

            leftDivider = view {
                backgroundResource = R.color.gray_accent
            }.lparams(dip(1), matchParent) {
                alignParentLeft()
            }

            btnContent = ankoView({ BaseTextView(it) }, theme = 0) {
                singleLine = true
                gravity = Gravity.CENTER
                textSizeDimen = R.dimen.first_level_text_size
                textColorResource = R.color.black
                compoundDrawablePadding = dip(1)
                // Starts with no compound drawables; the one-dip padding only takes effect once an
                // icon is set.
                setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }.lparams(wrapContent, wrapContent) {
                // Stays centered on both axes whatever the label width.
                centerInParent()
            }

            rightDivider = view {
                backgroundResource = R.color.gray_accent
            }.lparams(dip(1), matchParent) {
                alignParentRight()
            }
        }

    }
}
