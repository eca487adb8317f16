/*
 * Shows the large highlight bar, binding an inflated layout to its own view model, passing close
 * and send clicks to actionCallBack, and shaking the red packet on repeat while visible. Moment
 * data enters through update, which resets the progress animation and seeds its start values, and
 * through updateProgress, which animates toward new values. Each animation step comes back through
 * the three-argument update and is pushed into the view model. Set videoRoomContext before show so
 * the send button mode follows the screen type.
 */
package com.tencent.jaltalor.presentation.widget.highlight

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.view.animation.LinearInterpolator

import androidx.databinding.DataBindingUtil

import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.heartbeat.JaltaLorGlobalHeartBeatManager
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.highlight.HighLightMoment
import com.tencent.jaltalor.databinding.HighlightBarBigBinding
import com.tencent.jaltalor.presentation.viewmodels.highlight.HighLightBigBarViewModel
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel

class HighLightLargeBar : FrameLayout, HighLightProgressAnim.IHighLightProgress {

  companion object {
    private var TAG = "HighLightLargeBar"
  }

  private var viewBinding: HighlightBarBigBinding? = null

  private val viewModel: HighLightBigBarViewModel by lazy {
    HighLightBigBarViewModel()
  }

  /**
   * Passes this view as the listener, so animation steps arrive in the three-argument update
   * override.
   */
  private val progressAnim: HighLightProgressAnim by lazy {
    HighLightProgressAnim(this)
  }

  var videoRoomContext: VideoRoomContext? = null

  var videoViewModel: VideoRoomViewModel? = null

  var actionCallBack: IHighLightViewAction? = null

  /**
   * Each swing step takes 300 ms of the 2200 ms cycle, a fraction of 300/2200 ≈ 0.136. Both left
   * swings end by 1200 ms (≈0.545), and the packet then rests upright until the cycle restarts.
   */
  private val shakeAnim: ObjectAnimator by lazy {
    val rotateAnim = ObjectAnimator.ofPropertyValuesHolder(viewBinding?.redPacket,
        PropertyValuesHolder.ofKeyframe("rotation",
            Keyframe.ofFloat(0f, 0f),
            Keyframe.ofFloat(300f * 1f/2200f, -30f), // 向左
            Keyframe.ofFloat(300f * 2f/2200f, 0f), // 摇回中间
            Keyframe.ofFloat(300f * 3f/2200f, -30f), // 向左
            Keyframe.ofFloat(300f * 4f/2200f, 0f), // 摇回中间
            Keyframe.ofFloat(1f, 0f)))
    rotateAnim.duration = 2200L
    rotateAnim.interpolator = LinearInterpolator()
    rotateAnim.repeatCount = ValueAnimator.INFINITE; //表示无限循环
    rotateAnim.repeatMode = ValueAnimator.RESTART; //表示循环模式
    rotateAnim
  }

  constructor(context: Context) : super(context) {
    init(context)
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    init(context)
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    init(context)
  }

  /**
   * If inflation runs out of memory, the error is logged and viewBinding stays null. Every later
   * use goes through safe calls, so the bar stays empty instead of failing.
   */
  private fun init(context: Context) {
    try {
      viewBinding = DataBindingUtil.inflate<HighlightBarBigBinding>(LayoutInflater.from(context), R.layout.highlight_bar_big, this, true)
    } catch (e: OutOfMemoryError) {
      GLog.e(TAG, "init:$e")
      return
    }

    viewBinding?.let { vb ->
      vb.hlModel = viewModel

      vb.closeBtn.setOnClickListener(object : OnClickListener {
        override fun onClick(v: View?) {
          actionCallBack?.onClose()
        }
      })

      vb.sendBtn.setOnClickListener(object : OnClickListener {
        override fun onClick(v: View?) {
          actionCallBack?.onSendGift()
        }
      })
    }
  }

  fun show() {
    visibility = View.VISIBLE
    var type = videoRoomContext?.getVideoScreenType(context)
    // Screen types 0 and 1 select dark mode; a missing videoRoomContext gives null and light mode.
    darkMode(type == 0 || type == 1)
    shakeAnim.start()

    viewBinding?.sendBtn?.animStart()
  }

  fun hide() {
    visibility = View.INVISIBLE
    // end() stops the infinite repeat and leaves the packet at its final keyframe, rotation 0.
    shakeAnim.end()
    viewBinding?.sendBtn?.animStop()
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    hide()
    progressAnim.stop()
  }

  fun darkMode(dark: Boolean) {
    viewBinding?.sendBtn?.setMode(dark)
  }

  fun update(moment: HighLightMoment?) {
    moment?.let {
      viewModel.update(it)
      // Resetting before seeding curProgress and curSendGift makes the next updateProgress animate
      // from this moment's values; a null moment changes nothing.
      progressAnim.reset()
      progressAnim.curProgress = it.sendProgress
      progressAnim.curSendGift = it.sendGiftNum
    }
  }

  fun updateProgress(moment: HighLightMoment?) {
    moment?.let {
      // The last argument is the heartbeat report interval capped at 2, so an interval of 5 passes
      // 2 and an interval of 1 passes 1.
      progressAnim.start(it.sendProgress, it.sendGiftNum, it.totalGiftNum, Math.min(JaltaLorGlobalHeartBeatManager.getReportInterval(), 2))
    }
  }

  fun countDown(time: Long) {
    viewModel.countDown(time)
  }

  override fun update(progress: Float, sendGift: Int, totalSendGift: Int) {
    viewModel.updateProgress(progress, sendGift, totalSendGift)
  }

}
