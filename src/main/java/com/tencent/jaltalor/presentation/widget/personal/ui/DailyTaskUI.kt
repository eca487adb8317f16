/*
 * Builds a 50dp-tall strip with Anko: a 10dp white image along the top, behind a rounded white row
 * with a shadow that holds an icon, a looping view and a sign-in button. All five lateinit fields
 * are set only while createView builds the tree, so createView must run before signInBtnSwitch or
 * any field is read. signInBtnSwitch then swaps the looper and the sign-in button in the same
 * slot. The button starts GONE, so the looper shows until the switch is called with true.
 */
package com.tencent.jaltalor.presentation.widget.personal.ui

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.kotlin.anko.widget.ShadowViewUtils
import com.tencent.jaltalor.presentation.widget.CustomLooperView
import com.tencent.jaltalor.presentation.widget.LazyImageView
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView
import com.tencent.jaltalor.presentation.widget.hide
import com.tencent.jaltalor.presentation.widget.show
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.bottomPadding
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.margin
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textResource
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.topPadding
import org.jetbrains.anko.wrapContent

class DailyTaskUI : AnkoComponent<Context> {

    /**
     * Covers only the top 10dp of the 50dp frame. Because it is added first, it is drawn beneath
     * the row.
     */
    lateinit var backgroundCheat: ImageView

    lateinit var dailyTaskLooperView: CustomLooperView

    lateinit var signInBtn: View

    lateinit var dailyTaskIcon: SimpleDraweeView

    lateinit var dailyTaskLayout: FrameLayout

    /**
     * Keeps exactly one of the pair visible: true hides the looper and shows the button, and false
     * does the reverse.
     */
    fun signInBtnSwitch(enable: Boolean) {
        if (enable) {
            dailyTaskLooperView.hide()
            signInBtn.show()
        } else {
            dailyTaskLooperView.show()
            signInBtn.hide()
        }

    }

    override fun createView(ui: AnkoContext<Context>): View = with(ui) {
        frameLayout {
            // The root is fixed at 50dp. The row below is also 50dp high, with a 7dp margin on
            // every side.
            layoutParams = ViewGroup.LayoutParams(matchParent, dip(50))
            backgroundCheat = ankoView({ LazyImageView(it) }, theme = 0) {
                imageResource = R.color.white
            }.lparams(matchParent, dip(10))

            linearLayout {
                // The background is generated from the white color, the corner-radius dimen, and
                // the shadow color and dimen resources. It is passed this row, centered.
                background = ShadowViewUtils.generateBackgroundWithShadow(this,
                        R.color.white,
                        R.dimen.daily_task_bg_corner_radius,
                        R.color.daily_task_alpha_black,
                        R.dimen.daily_task_bg_shadow_dimen,
                        Gravity.CENTER)

                // The icon is a 70x20dp box. FIT_CENTER scales the image to fit inside the box
                // without cropping, and the transparent color shows until an image loads.
                dailyTaskIcon = ankoView({ JaltaLorDraweeView(it) }, theme = 0) {
                    hierarchy.apply {
                        setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                    }.setPlaceholderImage(R.color.trans)
                }.lparams(dip(70), dip(20)) {
                    leftMargin = dip(18)
                    gravity = Gravity.CENTER_VERTICAL
                }

                // Uses the same width and margins as signInBtn, so whichever of the two is visible
                // fills the same space after the icon.
                dailyTaskLooperView = ankoView({ CustomLooperView(it) }, theme = 0) {

                }.lparams(matchParent, wrapContent) {
                    leftMargin = dip(25)
                    rightMargin = dip(8)
                    gravity = Gravity.CENTER_VERTICAL
                }

                // The field holds the wrapping FrameLayout, not the text view, so show and hide
                // act on the whole frame. It starts GONE.
                signInBtn = frameLayout {
                    visibility = View.GONE
                    ankoView({ BaseTextView(it) }, theme = 0) {
                        singleLine = true
                        includeFontPadding = false
                        textSizeDimen = R.dimen.second_level_text_size
                        textColorResource = R.color.black
                        gravity = Gravity.CENTER
                        // Zero top padding and 10dp bottom padding push the centered text up
                        // within the button background.
                        topPadding = dip(0)
                        bottomPadding = dip(10)
                        setBackgroundResource(R.drawable.golden_min_btn_bg)
                        textResource = R.string.sign_in_btn
                    }.lparams(wrapContent, wrapContent) {
                        // Pins the text to the right edge of the full-width frame, vertically
                        // centered.
                        gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT
                    }
                }.lparams(matchParent, wrapContent) {
                    leftMargin = dip(25)
                    rightMargin = dip(8)
                    gravity = Gravity.CENTER_VERTICAL
                }


            }.lparams(matchParent, dip(50)) {
                margin = dip(7)
            }
        }.apply {
            // Keeps the root frame so callers can reach the whole strip.
            dailyTaskLayout = this
        }
        // Returns ui.view, the root frame that this call added to the AnkoContext.
        view
    }
}
