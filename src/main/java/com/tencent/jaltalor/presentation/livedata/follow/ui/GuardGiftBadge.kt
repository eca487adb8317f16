/*
 * Builds a static guard-gift entry with Anko: a 68dp-wide frame with a gradient background, a
 * centered row with an icon and a label, and a small dot pinned to the top-right corner. It has no
 * update methods. After createView, callers only get rootView and iconView, for example to attach
 * the entry or change the icon. Both fields are lateinit, so reading them before createView throws
 * UninitializedPropertyAccessException.
 */
package com.tencent.jaltalor.presentation.livedata.follow.ui

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.kotlin.anko.dp
import com.tencent.jaltalor.kotlin.anko.string
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.wrapContent

/** Guard gift entry with its icon, label and a red dot in the top right corner. */
internal class GuardGiftBadge : AnkoComponent<Context> {
    lateinit var rootView: View
    /**
     * This is the only child kept in a field; the label and the dot keep no reference after
     * createView.
     */
    lateinit var iconView: View
    /**
     * Adds the tree to ui and returns ui.view, the same frame that is stored in rootView.
     */
    override fun createView(ui: AnkoContext<Context>): View {
        with(ui) {
            frameLayout {
                layoutParams = ViewGroup.LayoutParams(
                        dp(68f),
                        matchParent
                )
                // The gradient colors are literal ARGB values, not resources. GuardLevelEntry
                // repeats the same pair, so a color change must be made in both files.
                background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                        IntArray(2).apply {
                            this[0] = 0xFFAEDEFB.toInt()
                            this[1] = 0xFF74BBFE.toInt()
                        })
                // Sets both clipping flags here and on the inner row, so the children's drawing
                // stays within their own bounds and within the padding.
                clipChildren = true
                clipToPadding = true
                linearLayout {
                    orientation = LinearLayout.HORIZONTAL
                    clipChildren = true
                    clipToPadding = true
                    iconView = imageView {
                        backgroundResource = R.drawable.guard_gift_icon
                    }.lparams(width = dp(19f), height = dp(23.5f)) {
                        gravity = Gravity.CENTER_VERTICAL
                        rightMargin = dp(4f)
                    }
                    ankoView({ BaseTextView(it) }, theme = 0) {
                        text = string(R.string.guard_gift)
                        textSizeDimen = R.dimen.normal_level_text_size
                        textColorResource = R.color.first_level_text_color
                        singleLine = true
                    }.lparams(width = wrapContent, height = wrapContent) {
                        gravity = Gravity.CENTER_VERTICAL
                    }
                }.lparams(width = wrapContent, height = wrapContent) {
                    gravity = Gravity.CENTER
                }
                // Added after the row, so inside the frame it draws on top of the row. Its
                // TOP|RIGHT gravity with a 2dp right and 7dp top margin places it in the corner.
                imageView {
                    backgroundResource = R.drawable.red_dot
                }.lparams(width = dp(9f), height = dp(9f)) {
                    gravity = Gravity.TOP or Gravity.RIGHT
                    rightMargin = dp(2f)
                    topMargin = dp(7f)
                }
            }.apply {
                this@GuardGiftBadge.rootView = this
            }
        }
        return ui.view
    }

}
