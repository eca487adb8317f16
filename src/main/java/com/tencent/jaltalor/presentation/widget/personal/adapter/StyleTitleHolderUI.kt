/*
 * Builds one 50dp-tall horizontal row with Anko: a 24dp icon, a title that fills the leftover
 * width, a secondary text, a red-dot view and a 15dp arrow icon that starts hidden. createView
 * assigns each child to a lateinit field so a holder can bind data to those views later. Reading
 * any field before createView has run throws UninitializedPropertyAccessException. After the row
 * is built, a recursive pass styles every BaseTextView in it.
 */
package com.tencent.jaltalor.presentation.widget.personal.adapter

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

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

class StyleTitleHolderUI : AnkoComponent<Context> {
    /**
     * Holds the top-level LinearLayout, which is the first view added to ui and therefore also the
     * view returned from createView.
     */
    lateinit var root: ViewGroup
    lateinit var holderIcon: SimpleDraweeView
    lateinit var holderTitle: BaseTextView
    lateinit var holderSubText: BaseTextView
    lateinit var redDotView: SuperRedDotView
    lateinit var bundleIcon: ImageView


    override fun createView(ui: AnkoContext<Context>): View {

        with(ui) {
            root = linearLayout {
                // The root has no parent yet, so it gets plain ViewGroup params: full width and a
                // fixed 50dp height.
                layoutParams = ViewGroup.LayoutParams(matchParent, dip(50))
                horizontalPadding = dip(15)

                // A theme argument of 0 applies no extra theme to the child view.
                holderIcon = ankoView({ JaltaLorDraweeView(it) }, 0) {
                    // The transparent placeholder leaves the icon slot blank until an image is
                    // set.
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
                    gravity = Gravity.CENTER_VERTICAL
                    leftMargin = dip(10)
                }

                holderSubText = ankoView({ BaseTextView(it) }, 0) {
                    singleLine = true
                    textSizeDimen = R.dimen.normal_level_text_size
                    textColorResource = R.color.second_level_text_color
                }.lparams(width = wrapContent, height = wrapContent) {
                    gravity = Gravity.CENTER_VERTICAL
                    rightMargin = dip(2)
                }

                redDotView = ankoView({ SuperRedDotView(it) }, 0) {
                    // forceShow is called only while PersonCenterLogic.sTestReddot is true;
                    // otherwise the dot is left in its default state.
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
                    imageResource = R.drawable.personal_center_arrow_down
                    // GONE takes no space, so the row lays out as if the arrow were absent until a
                    // caller makes it visible.
                    visibility = View.GONE
                }.lparams(dip(15), dip(15)) {
                    gravity = Gravity.CENTER_VERTICAL
                }
            }
        }

        // Text views end in an ellipsis and drop the extra font padding.
        return ui.view.applyRecursively {
            // applyRecursively visits the root and every descendant, so this reaches both
            // holderTitle and holderSubText. The end ellipsis is visible only because each of them
            // is also singleLine.
            if (it is BaseTextView) {
                it.ellipsize = TextUtils.TruncateAt.END
                it.includeFontPadding = false
            }
        }
    }
}
