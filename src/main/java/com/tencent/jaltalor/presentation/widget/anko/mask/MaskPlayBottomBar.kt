/*
 * Builds the bottom control bar for video playback with Anko and then wires it to two view models.
 * createView must run before bindViewModel, because bindViewModel reads the lateinit views that
 * createView assigns. One progress and duration pair drives two displays: a full control row shown
 * in landscape, and a thin bar shown otherwise. The seek bar works on a fixed 0..SEEK_MAX scale
 * that is mapped to and from the duration. Dragging updates the progress as the thumb moves, and
 * the player is told to seek only when the thumb is released.
 */
package com.tencent.jaltalor.presentation.widget.anko.mask

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SeekBar
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.component.utils.extensions.isPort
import com.tencent.jaltalor.helper.util.StringFormatUtil
import com.tencent.jaltalor.kotlin.anko.bindOnClick
import com.tencent.jaltalor.kotlin.anko.bindVisible
import com.tencent.jaltalor.kotlin.anko.bindVisibleNot
import com.tencent.jaltalor.kotlin.anko.multiBind
import com.tencent.jaltalor.kotlin.anko.singleBind
import com.tencent.jaltalor.kotlin.extensions.getValue
import com.tencent.jaltalor.kotlin.extensions.hide
import com.tencent.jaltalor.kotlin.extensions.show
import com.tencent.jaltalor.presentation.viewmodels.video.maskPlay.MaskPlayViewModel
import com.tencent.jaltalor.presentation.viewmodels.video.maskPlay.MaskVideoInfoViewModel
import com.tencent.jaltalor.presentation.widget.video.VideoScreenSeekView
import kotlin.math.roundToInt
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.rightPadding
import org.jetbrains.anko.applyRecursively
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.include
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding
import org.jetbrains.anko.progressBar
import org.jetbrains.anko.wrapContent

/**
 * 点播回放底部Bar
 */
class MaskPlayBottomBar: AnkoComponent<Context> {
  companion object {
    private const val TAG = "MaskPlayBottomBar"

    /**
     * The seek bar's range is 0..SEEK_MAX, so its position stores a fraction of the duration in
     * ten-thousandths, whatever units the duration uses.
     */
    private const val SEEK_MAX = 10000
  }

  lateinit var rootView: View

  lateinit var realProgress: LinearLayout
  lateinit var miniProgress: ProgressBar

  lateinit var playPauseResume: ImageView
  lateinit var progress: BaseTextView
  lateinit var seekBar: SeekBar
  lateinit var duration: BaseTextView
  lateinit var commentLandscape: ImageView
  lateinit var fullScreen: ImageView
  /**
   * createView does not create this view, so it must be assigned before the seek listener uses it,
   * or the lateinit access throws.
   */
  lateinit var screenSeekView: VideoScreenSeekView

  private var mTrackingTouchTS: Long = 0
  private var mTimerIsPaused = false

  override fun createView(ui: AnkoContext<Context>): View {
    rootView = ui.frameLayout {
      id = R.id.mask_play_vod_bottom_bar

      // The row starts GONE, and the isLandscape binding in bindViewModel then controls its
      // visibility.
      realProgress = linearLayout {
        gravity = Gravity.CENTER_VERTICAL
        visibility = View.GONE

        rightPadding = dip(10)

        playPauseResume = imageView {
          id = R.id.mask_play_vod_bottom_bar_pause_resume
          padding = dip(10)
          imageResource = R.drawable.video_control_icon_pause
        }.lparams {
          width = wrapContent
          height = matchParent
        }

        linearLayout {
          gravity = Gravity.CENTER_VERTICAL
          progress = ankoView({ BaseTextView(it) }, 0) {
            id = R.id.mask_play_vod_bottom_bar_progress
          }.lparams {
            width = wrapContent
            height = wrapContent
          }

          // Setting max here keeps the seek bar's range in line with the SEEK_MAX scaling used in
          // bindViewModel and in the listener.
          seekBar = include<SeekBar>(R.layout.video_mask_seekbar) {
            max = SEEK_MAX
          }

          duration = ankoView({ BaseTextView(it) }, 0) {
            id = R.id.mask_play_vod_bottom_bar_duration
          }.lparams {
            width = wrapContent
            height = wrapContent
          }
        }.lparams {
          height = wrapContent
          width = 0
          weight = 1f
        }.applyRecursively {
          MaskPlayBottomBarTextStyle.applyTextStyle(it)
        }

        commentLandscape = imageView {
          id = R.id.mask_play_vod_bottom_bar_comment_landscape
          padding = dip(10)
          rightPadding = 0
          imageResource = R.drawable.icon_video_mask_comment
        }.lparams {
          width = wrapContent
          height = wrapContent
          gravity = Gravity.CENTER_VERTICAL
        }

        fullScreen = imageView {
          id = R.id.mask_play_vod_bottom_bar_full_screen
          padding = dip(10)
          rightPadding = 0
          imageResource = R.drawable.video_contrlll_full_screen
        }.lparams {
          width = wrapContent
          height = wrapContent
          gravity = Gravity.CENTER
        }
      }.lparams {
        width = matchParent
        height = dip(44)
        gravity = Gravity.TOP
      }

      // This is a thin bar fixed to the bottom edge, and its binding feeds it a percentage from 0
      // to 100.
      miniProgress = progressBar(R.style.vod_progress_horizontal) {
        progress = 0
      }.lparams {
        width = matchParent
        height = dip(2)
        gravity = Gravity.BOTTOM
      }
    }
    return ui.view
  }

  fun bindViewModel(maskPlayViewModel: MaskPlayViewModel, videoInfoViewModel: MaskVideoInfoViewModel) {
    realProgress.bindVisible(maskPlayViewModel.isLandscape)
    miniProgress.bindVisibleNot(maskPlayViewModel.isLandscape)

    // Runs when either progress or duration changes. For example, progress 30 and duration 120
    // give percent 0.25 and seekBar.progress 2500. When the duration is 0, percent stays 0 so
    // there is no division by zero.
    progress.multiBind(maskPlayViewModel.vodPlayProgress, maskPlayViewModel.vodPlayDuration) { vodProgress, vodDuration ->
      val percent = if (vodDuration.get() != 0) vodProgress.getValue().toFloat() / vodDuration.getValue() else 0f
      val value = Math.round(SEEK_MAX * percent)
      seekBar.progress = value
      progress.text = StringFormatUtil.formatTime(vodProgress.getValue(), false)
      duration.text = StringFormatUtil.formatTime(vodDuration.getValue(), false)
    }

    // Uses the same pair as a percentage: 30 * 100.00 / 120 = 25.0, which becomes 25. toInt
    // truncates instead of rounding.
    miniProgress.multiBind(maskPlayViewModel.vodPlayProgress, maskPlayViewModel.vodPlayDuration) { vodProgress, vodDuration ->
      miniProgress.progress = if (vodDuration.get() != 0) (vodProgress.getValue() * 100.00 / vodDuration.getValue()).toInt() else 0
    }

    // The full-screen button appears only in classic pattern while not in landscape.
    fullScreen.multiBind(maskPlayViewModel.vodIsClassicPattern, maskPlayViewModel.isLandscape){ vodIsClassicPattern, vodIsLandLandscape ->
      if (vodIsClassicPattern.get() && !vodIsLandLandscape.get()) {
        fullScreen.show()
      } else {
        fullScreen.hide()
      }
    }
    fullScreen.bindOnClick(maskPlayViewModel.controllerClickListener)

    // Shows the pause icon while playing and the play icon otherwise, matching the pause icon set
    // in createView.
    playPauseResume.singleBind(maskPlayViewModel.vodIsPlaying) {
      if (it.get()) {
        playPauseResume.imageResource = R.drawable.video_control_icon_pause
      } else {
        playPauseResume.imageResource = R.drawable.video_control_icon_play
      }
    }
    playPauseResume.bindOnClick(maskPlayViewModel.controllerClickListener)

    commentLandscape.multiBind(videoInfoViewModel.isSpa, maskPlayViewModel.isLandscape) { isSpa, isLand ->
      // SPA 模式隐藏评论
      if (!isSpa.get() && isLand.get()) {
        commentLandscape.show()
      } else {
        commentLandscape.hide()
      }
    }
    commentLandscape.bindOnClick(maskPlayViewModel.controllerClickListener)

    seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
      override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // The binding above sets seekBar.progress from code, which calls this with fromUser false,
        // so only real drags reach the view model.
        if (fromUser) {
          maskPlayViewModel.autoHideControllerView()

          val per = progress.toFloat() / SEEK_MAX
          // Converts back to a position: 2500 / 10000 = 0.25, and 0.25 * 120 rounds to 30.
          val seekPos = (per * maskPlayViewModel.vodPlayDuration.getValue()).roundToInt()

          // Writing the progress during a drag refreshes the time labels through the multiBind
          // above.
          maskPlayViewModel.vodPlayProgress.set(seekPos.toInt())

          // Outside portrait, the target position is also passed to screenSeekView as the drag
          // moves.
          if (!seekBar.resources.isPort()) {
            screenSeekView.seek(seekPos)
          }
        }
      }

      override fun onStartTrackingTouch(seekBar: SeekBar) {
        mTimerIsPaused = true
      }

      // The real seek happens here, on release, using the final thumb position.
      override fun onStopTrackingTouch(seekBar: SeekBar) {
        screenSeekView.stopTrackingTouch()

        mTrackingTouchTS = System.currentTimeMillis()
        val per = seekBar.progress.toFloat() / SEEK_MAX
        var seekPos = (per * maskPlayViewModel.vodPlayDuration.getValue()).roundToInt()
        maskPlayViewModel.changePlayOnSeek(seekPos)
      }
    })
  }
}
