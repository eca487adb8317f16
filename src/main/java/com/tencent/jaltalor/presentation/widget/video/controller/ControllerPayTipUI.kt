/*
 * Builds, with Anko, a pay tip: a wrap-content vertical root holding one 30dp-high row on a
 * half-opacity black background, where three text views sit side by side and the middle one takes
 * a highlight color between two white ones. createView stores the root and the three text views in
 * lateinit fields, so callers can set the text afterwards, but only once createView has run. After
 * the tree is built, one recursive pass gives every BaseTextView the same single-line, ellipsized,
 * fixed-size style.
 */
package com.tencent.jaltalor.presentation.widget.video.controller

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.common.ui.BaseTextView
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.applyRecursively
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent

class ControllerPayTipUI : AnkoComponent<Context> {
    lateinit var controllerPayTipRoot: LinearLayout
    lateinit var preTextView: BaseTextView
    lateinit var midTextView: BaseTextView
    lateinit var postTextView: BaseTextView
    lateinit var portraitPadding: View

    override fun createView(ui: AnkoContext<Context>): View {
        with(ui) {
            controllerPayTipRoot = verticalLayout {
                layoutParams = ViewGroup.LayoutParams(wrapContent, wrapContent)
                linearLayout {
                    backgroundResource = R.drawable.half_opacity_black_rect_bg
                    horizontalPadding = dip(10)
                    // Theme 0 adds no theme override, so the view is created with the surrounding
                    // context.
                    preTextView = ankoView({ BaseTextView(it) }, theme = 0) {
                        textColorResource = R.color.white
                    }.lparams(width = wrapContent, height = wrapContent) {
                        gravity = Gravity.CENTER_VERTICAL
                    }
                    // Splitting the tip into three views lets this middle part alone take the
                    // highlight color.
                    midTextView = ankoView({ BaseTextView(it) }, theme = 0) {
                        textColorResource = R.color.black_bg_highlight_txt_color
                    }.lparams(width = wrapContent, height = wrapContent) {
                        gravity = Gravity.CENTER_VERTICAL
                    }
                    postTextView = ankoView({ BaseTextView(it) }, theme = 0) {
                        textColorResource = R.color.white
                    }.lparams(width = wrapContent, height = wrapContent) {
                        gravity = Gravity.CENTER_VERTICAL
                    }
                }.lparams(width = wrapContent, height = dip(30))
            }
        }
        // Common text style for every tip text view in the tree
        return ui.view.applyRecursively {
            // applyRecursively also visits the layouts themselves, so this check leaves them
            // untouched.
            if (it is BaseTextView) {
                it.singleLine = true
                it.textSizeDimen = R.dimen.second_level_text_size
                // Long text is cut with an ellipsis at its end instead of wrapping, which matches
                // the single line and the fixed row height.
                it.ellipsize = TextUtils.TruncateAt.END
                it.includeFontPadding = false
            }
        }
    }
}
