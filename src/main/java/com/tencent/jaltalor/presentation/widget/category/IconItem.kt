/*
 * Builds, with Anko, one vertical cell that is a fifth of the screen wide: a 45dp drawee image
 * with a red-dot badge on its top-right corner, and a one-line caption below it. createView stores
 * the image, badge and caption in the lateinit fields so a caller can fill them after inflation.
 * Reading those fields before createView has run throws. position and isMoreBtn are plain state
 * that createView never reads.
 */
package com.tencent.jaltalor.presentation.widget.category

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.anchorpk.util.DeviceUtil
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView
import com.tencent.jaltalor.reddot.SuperRedDotView

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.centerHorizontally
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView

class IconItem : AnkoComponent<Context> {

    lateinit var iconImg : SimpleDraweeView
    lateinit var redDotView : SuperRedDotView
    lateinit var iconText : TextView
    var position : Int = 0
    var isMoreBtn : Boolean = false

    override fun createView(ui: AnkoContext<Context>): View {
        with(ui) {
            linearLayout {
                // AbsListView.LayoutParams makes this root fit an AbsListView parent such as a
                // grid. The width uses integer division: a 1080px display gives 216px per cell,
                // and any remainder is dropped.
                layoutParams = AbsListView.LayoutParams(DeviceUtil.getDisplayWidth(context)/5, ViewGroup.LayoutParams.WRAP_CONTENT)
                orientation = LinearLayout.VERTICAL
                relativeLayout {
                    ankoView({ JaltaLorDraweeView(it) }, 0) {
                        // The badge's ALIGN_RIGHT and ALIGN_TOP rules below point at this id, so
                        // without it the badge would not follow the image.
                        id = R.id.category_icon_img
                        hierarchy.setPlaceholderImage(R.drawable.category_icon_holder)
                    }.lparams{
                        width = dip(45)
                        height = dip(45)
                        topMargin = dip(15)
                        centerHorizontally()
                    }.apply {
                        iconImg = this
                    }
                    ankoView({ SuperRedDotView(it) }, 0) {
                    }.lparams{
                        width = ViewGroup.LayoutParams.WRAP_CONTENT
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                        addRule(RelativeLayout.ALIGN_RIGHT, R.id.category_icon_img)
                        addRule(RelativeLayout.ALIGN_TOP, R.id.category_icon_img)
                        // Negative margins push the badge 4dp past the image's right and top
                        // edges, so it overlaps the corner instead of sitting inside it.
                        rightMargin = dip(-4)
                        topMargin = dip(-4)

                    }.apply {
                        redDotView = this
                    }
                }.lparams {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    gravity = Gravity.CENTER_HORIZONTAL
                }
                textView {
                    textSize = 12F
                    textColor = Color.parseColor("#888899")
                    setSingleLine(true)
                    // A single line with a 70dp cap and END ellipsizing cuts long labels with a
                    // trailing ellipsis, so one cell cannot push into its neighbours.
                    maxWidth = dip(70)
                    ellipsize = TextUtils.TruncateAt.END

                }.lparams {
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    gravity = Gravity.CENTER_HORIZONTAL
                    topMargin = dip(7)
                }.apply {
                    iconText = this
                }
            }

        }
        // ui.view is the root linearLayout built in the block above. The lateinit fields are set
        // by the time this returns.
        return ui.view
    }
}
