/*
 * Builds one horizontal row of a shop purchase-history list: a single-line purchase title and a
 * small round buyer avatar. The first init block sets the row's size, orientation and
 * right-to-left direction, and the second creates the two children. bindData then fills them from
 * one AnkoContext-free history item, and can be called again to reuse the row for another item.
 */
package com.tencent.jaltalor.presentation.widget.anchor

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.RoundingParams
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.data.model.anchorcard.AnchorCardShopHistoryItem
import com.tencent.jaltalor.kotlin.anko.string
import com.tencent.jaltalor.presentation.widget.hide
import com.tencent.jaltalor.presentation.widget.show
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.wrapContent

/**
 * desc :  商店购买历史列表项
 */
class ShopItemView(context: Context) : _LinearLayout(context) {
  init {
    layoutParams = ViewGroup.LayoutParams(matchParent, matchParent)
    orientation = LinearLayout.HORIZONTAL
    // In right-to-left direction the first child, the title, sits at the right edge and the avatar
    // is placed to its left.
    layoutDirection = View.LAYOUT_DIRECTION_RTL
  }

  private lateinit var buyTitleTxt: BaseTextView

  private lateinit var buyerFaceImage: JaltaLorDraweeView

  init {
    with(AnkoContext.createDelegate(this)) {
      buyTitleTxt = ankoView({ BaseTextView(it) }, 0) {
        singleLine = true
        textSizeDimen = R.dimen.second_level_text_size
        textColorResource = R.color.second_level_text_color
        ellipsize = TextUtils.TruncateAt.END
        // With END ellipsizing, a long item name is cut at 180dp so the avatar beside it keeps its
        // space.
        maxWidth = dip(180)
      }.lparams(wrapContent, wrapContent) {
        gravity = Gravity.CENTER_VERTICAL
      }

      // round buyer avatar with a circle overlay and a default head image
      buyerFaceImage = ankoView({ JaltaLorDraweeView(it) }, 0) {
        val faceHierarchy = hierarchy
        faceHierarchy.roundingParams = RoundingParams.asCircle()
        // The overlay is drawn on top of the circle-clipped image, so the ring shows even while
        // the placeholder is up.
        faceHierarchy.setOverlayImage(ContextCompat.getDrawable(context, R.drawable.live_circle))
        faceHierarchy.setPlaceholderImage(R.drawable.personal_center_head, ScalingUtils.ScaleType.CENTER_CROP)
        faceHierarchy.setFailureImage(R.drawable.personal_center_head, ScalingUtils.ScaleType.CENTER_CROP)
      }.lparams(dip(15), dip(15)) {
        horizontalMargin = dip(5)
        gravity = Gravity.CENTER_VERTICAL
      }
    }
  }

  /**
   * Needs both lateinit views from the init block. For an item named "Rose" with an empty or null
   * buyerFace, the avatar is hidden and the title reads the user string, then the buy_current
   * string, then "Rose".
   */
  fun bindData(showHistoryItem: AnchorCardShopHistoryItem) {
    var buyTitle = string(R.string.buy_current).toString() + showHistoryItem.itemName
    if (TextUtils.isEmpty(showHistoryItem.buyerFace)) {
      buyerFaceImage.hide()
      buyTitle = string(R.string.user).toString() + buyTitle
    } else {
      buyerFaceImage.show()
      buyerFaceImage.setImageURI(showHistoryItem.buyerFace)
    }
    buyTitleTxt.text = buyTitle
  }

}
