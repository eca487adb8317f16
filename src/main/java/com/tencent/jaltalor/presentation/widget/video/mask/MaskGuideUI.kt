/*
 * Builds a full-size, semi-transparent black RelativeLayout with Anko and calls hide() on it as it
 * is created. It holds a white hint text, vertically centred 30dp from the right edge, with an
 * arrow image 11dp above the text and aligned with its left edge. The root is kept in guideView so
 * callers can reach the overlay after createView has returned it.
 */
package com.tencent.jaltalor.presentation.widget.video.mask

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.tencent.jaltalor.R
import com.tencent.jaltalor.kotlin.extensions.hide

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textSizeResource
import org.jetbrains.anko.textView
import org.jetbrains.anko.wrapContent

/**
 * @Desc 引导操作提示
 */
class MaskGuideUI : AnkoComponent<Any> {

    /**
     * Assigned only inside createView, so reading it before createView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var guideView: ViewGroup

    override fun createView(ui: AnkoContext<Any>): View {
        with(ui) {
            relativeLayout {
                backgroundColor = 0x80000000.toInt()
                layoutParams = ViewGroup.LayoutParams(matchParent, matchParent)
                hide()

                textView {
                    id = R.id.video_mask_guide_text
                    setText(R.string.msg_video_mask_guide)
                    textColorResource = R.color.white
                    textSizeResource = R.dimen.second_level_text_size
                }.lparams {
                    addRule(RelativeLayout.CENTER_VERTICAL)
                    addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                    rightMargin = dip(30)
                }

                imageView {
                    id = R.id.arrow_icon
                    imageResource = R.drawable.icon_video_mask_guide_arrow
                }.lparams(width = wrapContent, height = wrapContent) {
                    // Both rules resolve the text through R.id.video_mask_guide_text, so the
                    // arrow's position depends on the text keeping that id.
                    addRule(RelativeLayout.ABOVE, R.id.video_mask_guide_text)
                    addRule(RelativeLayout.ALIGN_LEFT, R.id.video_mask_guide_text)
                    bottomMargin = dip(11)
                }
            }
        }.also {
            guideView = it
        }
        // ui.view is the relativeLayout added to the context above, the same object stored in
        // guideView.
        return ui.view
    }

}
