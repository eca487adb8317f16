/*
 * Builds a wrap-content frame that holds one single-line text view showing a fixed tip string, and
 * keeps that frame in rootView so callers can reach it after createView returns.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoTab

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.common.ui.BaseTextView
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.dip
import org.jetbrains.anko.margin
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textResource
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.wrapContent
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.frameLayout

class PopTipsUI : AnkoComponent<Context> {

    /**
     * This is set only while createView runs, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rootView: ViewGroup

    override fun createView(ui: AnkoContext<Context>): View {
        with(ui) {
            frameLayout {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                this@PopTipsUI.rootView = this
                // Theme 0 applies no extra theme to the text view.
                ankoView({ BaseTextView(it) }, 0) {
                    textResource = R.string.auto_finish_pop_up_tips
                    textSizeDimen = R.dimen.normal_level_text_size
                    textColorResource = R.color.black
                    singleLine = true
                    ellipsize = TextUtils.TruncateAt.END
                    includeFontPadding = false
                }.lparams(width = context.dip(185), height = wrapContent) {
                    margin = context.dip(10)
                }
            }
        }
        // The frame is the first view added to the AnkoContext, so ui.view is the same view stored
        // in rootView.
        return ui.view
    }
}
