/*
 * Builds a 50dip-high row in code with Anko. The row holds a leading icon, a title that fills the
 * spare width, a sub area and a trailing arrow. The sub area contains an icon, a text, a button
 * and a red dot pinned to the button's top-right corner. createView assigns every lateinit field,
 * so the fields may only be read after it has run; earlier access throws
 * UninitializedPropertyAccessException. Once the tree is built, applyRecursively visits every view
 * to adjust text views.
 */
package com.tencent.jaltalor.presentation.widget.personal.adapter

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import com.facebook.drawee.view.SimpleDraweeView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.kotlin.anko.dp
import com.tencent.jaltalor.presentation.widget.LazyImageView
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView
import com.tencent.jaltalor.presentation.widget.personal.logic.PersonCenterLogic
import com.tencent.jaltalor.reddot.SuperRedDotView

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.applyRecursively
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textResource
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.wrapContent
import org.jetbrains.anko.centerVertically
import org.jetbrains.anko.rightOf
import org.jetbrains.anko.alignTop
import org.jetbrains.anko.alignRight

class StyleJumpHolderUI : AnkoComponent<Context> {
    /**
     * The outer linear layout; it is also the view that createView returns, since applyRecursively
     * returns its receiver.
     */
    lateinit var root: ViewGroup
    lateinit var holderIcon: SimpleDraweeView
    lateinit var holderTitle: BaseTextView
    lateinit var holderSub: RelativeLayout
    lateinit var holderSubIcon: SimpleDraweeView
    lateinit var holderSubText: BaseTextView
    lateinit var holderSubBtn: BaseTextView
    lateinit var bundleIcon: ImageView
    lateinit var redDotView: SuperRedDotView

    override fun createView(ui: AnkoContext<Context>): View = with(ui) {
        linearLayout {
            // Both this row and the sub area turn clipping off, so the red dot can draw outside
            // both of them despite its negative margins.
            clipChildren = false
            clipToPadding = false
            root = this
            // Plain ViewGroup.LayoutParams are set directly because the row has no parent yet when
            // it is built: match parent width and a fixed 50dip height.
            layoutParams = ViewGroup.LayoutParams(matchParent, dip(50))
            horizontalPadding = dip(15)
            holderIcon = ankoView({ JaltaLorDraweeView(it) }, 0) {
                // A transparent placeholder leaves the slot empty until an image is set and
                // loaded.
                hierarchy.setPlaceholderImage(R.color.trans)
            }.lparams(dip(24), dip(24)) {
                gravity = Gravity.CENTER_VERTICAL
            }
            holderTitle = ankoView({ BaseTextView(it) }, 0) {
                singleLine = true
                gravity = Gravity.CENTER_VERTICAL
                textSizeDimen = R.dimen.first_level_text_size
                textColorResource = R.color.first_level_text_color
            }.lparams(0, wrapContent, 1f) {
                leftMargin = dip(10)
                gravity = Gravity.CENTER_VERTICAL
            }
            holderSub = relativeLayout {
                clipChildren = false
                clipToPadding = false
                holderSubIcon = ankoView({ JaltaLorDraweeView(it) }, 0) {
                    // The RelativeLayout rules below find siblings by these ids, so changing an id
                    // breaks the chain icon, then text, then button, then dot.
                    id = R.id.personal_mid_sub_icon
                    hierarchy.setPlaceholderImage(R.color.trans)
                }.lparams(dip(15), dip(15)) {
                    centerVertically()
                }
                holderSubText = ankoView({ BaseTextView(it) }, 0) {
                    singleLine = true
                    textSizeDimen = R.dimen.normal_level_text_size
                    textColorResource = R.color.first_level_text_color
                    id = R.id.personal_mid_sub_txt
                }.lparams(wrapContent, wrapContent) {
                    leftMargin = dip(2)
                    centerVertically()
                    rightOf(R.id.personal_mid_sub_icon)
                }
                holderSubBtn = ankoView({ BaseTextView(it) }, 0) {
                    singleLine = true
                    padding = dip(5)
                    // This must come after padding: padding sets all four sides to 5dip, and this
                    // line then widens only the left and right to 10dip.
                    horizontalPadding = dip(10)
                    backgroundResource = R.drawable.person_center_btn_bg
                    textResource = R.string.recharge
                    textSizeDimen = R.dimen.normal_level_text_size
                    textColorResource = R.color.first_level_text_color
                    id = R.id.personal_mid_sub_btn
                }.lparams(wrapContent, wrapContent) {
                    leftMargin = dip(5)
                    // The dot below sits dp(4f) past the button's right edge, and this margin
                    // reserves that much room inside the wrap-content sub area.
                    rightMargin = dp(4f)
                    centerVertically()
                    rightOf(R.id.personal_mid_sub_txt)
                }
                redDotView = ankoView({ SuperRedDotView(it) }, 0) {
                    // When the PersonCenterLogic.sTestReddot flag is set, forceShow is called,
                    // whatever the dot's other state.
                    if (PersonCenterLogic.sTestReddot) {
                        forceShow()
                    }
                    setLocationType(-2)
                }.lparams(wrapContent, wrapContent) {
                    alignTop(R.id.personal_mid_sub_btn)
                    alignRight(R.id.personal_mid_sub_btn)
                    // Negative margins move the dot up and to the right of the button's top-right
                    // corner; this only shows because clipping is off.
                    topMargin = dp(-8f)
                    rightMargin = dp(-4f)
                }
            }.lparams(wrapContent, matchParent) {
                gravity= Gravity.CENTER_VERTICAL
            }
            bundleIcon = ankoView({ LazyImageView(it) }, 0) {
                imageResource = R.drawable.personal_center_arrow_down
            }.lparams(dip(15), dip(15)) {
                leftMargin = dip(2)
                gravity = Gravity.CENTER_VERTICAL
            }
        }.applyRecursively {
            // every text view in the tree ends with an ellipsis and has no font padding
            if(it is BaseTextView){
                // This runs over the finished tree, so it reaches the title, the sub text and the
                // button; all three are single-line, so long text is cut with an ellipsis.
                it.ellipsize = TextUtils.TruncateAt.END
                it.includeFontPadding = false
            }
        }
    }
}
