/*
 * Builds the upload progress screen in code with the Anko DSL and hands the created views back
 * through public properties so the owning activity can update them. The root is a padded
 * RelativeLayout holding a 190dp frame with a dimmed cover image, a same-sized overlay holding a
 * circular progress view and two hint labels, and a give-up label under the frame. Each lateinit
 * property is assigned only while createView runs, so reading one before that call throws
 * UninitializedPropertyAccessException.
 */
package com.tencent.jaltalor.upload.compoment.presentation.view

import android.graphics.PointF
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.facebook.drawee.drawable.ScalingUtils
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView
import com.tencent.jaltalor.upload.compoment.R
import com.tencent.jaltalor.upload.compoment.presentation.activity.BaseVodProgressActivity

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.below
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.rightPadding
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.topPadding
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent

class UploadVodProgressActivityUI : AnkoComponent<BaseVodProgressActivity> {
    /**
     * The whole tree is built inside with(ui), so the first view added, the relativeLayout,
     * becomes ui.view and is returned as the root.
     */
    override fun createView(ui: AnkoContext<BaseVodProgressActivity>): View {
        with(ui) {
            relativeLayout {
                backgroundColor = resources.getColor(R.color.upload_progress_background)
                leftPadding = dip(15)
                rightPadding = dip(15)
                // The 130dp top padding pushes both the cover frame and the overlay down by the
                // same amount, because neither has a vertical rule and both sit at the top of the
                // padded area.
                topPadding = dip(130)
                uploadProgressContainer = frameLayout {
                    // The id must be set before the sibling rules below use it: ALIGN_START and
                    // below() both resolve the frame by id.
                    id = R.id.video_upload_progress_container
                    // Theme 0 makes Anko use the surrounding context without wrapping it in
                    // another theme; the image fills the whole frame.
                    picView = ankoView({ JaltaLorDraweeView(it) }, theme = 0) {
                        hierarchy.setPlaceholderImage(R.color.upload_progress_cover_color)
                        hierarchy.setFailureImage(R.color.upload_progress_cover_color)
                        hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                        hierarchy.setActualImageFocusPoint(PointF(0.5f, 0.5f))
                    }.lparams(matchParent, matchParent)
                    // This alpha applies to the whole frame, so the cover image shows through at
                    // 20% under the overlay's own background.
                    alpha = 0.2f
                }.lparams {
                    width = matchParent
                    height = dip(190)
                }

                // With no below rule, this layout is placed at the same top as the cover frame,
                // and at 190dp tall it covers the frame exactly.
                verticalLayout {
                    gravity = Gravity.CENTER_VERTICAL
                    backgroundColor = resources.getColor(R.color.upload_progress_cover_color)
                    uploadProgressInfoView = ankoView({ VideoUploadProgressInfoView(it) }, theme = 0) {
                        // The progress view starts at 0 before any upload progress is reported.
                        updateProgress(0)
                    }.lparams(context.dip(80), context.dip(80)) {
                        gravity = Gravity.CENTER_HORIZONTAL
                        topMargin = context.dip(15)
                    }

                    uploadHintTipsTv = textView {
                        text = resources.getText(R.string.prepare_for_upload)
                        textColor = resources.getColor(R.color.white)
                        textSize = 16f
                    }.lparams(wrapContent, wrapContent) {
                        gravity = Gravity.CENTER_HORIZONTAL
                        topMargin = context.dip(15)
                    }

                    uploadSecondHintTipsTv = textView {
                        text = resources.getText(R.string.uploading_vod)
                        textColor = resources.getColor(R.color.second_level_text_color)
                        textSize = 12f
                    }.lparams(wrapContent, wrapContent) {
                        gravity = Gravity.CENTER_HORIZONTAL
                        topMargin = context.dip(10)
                    }

                }.lparams(wrapContent, wrapContent) {
                    // These values replace the wrapContent arguments given to lparams, so the
                    // overlay ends up full width and 190dp tall, the same size as the cover frame.
                    width = matchParent
                    addRule(RelativeLayout.ALIGN_START, uploadProgressContainer.id)
                    height = context.dip(190)
                }

                // This label is centered horizontally and placed 40dp below the cover frame, not
                // below the overlay, which works because the two share the same height.
                giveUpTextTv = textView {
                    text = resources.getText(R.string.give_up_upload_vod)
                    textColor = resources.getColor(R.color.second_level_text_color)
                    textSize = 16f
                }.lparams(wrapContent, wrapContent) {
                    addRule(RelativeLayout.CENTER_HORIZONTAL)
                    topMargin = context.dip(40)
                    below(uploadProgressContainer)
                }
            }
        }
        return ui.view
    }

    /**
     * The properties are public and mutable so the activity can read them after setContentView and
     * change text, progress and the cover image.
     */
    lateinit var uploadProgressContainer: FrameLayout
    lateinit var uploadProgressInfoView: VideoUploadProgressInfoView
    lateinit var uploadHintTipsTv: TextView
    lateinit var uploadSecondHintTipsTv: TextView
    lateinit var picView: JaltaLorDraweeView
    lateinit var giveUpTextTv: TextView
}
