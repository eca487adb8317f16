/*
 * Builds a 105dp square tile with Anko: a centered 75dp image, a count badge in the top-right
 * corner and a one-line name along the bottom. createView stores the root and the three child
 * views in lateinit fields, and update later fills them from a GiftPrice, so update works only
 * after createView has run. The badge appears only when the count is positive.
 */
package com.tencent.jaltalor.presentation.widget.gift

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.facebook.drawee.drawable.ScalingUtils
import com.tencent.jaltalor.R
import com.tencent.jaltalor.kotlin.anko.dp
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.rightPadding
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.textView
import org.jetbrains.anko.wrapContent

class GiftPriceLayoutItemUI : AnkoComponent<Context> {

  lateinit var priceImg: JaltaLorDraweeView
  lateinit var numLabel: TextView
  lateinit var priceNameTxt: TextView
  /**
   * Set to ui.view at the end of createView, so it points at the relativeLayout built there.
   */
  lateinit var rootView: View

  override fun createView(ui: AnkoContext<Context>): View {
    with(ui) {
      relativeLayout {
        layoutParams = ViewGroup.LayoutParams(dp(105f), dp(105f))
        priceImg = ankoView({ JaltaLorDraweeView(it) }, 0) {
          // FIT_XY stretches the image to the full 75x75 square without keeping its aspect ratio.
          // The same placeholder shows while loading and when loading fails.
          hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY)
          hierarchy.setPlaceholderImage(R.drawable.placeholder)
          hierarchy.setFailureImage(R.drawable.placeholder)
        }.lparams(dp(75f), dp(75f)) {
          addRule(RelativeLayout.CENTER_HORIZONTAL)
        }

        numLabel = textView {
          backgroundResource = R.drawable.anchor_label_bg
          textSizeDimen = R.dimen.third_level_text_size
          textColorResource = R.color.first_level_text_color
          singleLine = true
          gravity = Gravity.CENTER
        }.lparams(wrapContent, dp(15f)) {
          addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
          addRule(RelativeLayout.ALIGN_PARENT_TOP)
          // these paddings go to the enclosing relative layout
          this@relativeLayout.leftPadding = dp(2f)
          this@relativeLayout.rightPadding = dp(2f)
          rightMargin = dp(5f)
        }

        priceNameTxt = textView {
          textSizeDimen = R.dimen.third_level_text_size
          textColorResource = R.color.first_level_text_color
          singleLine = true
          gravity = Gravity.CENTER
        }.lparams(wrapContent, dp(30f)) {
          addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
          addRule(RelativeLayout.CENTER_HORIZONTAL)
          leftMargin = dp(5f)
          rightMargin = dp(5f)
        }
      }
    }
    rootView = ui.view
    return rootView
  }

  fun update(giftPrice: GiftPrice) {
    // For example, num 3 shows the badge as "x3", while 0 or any negative count hides it with
    // GONE.
    if (giftPrice.num > 0) {
      numLabel.text = "x" + giftPrice.num.toString()
      numLabel.visibility = View.VISIBLE
    } else {
      numLabel.visibility = View.GONE
    }
    priceNameTxt.text = giftPrice.name
    // The icon loads from iconUrl into the drawee, and the placeholder covers the image until
    // loading finishes.
    priceImg.setImageURI(giftPrice.iconUrl)
  }
}
