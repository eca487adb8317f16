/*
 * Manages one muted autoplay video player that moves between list item containers. start() checks
 * network and float-window conditions, then moves a shared black container (player view plus
 * loading animation) into the given ViewGroup, resets progress tracking and starts playback. The
 * anonymous BaseVideoAdapter receives player callbacks, toggles the animation while buffering,
 * records the first and last progress values, and reports them to PlayWrapperListener through
 * playEnd with a reason code. Completion, detach() and stop() all end in onDetach, which stops the
 * controller, clears the bound data and takes the container off its parent. The onEnd callback
 * given to start supplies the startSchedule flag for playerCompleted and playerError, defaulting
 * to true.
 */
package com.tencent.jaltalor.presentation.widget.video.index.player

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil
import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem
import com.tencent.jaltalor.decorators.videoroom.adapter.IVideoClarifyAdapter
import com.tencent.jaltalor.decorators.videoroom.controller.VideoController
import com.tencent.jaltalor.decorators.videoroom.impl.BaseVideoAdapter
import com.tencent.jaltalor.decorators.videoroom.utils.configParams
import com.tencent.jaltalor.helper.freeflow.FreeFlowManager
import com.tencent.jaltalor.helper.util.ToastUtil
import com.tencent.jaltalor.presentation.floatwindowplayer.FloatWindowPlayerService
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel
import com.tencent.jaltalor.presentation.widget.AnimatedPathView

/**
 * 索引自动滑动播放时的播放器管理，它可以绑定到rv每个vh上，在vh被复用时，快速销毁和创建和回收
 */
class AutoPlayerWrapper(val ctx: Context, private val listener: PlayWrapperListener, private val startCB: () -> Unit) {
  companion object {
    const val TAG = "AutoPlayerWrapper"

    /**
     * Reason codes passed as stopReason to playEnd: detach() and stop() send 1, onVideoStop sends
     * 2, completion sends 3, error sends 4.
     */
    const val stopReasonStop = 1 // detch or stop
    const val stopReasonPause = 2
    const val stopReasonEnd = 3
    const val stopReasonError = 4
  }

  /**
   * Fixed fields are set once here; start() refreshes the rest per video through
   * updateRoomContext.
   */
  private val roomContext = VideoRoomContext.createExteranlVideoRoomContext().also {
    it.roomStyle = 1
    it.videoType = 3
  }

  /**
   * ctx must be a FragmentActivity, otherwise this cast throws ClassCastException while the
   * wrapper is being constructed.
   */
  private val videoRoomViewModel = VideoRoomViewModel(ctx as FragmentActivity, roomContext)
  private val videoController: VideoController = videoRoomViewModel.videoController.also { it.setShoudTipSwitchClarify(false) }


  val animatedPathView = AnimatedPathView(ctx, 4).apply {
    layoutParams = FrameLayout.LayoutParams(DensityUtil.dp2pxInt(ctx, 36f), DensityUtil.dp2pxInt(ctx, 36f), Gravity.CENTER)
  }

  /**
   * A single container is reused for every item; start() inserts the player view at index 0 so the
   * animation, added first, stays drawn above it.
   */
  private val playerViewContainer = FrameLayout(ctx).apply {
    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    addView(animatedPathView)
    setBackgroundColor(Color.BLACK)
  }

  /**
   * 播放器view
   */
  var playerView: View? = null

  /**
   * 当前绑定的播放信息
   */
  private var wrapper: PlayWrapperData? = null

  // 每次播放，开始、结束、进度回调的获取的比较
  private var startPts = -1L
  /**
   * Last progress value seen; together with startPts it brackets the watched range reported in
   * playEnd, and onDetach resets both to -1.
   */
  private var endPts = -1L
  private var duration = 0L

  /**
   * Set by start(); its result becomes startSchedule, and a null callback or null result gives
   * true.
   */
  private var playEndCB: ((ext: Any?) -> Boolean?)? = null


  @Deprecated("just for 4.0")
  fun bindPosition(position: Int) {
    wrapper = PlayWrapperData(position, null)
  }

  private fun showAnimate(isShow: Boolean) {
    if (isShow) {
      animatedPathView.visibility = View.VISIBLE
      animatedPathView.animatePath()
    } else {
      animatedPathView.visibility = View.GONE
    }
  }

  private val videoPlayAdapter = object : BaseVideoAdapter(ctx, videoController) {

    override fun onVideoBufferStart(playerType: Int) {
      super.onVideoBufferStart(playerType)
      showAnimate(true)
    }

    override fun onVideoPrepared(playerType: Int) {
      super.onVideoPrepared(playerType)
      showAnimate(false)
    }

    override fun onVideoPlayProgress(progress: Int, duration: Int) {
      super.onVideoPlayProgress(progress, duration)
      // Only the first progress after a reset is kept, so progress 1200, 1700, 2200 yields
      // startPts 1200 and endPts 2200.
      if (startPts == -1L) startPts = progress.toLong()
      endPts = progress.toLong()
      this@AutoPlayerWrapper.duration = duration.toLong()
      this@AutoPlayerWrapper.listener.playerOnProgress(endPts, this@AutoPlayerWrapper.duration, wrapper)
    }

    override fun onVideoComplete(playerType: Int) {
      super.onVideoComplete(playerType)
      // wrapper is copied because onDetach sets it to null, and playerCompleted still needs the
      // finished item.
      val temp = wrapper
      this@AutoPlayerWrapper.listener.playEnd(temp, stopReasonEnd, this@AutoPlayerWrapper.startPts, this@AutoPlayerWrapper.endPts, this@AutoPlayerWrapper.duration)
      // playEnd must run before onDetach, which resets startPts, endPts and duration to -1, -1 and
      // 0.
      onDetach()

      listener.playerCompleted(temp, playEndCB?.invoke(temp?.ext) ?: true)

    }

    override fun onVideoError(playerType: Int, errorType: Int) {
      super.onVideoError(playerType, errorType)
      // The error path does not call onDetach, so the container stays attached and wrapper stays
      // bound until detach(), stop() or the next start().
      this@AutoPlayerWrapper.listener.playEnd(wrapper, stopReasonError, this@AutoPlayerWrapper.startPts, this@AutoPlayerWrapper.endPts, this@AutoPlayerWrapper.duration)
      listener.playerError(wrapper, playEndCB?.invoke(wrapper?.ext) ?: true)
      showAnimate(false)
      ToastUtil.showToast(R.string.video_play_error)
    }

    override fun onVideoStop(playerType: Int) {
      super.onVideoStop(playerType)
      this@AutoPlayerWrapper.listener.playEnd(wrapper, stopReasonPause, this@AutoPlayerWrapper.startPts, this@AutoPlayerWrapper.endPts, this@AutoPlayerWrapper.duration)

      listener.playerOnPause(wrapper)
    }

    override fun getScene(): Int = 6
    override fun getClarifyAdapter(): IVideoClarifyAdapter? {
      return null
    }
  }

  /**
   * 开始自动播放
   * @param onEnd 播放结束或出错时回调，返回是否开启调度
   */
  fun start(vod: VodDetailItem?, videoContainer: ViewGroup?, position: Int, ext: Any?, onEnd: ((Any?) -> Boolean?)?) {
    // Without both a container and a video nothing changes, including any current playback.
    if (videoContainer == null || vod == null) return
    // 非免流且非wifi时不自动播放
    val networkType = FreeFlowManager.getInstance().isFreeFlow
    // Playback is skipped unless the connection is free-flow or Wi-Fi, and also while the floating
    // window player runs.
    if (!networkType && !NetInfoUtil.isWifiConn(BaseApplication.getApplicationContext())) {
      return
    }
    if (FloatWindowPlayerService.isRunning) {
      return
    }

    val preParent = playerViewContainer.parent
    // The same ext (compared with equals) in the same container counts as already playing, so no
    // restart happens.
    if (this.wrapper?.ext == ext && preParent == videoContainer) {
      return
    }
    // 存在其他人绑定
    if (preParent != null && preParent is ViewGroup) {
      // An Android view can have only one parent, so the container must leave its old parent
      // before addView below.
      preParent.removeView(playerViewContainer)
    }
    videoController.stopPlay(true)
    roomContext.updateRoomContext(vod)
    configParams(roomContext, videoController)
    videoContainer.visibility = View.VISIBLE
    // The player view is created once and then reused for every later start.
    if (playerView == null) {
      playerView = videoController.newPlayerView(ctx)
    }
    with(playerViewContainer) {
      removeView(playerView)
      addView(playerView, 0)
    }

    startCB.invoke()
    GLog.i(TAG, "player $playerView")
    videoContainer.addView(playerViewContainer)
    videoController.videoAdapter = videoPlayAdapter
    playerView?.let {
      videoController.setPlayerView(it)
    }
    // Binding data and resetting the progress markers before startPlay means callbacks from this
    // play report against the new item.
    wrapper = PlayWrapperData(position, ext)
    playEndCB = onEnd
    startPts = -1L
    endPts = -1L
    videoController.startPlay()
    videoController.setMute(true)
    listener.playerStart(wrapper)
  }

  /**
   * wrapper附着的vh position
   */
  fun getCurrentAttachPosition() = wrapper?.positionInAdapter ?: -1

  /**
   * Reports reason 1 with the current progress values before onDetach clears them.
   */
  fun detach() {
    listener.playEnd(wrapper, stopReasonStop, startPts, endPts, duration)
    onDetach()
  }

  /**
   * Shared cleanup that never notifies the listener; callers report playEnd themselves, and only
   * before this runs.
   */
  private fun onDetach() {
    videoController.stopPlay(false)
    wrapper = null

    val parent = playerViewContainer.parent
    if (parent is ViewGroup) {
      parent.removeView(playerViewContainer)
    }
    startPts = -1L
    endPts = -1L
    duration = 0L
  }

  /**
   * Unlike detach(), playback is stopped before playEnd is reported.
   */
  fun stop() {
    videoController.stopPlay(false)
    listener.playEnd(wrapper, stopReasonStop, startPts, endPts, duration)
    onDetach()
  }

  /**
   * Cleans up without calling playEnd, so the listener gets no final report.
   */
  fun destroy() {
    onDetach()
    videoController.stopPlay(false)
  }


  /**
   * Callbacks get the PlayWrapperData bound at the time, which is null once onDetach has run.
   */
  interface PlayWrapperListener {
    fun playerStart(data: PlayWrapperData?)

    fun playerOnProgress(pts: Long, duration: Long, data: PlayWrapperData?)

    /**
     * 播放器停止
     */
    fun playerOnPause(data: PlayWrapperData?)


    /**
     * 播放结束 <br>
     *    stopReasonStop = 1 // detch or stop <br>
    stopReasonPause = 2 <br>
    stopReasonEnd = 3 <br>
    stopReasonError = 4
     */
    fun playEnd(data: PlayWrapperData?, stopReason: Int, startPts: Long, endPts: Long, duration: Long)

    /**
     * 播放器错误，是否开启调度
     */
    fun playerError(data: PlayWrapperData?, startSchedule: Boolean)

    /**
     * 播放器播放结束，是否开启调度
     */
    fun playerCompleted(data: PlayWrapperData?, startSchedule: Boolean)
  }

  /**
   * 索引自动播放信息绑定
   * @param positionInAdapter 在adapter中的位置
   * @param ext 外部自定义参数
   */
  data class PlayWrapperData(
          val positionInAdapter: Int,
          val ext: Any?
  )

}
