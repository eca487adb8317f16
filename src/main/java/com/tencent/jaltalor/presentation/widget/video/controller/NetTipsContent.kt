/*
 * Builds in code a full-screen translucent overlay: a network tip above a continue button, a back
 * button in the top start corner, and an optional duration and size row. createView must run
 * first, because it assigns every lateinit view field that bindModel reads and stores the frame
 * layout as rootView. bindModel then feeds text and visibility from a CommonControllerViewModel
 * into the views and sends the continue and back clicks to it.
 */
package com.tencent.jaltalor.presentation.widget.video.controller

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.kotlin.anko.bindText
import com.tencent.jaltalor.kotlin.anko.bindVisible
import com.tencent.jaltalor.kotlin.anko.color
import com.tencent.jaltalor.kotlin.anko.dimens
import com.tencent.jaltalor.kotlin.anko.dp
import com.tencent.jaltalor.kotlin.anko.string
import com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel
import com.tencent.jaltalor.presentation.widget.LazyImageView
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.rightPadding
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView

/**
 * <h1>The anko implement.</h1>
 *
 */
public class NetTipsContent : AnkoComponent<Context> {

  /**
   * Set only by createView, so reading it before then throws because it is lateinit.
   */
  lateinit var rootView: View
  private lateinit var leftSelector: LazyImageView
  private lateinit var infoText: TextView
  lateinit var playBtn: TextView
  private lateinit var durationText: TextView
  private lateinit var videoBytesText: TextView

  override fun createView(ui: AnkoContext<Context>): View = with(ui) {
    frameLayout {
      id = R.id.net_tips_root
      layoutParams = ViewGroup.LayoutParams(matchParent, matchParent)

      // Black at alpha 0xb3 out of 0xff, so the video behind stays partly visible.
      backgroundColor = Color.argb(0xb3, 0x00, 0x00, 0x00)
      // The overlay starts hidden, and bindModel changes only its children's visibility.
      visibility = View.GONE

      // Read once as pixels and applied with COMPLEX_UNIT_PX, so the dimension is not scaled a
      // second time.
      val textSizePx = dimens(R.dimen.first_level_text_size)

      //left selector
      leftSelector = ankoView({ LazyImageView(it) }, theme = 0) {
        imageResource = R.drawable.top_back_left_selector
      }.lparams {
        gravity = Gravity.START or Gravity.TOP
        // applies to the enclosing frame layout
        val paddingES = dp(8f)
        setPadding(paddingES, paddingES, paddingES, paddingES)
      }

      linearLayout {
        orientation = LinearLayout.VERTICAL

        infoText = textView {
          leftPadding = dp(20f)
          rightPadding = dp(20f)
          setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx)
          gravity = Gravity.CENTER_HORIZONTAL
          // Long tips wrap to at most three lines, and the end of the text is then replaced by an
          // ellipsis.
          maxLines = 3
          ellipsize = TextUtils.TruncateAt.END
          textColor = color(R.color.black_bg_first_level_text_color)
        }.lparams {
          gravity = Gravity.CENTER_HORIZONTAL
        }

        linearLayout {
          orientation = LinearLayout.HORIZONTAL

          // Duration and size sit side by side in one centred row and both start gone, so
          // bindModel decides when each appears.
          durationText = textView {
            singleLine = true
            textColor = color(R.color.black_bg_third_level_text_color)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx)
            visibility = View.GONE
          }.lparams()

          videoBytesText = textView {
            singleLine = true
            textColor = color(R.color.black_bg_third_level_text_color)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx)
            visibility = View.GONE
          }.lparams()
        }.lparams {
          gravity = Gravity.CENTER_HORIZONTAL
          topMargin = dp(6f)
        }

        playBtn = textView {
          gravity = Gravity.CENTER
          textColor = color(R.color.button_default_black_bg_txt_color)
          setTextSize(TypedValue.COMPLEX_UNIT_PX, dimens(R.dimen.second_level_text_size))
          backgroundResource = R.drawable.black_bg_white_min_btn_bg
          text = string(R.string.mobile_dialog_continue)
        }.lparams(width = dimens(R.dimen.button_min_width).toInt(), height = dimens(R.dimen.button_min_height).toInt()) {
          gravity = Gravity.CENTER_HORIZONTAL
          topMargin = dp(14f)
        }
      }.lparams {
        gravity = Gravity.CENTER
      }
    }
    // this is the AnkoContext, and its view is the frame layout just built.
    rootView = this.view
    return rootView
  }

  /**
   * Call only after createView, because every field used here is set there.
   */
  fun bindModel(viewModel: CommonControllerViewModel) {
    infoText.bindText(viewModel.netTips)

    durationText.bindText(viewModel.videoDuration) { string(R.string.time_length).toString() + it.get() }
    durationText.bindVisible(viewModel.needShowVideoDuration)

    videoBytesText.bindText(viewModel.videoBytes) {
      // The divider prefix makes the size read as a separate item after the duration in the same
      // row.
      string(R.string.vertical_divider_blank).toString() + string(R.string.video_bytes) + it.get()
    }
    // Visibility follows the same videoBytes source as the text: hidden while it is null or empty,
    // shown otherwise.
    videoBytesText.bindVisible(viewModel.videoBytes) { !TextUtils.isEmpty(it.get()) }

    playBtn.setOnClickListener { viewModel.onNetTipsPlayClick(it) }
    leftSelector.setOnClickListener { viewModel.handleBackEvent(it) }
    leftSelector.bindVisible(viewModel.needShowBackBtn)
  }
}
