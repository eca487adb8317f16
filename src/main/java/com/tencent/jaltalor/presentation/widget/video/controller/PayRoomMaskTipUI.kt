/*
 * Builds a full-screen translucent mask that starts hidden, with a centred tip text and a back
 * icon at the top left. The views are stored in lateinit fields so callers can set the text, show
 * the mask and hook the icon after createView has run. The root's empty click listener takes taps
 * so they do not reach views below the mask.
 */
package com.tencent.jaltalor.presentation.widget.video.controller

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.presentation.widget.LazyImageView

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.wrapContent

/**
 * 付费直播间下显示的蒙层
 */
class PayRoomMaskTipUI : AnkoComponent<Context> {
  /**
   * Assigned only inside createView; reading any of these fields before that throws.
   */
  lateinit var payRoomMaskTipRoot: FrameLayout
  lateinit var tips: BaseTextView
  lateinit var backIcon: LazyImageView

  override fun createView(ui: AnkoContext<Context>): View = with(ui) {
    payRoomMaskTipRoot = frameLayout {
      layoutParams = ViewGroup.LayoutParams(matchParent, matchParent)
      backgroundResource = R.color.pay_room_alpha_black
      // Starts hidden, so a caller must make it visible to show the mask.
      visibility = View.GONE
      tips = ankoView({ BaseTextView(it) }, theme = 0) {
        padding = dip(20)
        gravity = Gravity.CENTER
        textColorResource = R.color.white
        textSizeDimen = R.dimen.normal_level_text_size
        includeFontPadding = false
        ellipsize = TextUtils.TruncateAt.END
        // A tip longer than two lines is cut off with an ellipsis at its end.
        maxLines = 2
      }.lparams(wrapContent, wrapContent) {
        gravity = Gravity.CENTER
      }
      backIcon = ankoView({ LazyImageView(it) }, theme = 0) {
        backgroundResource = R.drawable.top_back_left_selector_white
      }.lparams(wrapContent, wrapContent) {
        leftMargin = dip(10)
        topMargin = dip(10)
      }
    }.apply {
      // 空白响应，拦截点击
      setOnClickListener { }
    }
    // The returned view is the root frame layout built above.
    view
  }
}
