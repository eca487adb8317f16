/*
 * Lays out the controls drawn over a floating video window: the header shows face, name and title,
 * and padding and mask heights scale with the window size. The last small-window size is kept so
 * leaving full screen restores proportional spacing, while full screen uses fixed dp values and
 * shows the danmaku button. A zoom hint is shown only when a shared-preferences flag marks the
 * first showing.
 */
package com.tencent.jaltalor.presentation.widget.voice.floatvideo

import android.content.Context
import android.view.LayoutInflater
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.danmaku.DanmakuShowType
import com.tencent.jaltalor.component.utils.extensions.dp2pxInt
import com.tencent.jaltalor.data.model.video.VideoInfo
import com.tencent.jaltalor.databinding.FloatVideoWidgetLayoutBinding
import com.tencent.jaltalor.kotlin.anko.matchParentParams
import com.tencent.jaltalor.kotlin.extensions.expandTouchArea
import com.tencent.jaltalor.kotlin.extensions.hide
import com.tencent.jaltalor.kotlin.extensions.show
import com.tencent.jaltalor.presentation.widget.floatvideo.BaseFloatView
import com.tencent.jaltalor.presentation.widget.floatvideo.ZoomTipView

class VideoFloatVideoWidget(val context: Context) {

  val binding = FloatVideoWidgetLayoutBinding.inflate(LayoutInflater.from(context))
  private var zoomTipView: ZoomTipView? = null
  /**
   * Last applied size after clamping; it starts at 0x0, so notFullScreen before any setVideoSize
   * falls back to the minimum size.
   */
  private var curSize = BaseFloatView.Size(0, 0)

  init {
    // Reading the flag also clears it, so only the first widget ever built shows the hint.
    if (isFirstShow()) {
      startZoomTip()
    }
    val closeBtnTouchSize = context.dp2pxInt(10f)
    binding.closeBtn.expandTouchArea(closeBtnTouchSize)
  }

  fun updateTitle(videoInfo: VideoInfo) {
    binding.head.setImageURI(videoInfo.anchorFace)
    binding.title.text = videoInfo.anchorName
    binding.subTitle.text = videoInfo.videoTitle
  }

  fun clearZoomTip() {
    // Does nothing when no hint was started; the reference is kept after stopping.
    if (zoomTipView != null) {
      binding.zoomTip.hide()
      zoomTipView?.stop()
    }
  }

  fun setVideoSize(size: BaseFloatView.Size) {
    val minSize = BaseFloatView.Size(context.dp2pxInt(219f), context.dp2pxInt(123f))
    // If either side is below 219x123dp, the whole minimum replaces it rather than clamping per
    // side: 300x100dp becomes 219x123dp.
    curSize = if (size.w < minSize.w || size.h < minSize.h) {
      minSize
    } else {
      size
    }
    // A 1000x500px window gives 27px left and right, 23px top and bottom, and 100px masks.
    val margin1 = (curSize.w * 0.027f).toInt()
    val margin2 = (curSize.h * 0.047f).toInt()
    binding.widgetLayout.setPadding(margin1, margin2, margin1, margin2)
    setMastHeight((curSize.h * 0.2f).toInt())
  }

  fun fullScreen() {
    val margin1 = context.dp2pxInt(30f)
    val margin2 = context.dp2pxInt(20f)
    val height = context.dp2pxInt(50f)
    binding.widgetLayout.setPadding(margin1, margin2, margin1, margin2)
    binding.fullBtn.setImageResource(R.drawable.video_control_notfull_screen)
    setMastHeight(height)
    binding.danmakuBtn.show()
  }

  fun notFullScreen() {
    // curSize is already clamped, so this restores the same padding as before full screen.
    setVideoSize(curSize)
    binding.fullBtn.setImageResource(R.drawable.video_contrlll_full_screen)
    binding.danmakuBtn.hide()
  }

  fun danmakuShowType(showType: DanmakuShowType) {
    val resId = when (showType) {
      DanmakuShowType.GONE -> R.drawable.video_close_danmaku
      DanmakuShowType.FULL -> R.drawable.video_open_danmaku
      DanmakuShowType.TOP -> R.drawable.video_half_danmaku
    }
    binding.danmakuBtn.setImageResource(resId)
  }

  private fun setMastHeight(maskHeight: Int) {
    // Reassigning layoutParams makes each mask request a new layout with its new height.
    var lp = binding.maskUpBg.layoutParams
    lp.height = maskHeight
    binding.maskUpBg.layoutParams = lp
    lp = binding.maskDownBg.layoutParams
    lp.height = maskHeight
    binding.maskDownBg.layoutParams = lp
  }

  private fun startZoomTip() {
    val tipView = ZoomTipView(context)
    tipView.start()
    binding.zoomTip.show()
    binding.zoomTip.addView(tipView, matchParentParams())
    zoomTipView = tipView
  }

  /**
   * 是否第一次进入迷你窗口
   */
  private fun isFirstShow(): Boolean {
    val spName = "sp_float_video_config"
    val sp = BaseApplication.getBaseApplication().getSharedPreferences(spName, Context.MODE_PRIVATE)
    val isFirstShow = sp.getBoolean("isFirstTime", true)
    if (isFirstShow) {
      val editor = sp.edit()
      editor.putBoolean("isFirstTime", false)
      editor.apply()
    }
    return isFirstShow
  }
}
