/*
 * Builds the dialog's view tree in code with Anko: a centred image, a close control on the image's
 * right edge, a text line that overlaps the bottom of the image, and a button below the text. The
 * view fields are lateinit and are assigned only while createView runs, so callers such as
 * CommonDialog must read them after that call. The image, text and button label set here are
 * defaults that the caller may overwrite.
 */
package com.tencent.jaltalor.presentation.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textResource
import org.jetbrains.anko.textSizeDimen

class CommonDialogUI : AnkoComponent<Context> {

    companion object {
        private const val TAG = "CommonDialogUI"
    }

    lateinit var mRoot: RelativeLayout
    lateinit var mImg: SimpleDraweeView
    lateinit var mClose: View
    lateinit var mText: BaseTextView
    lateinit var mButton: BaseTextView

    override fun createView(ui: AnkoContext<Context>): View = with(ui) {
        mRoot = relativeLayout {
            layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            gravity = Gravity.CENTER

            mImg = ankoView({ JaltaLorDraweeView(it) }, theme = 0) {
                id = R.id.img
                // This is a local default. FIT_XY stretches whatever image is shown to fill the
                // 290 by 285 dp box, ignoring its aspect ratio.
                imageResource = R.drawable.guardian_open_dialog_pic
                hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY)
            }.lparams {
                width = dip(290)
                height = dip(285)
                addRule(RelativeLayout.CENTER_IN_PARENT)
            }

            mClose = imageView {
                id = R.id.close
            }.lparams {
                width = dip(60)
                height = dip(60)
                // Only a horizontal rule is given, so the 60 dp square shares its right edge with
                // the image.
                addRule(RelativeLayout.ALIGN_RIGHT, R.id.img)
            }
            setPadding(dip(5), dip(5), dip(5), dip(5))

            mText = ankoView({ BaseTextView(it) }, theme = 0) {
                id = R.id.text
                textResource = R.string.tip_open_guard
                textSizeDimen = R.dimen.normal_level_text_size
                textColorResource = R.color.black
            }.lparams {
                width =  ViewGroup.LayoutParams.WRAP_CONTENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                addRule(RelativeLayout.BELOW, R.id.img)
                addRule(RelativeLayout.CENTER_HORIZONTAL)
                // The negative top margin pulls the text 96 dp up from the image's bottom edge, so
                // it is drawn over the lower part of the image.
                topMargin = -dip(96)
                bottomMargin = dip(16)
            }

            // The button style is applied both as context theme and as default style
            mButton = ankoView({ BaseTextView(it, null, R.style.GoldenMaxBtn) }, theme = R.style.GoldenMaxBtn) {
                id = R.id.button
                textResource = R.string.btn_send_gift
            }.lparams(width = dip(155), height = dip(44)) {
                // The button is chained below the text, so changing the text's position or height
                // also moves the button.
                addRule(RelativeLayout.BELOW,R.id.text)
                addRule(RelativeLayout.CENTER_HORIZONTAL)
            }
        }
        // Returns the root view that AnkoContext attached while building, which is the same layout
        // stored in mRoot.
        view
    }
}
