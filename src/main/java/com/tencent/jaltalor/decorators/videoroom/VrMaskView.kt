/*
 * Builds a full-size transparent overlay that holds a centred guide column: a 70dp image above a
 * single-line white tip text. The whole column starts hidden, so callers must show vrGuideTipRoot
 * and set vrGuideTip's text themselves. All the lateinit fields are assigned inside init, so they
 * can be used as soon as the view is constructed.
 */
package com.tencent.jaltalor.decorators.videoroom

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.presentation.widget.hide

import org.jetbrains.anko._FrameLayout
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent

class VrMaskView(context: Context) : _FrameLayout(context) {

    lateinit var vrGuideImg: ImageView
    lateinit var vrGuideTip: BaseTextView
    lateinit var vrGuideTipRoot: LinearLayout
    lateinit var vrMaskRoot: RelativeLayout

    init {
        // Sets match-parent params up front so the overlay fills its container when it is added
        // without explicit params.
        layoutParams = ViewGroup.LayoutParams(matchParent, matchParent)
        vrMaskRoot = relativeLayout {
            backgroundColorResource = R.color.trans
            vrGuideTipRoot = verticalLayout {
                // The guide column is hidden when created, and nothing in this class shows it
                // again.
                hide()
                vrGuideImg = imageView {
                    imageResource = R.drawable.vr_guide_orientation
                }.lparams(dip(70), dip(70)) {
                    bottomMargin = dip(3)
                    gravity = Gravity.CENTER_HORIZONTAL
                }

                // Theme 0 makes Anko build the BaseTextView without wrapping its context in an
                // extra theme. singleLine stops long tips from wrapping.
                vrGuideTip = ankoView({ BaseTextView(it) }, theme = 0) {
                    singleLine = true
                    gravity = Gravity.CENTER
                    textSizeDimen = R.dimen.second_level_text_size
                    textColorResource = R.color.white
                }.lparams(wrapContent, wrapContent)

            }.lparams(wrapContent, wrapContent) {
                // Centring the column in the relative layout keeps the guide in the middle of the
                // overlay at any size.
                addRule(RelativeLayout.CENTER_IN_PARENT)
            }
        }.lparams(matchParent, matchParent)
    }

}
