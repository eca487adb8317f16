/*
 * Builds a 50dp-tall horizontal row with Anko: a 24dp icon, a title that takes the leftover width,
 * a 75x40dp image, a red-dot view and a 15dp arrow icon. Unlike the title-style row, the arrow
 * starts visible and an image replaces the secondary text. createView assigns each child to a
 * lateinit field, and a holder reads these fields later to bind data; reading one earlier throws.
 * A final recursive pass styles each BaseTextView in the row.
 */
package com.tencent.jaltalor.presentation.widget.personal.adapter

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.presentation.widget.LazyImageView
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView
import com.tencent.jaltalor.presentation.widget.personal.logic.PersonCenterLogic
import com.tencent.jaltalor.reddot.SuperRedDotView

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.applyRecursively
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.wrapContent

class StyleURLHolderUI : AnkoComponent<Context> {
    /**
     * Holds the top-level LinearLayout, which is also the view createView returns through ui.view.
     */
    lateinit var root: ViewGroup
    lateinit var holderIcon: SimpleDraweeView
    lateinit var holderTitle: BaseTextView
    lateinit var holderSubImage: SimpleDraweeView
    lateinit var redDotView: SuperRedDotView
    lateinit var bundleIcon: ImageView

    override fun createView(ui: AnkoContext<Context>): View {
        with(ui) {
            root = linearLayout {
                // The root has no parent while it is being built, so it takes plain ViewGroup
                // params: full width and a fixed 50dp height.
                layoutParams = ViewGroup.LayoutParams(matchParent, dip(50))
                horizontalPadding = dip(15)

                holderIcon = ankoView({ JaltaLorDraweeView(it) }, 0) {
                    hierarchy.setPlaceholderImage(R.color.trans)
                }.lparams(dip(24), dip(24)) {
                    gravity = Gravity.CENTER_VERTICAL
                }

                holderTitle = ankoView({ BaseTextView(it) }, 0) {
                    singleLine = true
                    gravity = Gravity.CENTER_VERTICAL
                    textSizeDimen = R.dimen.first_level_text_size
                    textColorResource = R.color.first_level_text_color
                }.lparams(width = 0, height = wrapContent, weight = 1.0f) {
                    leftMargin = dip(10)
                    rightMargin = dip(2)
                    gravity = Gravity.CENTER_VERTICAL
                }

                holderSubImage = ankoView({ JaltaLorDraweeView(it) }, 0) {
                    // FIT_CENTER scales the whole image to fit inside 75x40dp without cropping and
                    // centres it, so wide or tall images leave empty bands.
                    hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                    hierarchy.setPlaceholderImage(R.color.trans)
                }.lparams(dip(75), dip(40)) {
                    gravity = Gravity.CENTER_VERTICAL
                    rightMargin = dip(2)
                }

                redDotView = ankoView({ SuperRedDotView(it) }, 0) {
                    // The dot is forced to show only while PersonCenterLogic.sTestReddot is true.
                    if (PersonCenterLogic.sTestReddot) {
                        forceShow()
                    }
                    setLocationType(-2)
                }.lparams(wrapContent, wrapContent) {
                    leftMargin = dip(4)
                    rightMargin = dip(4)
                    gravity = Gravity.CENTER_VERTICAL
                }

                bundleIcon = ankoView({ LazyImageView(it) }, 0) {
                    // The arrow has no visibility setting here, so it shows by default.
                    imageResource = R.drawable.personal_center_arrow_down
                }.lparams(dip(15), dip(15)) {
                    gravity = Gravity.CENTER_VERTICAL
                }
            }
        }

        // Text views end in an ellipsis and drop the extra font padding.
        return ui.view.applyRecursively {
            // Here this matches only holderTitle, the single BaseTextView in this row.
            if (it is BaseTextView) {
                it.ellipsize = TextUtils.TruncateAt.END
                it.includeFontPadding = false
            }
        }
    }
}
