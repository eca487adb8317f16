/*
 * Shows a watch-together video pushed to a voice room, either as a collapsed tag or as a
 * draggable, zoomable floating player on a layer of the room's foreground view. Pushes enter
 * through notifyVideoState, which drops stale timestamps, fetches program info, picks a stream URL
 * and hands a VideoState to stateChange. That one state object holds the current views, widget and
 * danmaku component, and stopFloatVideo and clear reset it. The player's close, volume,
 * full-screen and danmaku controls are wired in getVideoWidget, and playback errors feed a
 * delayed, retry-limited network check that pauses, resumes or collapses the player. initVideoRoom
 * must run first, because every view is added to the rootView it creates.
 */
package com.tencent.jaltalor.decorators.room.voice

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.SeekBar

import androidx.appcompat.widget.AppCompatTextView

import com.tencent.jaltalor.R
import com.tencent.jaltalor.RoomDecorator
import com.tencent.jaltalor.app.AppSetting
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.anchorpk.util.DeviceUtil
import com.tencent.jaltalor.component.danmaku.CommonDanmakuComponent
import com.tencent.jaltalor.component.danmaku.DanmakuInitParam
import com.tencent.jaltalor.component.danmaku.DanmakuShowType
import com.tencent.jaltalor.component.debug.DebugInfoManager
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.extensions.dp2pxInt
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil
import com.tencent.jaltalor.data.model.video.LiveVideoPlayState
import com.tencent.jaltalor.data.model.video.VideoInfo
import com.tencent.jaltalor.data.repository.VideoRepositoryImpl
import com.tencent.jaltalor.data.sp.checkWatchTogetherCanPlayFlow
import com.tencent.jaltalor.data.sp.saveWatchTogetherPlayFlow
import com.tencent.jaltalor.databinding.FloatVideoTagLayoutBinding
import com.tencent.jaltalor.decorators.room.voice.FloatVideoDecorator.VideoState.State
import com.tencent.jaltalor.domain.interactor.video.GetVideoProgramInfo
import com.tencent.jaltalor.helper.manager.WnsSwitchManager
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.kotlin.anko.matchParentParams
import com.tencent.jaltalor.kotlin.anko.uiHandler
import com.tencent.jaltalor.kotlin.anko.wrapContentParams
import com.tencent.jaltalor.kotlin.extensions.hide
import com.tencent.jaltalor.kotlin.extensions.removeFromParent
import com.tencent.jaltalor.kotlin.extensions.show
import com.tencent.jaltalor.kotlin.extensions.ui
import com.tencent.jaltalor.presentation.widget.floatvideo.BaseFloatView.Size
import com.tencent.jaltalor.presentation.widget.floatvideo.FloatVideoView
import com.tencent.jaltalor.presentation.widget.video.cloudgame.SimplePlayerWrapper
import com.tencent.jaltalor.presentation.widget.voice.floatvideo.VideoFloatVideoWidget
import com.tencent.jaltalor.protocol.JaltaLorVoiceChatHbeatAnchor.SWatchTogetherPushInfo

import io.reactivex.functions.Consumer

import org.jetbrains.anko.backgroundResource

/**
 * Keeps exactly one VideoState at a time in curVideoState; a pushed timestamp must be strictly
 * newer than the one stored there, so pushes that arrive out of order are ignored.
 */
class FloatVideoDecorator : RoomDecorator(), RoomDecorator.FloatVideoInstigator {

  /**
   * Set while the room is paused: a video that arrives then starts as a tag instead of playing.
   */
  private var isOnPause = false

  /**
   * Counts network rechecks made by onNetWorkChanged after playback errors; reset to 0 whenever
   * the player is shown or collapsed, and capped by RETRY_MAX_COUNT (3).
   */
  private var retryTimes = 0

  private val videoModel
    get() = decorators.videoModel

  private val roomContext
    get() = decorators.roomContext

  /**
   * Full-size container for both the tag and the floating player; it is a lateinit set in
   * initVideoRoom, so any show call before that throws UninitializedPropertyAccessException.
   */
  private lateinit var rootView: FrameLayout

  /**
   * One helper for the decorator's lifetime, so each show report fires at most once per push
   * timestamp.
   */
  private val reportHelper = ReportHelper()

  /**
   * Whether the controls widget over the player is visible; taps toggle it and the auto-hide
   * runnable clears it.
   */
  private var isShowWidget = true

  override fun initVideoRoom() {
    // Without a context nothing is built and rootView stays uninitialized.
    val context = videoModel.context ?: return
    rootView = FrameLayout(context)
    videoModel.roomBaseLayout.outerForegroundView.addLayerView(rootView, Gravity.TOP, matchParentParams())
    // In debug builds three debug events replay pushes with timestamps 1 (open), 2 (close) and 3
    // (open again); on a fresh state they only take effect when fired in that order, because each
    // needs a higher timestamp than the last.
    if (AppSetting.isDebugVersion) {
      val liveAid = if (WnsSwitchManager.getCurEnv() == 2) {
        246L
      } else {
        127935490L
      }
      DebugInfoManager.postEvent("KEY_FLOAT_VIDEO_1", "浮窗视频打开 timestamp=1") {
        notifyVideoState(SWatchTogetherPushInfo(1, liveAid))
      }
      DebugInfoManager.postEvent("KEY_FLOAT_VIDEO_2", "浮窗视频关闭 timestamp=2") {
        notifyVideoState(SWatchTogetherPushInfo(2, 0L))
      }
      DebugInfoManager.postEvent("KEY_FLOAT_VIDEO_3", "浮窗视频打开2 timestamp=3") {
        notifyVideoState(SWatchTogetherPushInfo(3, liveAid))
      }
    }
  }

  override fun notifyVideoState(info: SWatchTogetherPushInfo) {
    GLog.i(TAG, "notifyVideoState update_ts=${info.update_ts} aid=${info.anchor_id}")
    // Timestamps must strictly increase: with curVideoState.timestamp at 5, a push with 5 or 4 is
    // logged and dropped, while a push with 6 goes on.
    if (info.update_ts <= curVideoState.timestamp) {
      GLog.e(TAG, "notifyVideoState timestamp error update_ts=${info.update_ts} curTimestamp=${curVideoState.timestamp}")
      return
    }
    // Stored before the async fetch, so a later push supersedes this one even while its request is
    // still in flight.
    curVideoState.timestamp = info.update_ts
    // Anchor id 0 means close: the current tag or player is torn down and nothing is fetched.
    if (info.anchor_id == 0L) {
      stopFloatVideo(curVideoState)
      return
    }
    // The subscription is tied to the room's subscriptions; a failed fetch goes to
    // VideoInfoErrorHandler, which only logs it.
    videoModel.roomSubscriptions.add(GetVideoProgramInfo(VideoRepositoryImpl.getInstance(), info.anchor_id)
        .execute()
        .subscribe(Consumer {
          // Discards a result that a newer push has overtaken; for example, if pushes 6 and 7 both
          // fetch, the reply for 6 is dropped.
          if (info.update_ts != curVideoState.timestamp) {
            GLog.i(TAG, "drop videoInfo update_ts=${info.update_ts} curTimestamp=${curVideoState.timestamp}")
            return@Consumer
          }
          val playUrl = getPlayUrl(it)
          // Only a program in the play state with a non-empty stream URL is shown; any other
          // result is logged and the current state is left as is.
          if (it.playState == LiveVideoPlayState.LIVE_VIDEO_PLAY_STATE_PLAY && !playUrl.isNullOrEmpty()) {
            GLog.i(TAG, "start play playUrl=$playUrl")
            // The id joins anchor and timestamp, so every accepted push has a new id and
            // stateChange replaces whatever is current.
            val state = VideoState("${info.anchor_id}_${info.update_ts}", info.anchor_id, info.update_ts,
                if (isOnPause) State.TAG else State.VIDEO_PLAY, playUrl, it)
            stateChange(state)
            isWatchTogether = true
          } else {
            GLog.e(TAG, "can't play videoInfo.playState=${it.playState}, videoStreamInfos.isEmpty=${it.videoStreamInfos.isNullOrEmpty()}, playUrl=$playUrl")
          }
        }, VideoInfoErrorHandler.instance))
  }

  /**
   * Set once a video has started; after that, onError schedules a network check instead of
   * collapsing the player. Once set, it is not cleared in this class.
   */
  private var isWatchTogether = false

  /**
   * A new id while something is shown first tears the old state down and reposts the same call. By
   * then clear has set curVideoState to NONE, so the repost takes the TAG or VIDEO_PLAY branch and
   * makes the new state current. With the same id, only a NONE request acts, stopping the current
   * state.
   */
  private fun stateChange(state: VideoState) {
    GLog.i(TAG, "state id=${state.id}, state=${state.state}")
    if (state.id != curVideoState.id) {
      if (curVideoState.state != State.NONE) {
        stopFloatVideo(curVideoState)
        uiHandler.post {
          stateChange(state)
        }
      } else if (state.state == State.TAG) {
        // The state must become current before showTag, which reads curVideoState for reports and
        // for its click handler.
        curVideoState = state
        showTag(state)
      } else if (state.state == State.VIDEO_PLAY) {
        curVideoState = state
        showFloatVideo(state)
      }
    } else {
      if (state.state == State.NONE) {
        stopFloatVideo(curVideoState)
      }
    }
  }

  override fun onPause() {
    // Only a playing video is collapsed to a tag; a tag that is already showing is left alone.
    if (curVideoState.state == State.VIDEO_PLAY) {
      hideFloatVideo(curVideoState)
    }
    isOnPause = true
  }

  override fun onResume() {
    isOnPause = false
  }

  private fun stopFloatVideo(state: VideoState) {
    // NONE means nothing is shown, so a repeated stop does nothing.
    if (state.state == State.NONE) {
      return
    }
    GLog.i(TAG, "stopFloatVideo id=${state.id} url=${state.url}")
    // Views are detached and the danmaku component destroyed before clear drops the references and
    // sets NONE; id and timestamp survive, so stale pushes are still rejected afterwards.
    state.tagBinding?.root?.removeFromParent()
    state.floatVideoView?.removeFromParent()
    state.danmakuComponent?.destroy()
    state.danmakuComponent = null
    state.clear()
  }

  private fun showTag(state: VideoState) {
    GLog.i(TAG, "showTag")
    // Marks curVideoState as TAG even though the views come from the state argument; callers pass
    // curVideoState or the state just made current.
    curVideoState.state = State.TAG
    // Fires only for a timestamp newer than the last tag report, so showing the tag again after
    // closing the player does not report again.
    reportHelper.reportTagViewShow(curVideoState.timestamp)
    // A tag built earlier for this state is made visible again rather than inflated a second time.
    if (state.tagBinding != null) {
      state.tagBinding?.root?.show()
      return
    }
    val context = videoModel.context ?: return
    val binding = FloatVideoTagLayoutBinding.inflate(LayoutInflater.from(context))
    binding.head.setImageURI(state.videoInfo?.anchorFace)
    with(binding.rootLayout) {
      // A fixed 120 by 35 dp tag, placed 155 dp from the top and pulled 1 dp past the left edge.
      layoutParams = FrameLayout.LayoutParams(context.dp2pxInt(120f), context.dp2pxInt(35f)).apply {
        topMargin = context.dp2pxInt(155f)
        leftMargin = -context.dp2pxInt(1f)
      }
    }
    // Loads the bundled drawable through a res: URI built from its resource id.
    val uri = Uri.Builder().scheme("res").path(R.drawable.voice_float_playing.toString()).build()
    binding.tagIcon.setImageURI(uri)
    binding.title.text = state.videoInfo?.anchorName
    state.tagBinding = binding
    // Inserted at index 0 so the tag lies beneath any player view already in rootView.
    rootView.addView(binding.root, 0)
    // Tapping the tag hides it and opens the player for whichever state is current at tap time.
    binding.root.setOnClickListener {
      hideTag(curVideoState)
      showFloatVideo(curVideoState)
    }
  }

  private fun hideTag(state: VideoState) {
    GLog.i(TAG, "hideTag")
    if (state.tagBinding != null) {
      state.tagBinding?.root?.hide()
    }
  }

  /**
   * Starts as an empty NONE state with timestamp -1, so the first push with a timestamp of 0 or
   * more is accepted.
   */
  private var curVideoState = VideoState()

  /**
   * Each call builds a fresh player, widget and danmaku component; the previous danmaku component
   * is destroyed here, and the previous player view has already been detached by hideFloatVideo,
   * which leads back to the tag that calls this.
   */
  private fun showFloatVideo(state: VideoState) {
    GLog.i(TAG, "showFloatVideo")
    retryTimes = 0
    reportHelper.reportFloatViewShow(curVideoState.timestamp)
    curVideoState.state = VideoState.State.VIDEO_PLAY
    val floatVideoView = createFloatVideoView(rootView, state.url)
    val context = rootView.context
    val videoWidget = getVideoWidget(context, rootView, floatVideoView)
    state.videoInfo?.let { videoWidget.updateTitle(it) }
    state.danmakuComponent?.destroy()
    state.danmakuComponent = createDanmakuComponent(context)
    state.danmakuComponent?.getDanmakuView()?.let {
      floatVideoView.addView(it, matchParentParams())
    }
    // Danmaku stays hidden in the small window and is switched on only in full screen.
    state.danmakuComponent?.danmakuDisplaySwitch(false)

    // A full-size tap target that is shown only in full screen and toggles the controls; it is
    // added after the danmaku view and before the widget, so it sits between them.
    val clickView = View(context).apply {
      setOnClickListener {
        showHideWidget()
      }
    }
    floatVideoView.addView(clickView, matchParentParams())
    clickView.hide()
    floatVideoView.addView(videoWidget.binding.rootLayout)
    rootView.addView(floatVideoView)
    state.floatVideoView = floatVideoView
    state.floatWidget = videoWidget
    state.clickView = clickView

    // 自动隐藏视频 UI
    uiHandler.removeCallbacks(delayHideWidgetRunnable)
    // The controls hide after 5000 ms unless they are touched; any pending hide is cancelled
    // first, so only one is ever queued.
    uiHandler.postDelayed(delayHideWidgetRunnable, DELAY_HIDE_WIDGET_TIME)

    // 判断网络是否可播放
    if (NetInfoUtil.isMobileConn(rootView.context) && !checkWatchTogetherCanPlayFlow()) {
      // On mobile data without saved consent to use data, playback is paused at once and a tip
      // with a continue button is laid over the player.
      curVideoState.floatVideoView?.pauseVideo()
      showPauseView(R.string.net_tips_flow)
    }
  }

  /**
   * Collapses the player back to the tag: the view is detached, but the state keeps its reference
   * until the next showFloatVideo replaces it.
   */
  private fun hideFloatVideo(state: VideoState) {
    GLog.i(TAG, "hideFloatVideo")
    retryTimes = 0
    state.floatVideoView?.removeFromParent()
    showTag(state)
  }

  /**
   * The overlay is stored in curVideoState.PauseView so that hidePauseView can remove that view
   * again.
   */
  private fun showPauseView(tipsRes: Int) {
    val context = videoModel.context ?: return
    val layout = LinearLayout(context).apply {
      orientation = LinearLayout.VERTICAL
      gravity = Gravity.CENTER_HORIZONTAL
      val aTips = AppCompatTextView(context).apply {
        setBackgroundColor(Color.TRANSPARENT)
        setTextColor(Color.WHITE)
        textSize = 11f
        setText(tipsRes)
        gravity = Gravity.CENTER
      }
      val btn = AppCompatTextView(context).apply {
        // The 40 top margin is in raw pixels, not dp.
        layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply { setMargins(0, 40, 0, 0) }
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        textSize = 12f
        isClickable = true
        setText(R.string.mobile_dialog_continue)
        backgroundResource = R.drawable.black_bg_white_min_btn_bg
        // Continue removes the tip, resumes playback and records consent with
        // saveWatchTogetherPlayFlow before reporting.
        setOnClickListener {
          hidePauseView()
          curVideoState.floatVideoView?.continuePlayVideo()
          saveWatchTogetherPlayFlow()
          ReportConfig.newBuilder("10020215").setExt3("5").report()
        }
      }
      addView(aTips, wrapContentParams())
      addView(btn, btn.layoutParams)
    }
    curVideoState.PauseView = layout
    curVideoState.floatVideoView?.addView(layout, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply { gravity = Gravity.CENTER })
    ReportConfig.newBuilder("10020214").setExt3("5").report()
  }

  private fun hidePauseView() {
    curVideoState.floatVideoView?.removeView(curVideoState.PauseView)
  }

  /**
   * Picks the stream with the lowest level at or above 3 that has a URL, falling back to the first
   * stream's URL. For example, levels 1, 4 and 5 pick level 4 (difference 1); levels 1 and 2 keep
   * level 1's URL and log useLevel -1; an empty or null list returns null.
   */
  private fun getPlayUrl(videoInfo: VideoInfo): String? {
    if (videoInfo.videoStreamInfos.isNullOrEmpty()) {
      return null
    }
    val defaultLevel = videoInfo.videoStreamInfos[0].levelType
    var result = videoInfo.videoStreamInfos[0].videoUrl
    GLog.i(TAG, "getPlayUrl default level=$defaultLevel")
    val expectLevel = 3
    var minDifference = Int.MAX_VALUE
    var useLevel = -1
    for (info in videoInfo.videoStreamInfos) {
      val level = info.levelType
      val difference = level - expectLevel
      if (difference >= 0 && minDifference > difference && !info.videoUrl.isNullOrEmpty()) {
        minDifference = difference
        useLevel = level
        result = info.videoUrl
      }
    }
    GLog.i(TAG, "getPlayUrl use level=$useLevel")
    return result
  }

  private fun createDanmakuComponent(context: Context): CommonDanmakuComponent {
    // Keyed on the current state's anchor, program id (empty if unknown) and room style (0 if
    // unknown), so curVideoState must already be set.
    val param = DanmakuInitParam(curVideoState.anchorId,
        curVideoState.videoInfo?.programId ?: "",
        curVideoState.videoInfo?.mRoomJumpInfo?.roomStyle ?: 0)
    return CommonDanmakuComponent(context, videoModel.roomSubscriptions, param)
  }

  private fun createFloatVideoView(container: ViewGroup, url: String): FloatVideoView {
    val context = rootView.context
    // The minimum size is 219 by 123 dp; the maximum keeps that ratio at full screen width. For
    // example, with a minimum of 657 by 369 px and a 1080 px screen, integer math gives a maximum
    // of 1080 by 606 px.
    val screenWidth = DeviceUtil.getWidth(context)
    val minWidth = context.dp2pxInt(219f)
    val minHeight = context.dp2pxInt(123f)
    val trueMinSize = Size(minWidth, minHeight)
    val trueMaxSize = Size(screenWidth, (screenWidth * trueMinSize.h) / trueMinSize.w)
    // Player type and provider fall back to 4 when video info is missing.
    val playerInfo = SimplePlayerWrapper.createVideoInfo(
        curVideoState.videoInfo?.playerType ?: 4,
        curVideoState.videoInfo?.videoProvider ?: 4,
        url
    )
    val floatVideoView = FloatVideoView(context, playerInfo, trueMinSize, container)
    floatVideoView.setZoomSizeRange(min = trueMinSize, max = trueMaxSize)
    floatVideoView.setPadding(1)

    floatVideoView.setEventListener(object : FloatVideoView.FloatVideoEventListener {
      override fun onClose() {
        GLog.i(TAG, "onClose")
        hideFloatVideo(curVideoState)
      }

      override fun onError() {
        // Once a watch-together video has started, an error waits 300 ms and then runs the network
        // check; otherwise the player collapses to the tag.
        if (isWatchTogether) {
          uiHandler.postDelayed(delayShowPauseViewRunnable, DELAY_CHECK_PAUSE_VIEW_TIME)
        } else {
          hideFloatVideo(curVideoState)
        }
      }

      override fun onZoom(scale: Float, size: Size) {
        curVideoState.floatWidget?.setVideoSize(size)
      }

      override fun onTouchDown() {
        curVideoState.floatWidget?.clearZoomTip()
      }

      override fun onClick() {
        showHideWidget()
      }
    })
    return floatVideoView
  }

  /**
   * Toggles the controls and reports the new visibility, with ext0 0 for hidden and 1 for shown.
   */
  private fun showHideWidget() {
    if (isShowWidget) {
      hideWidget()
      ReportConfig.newBuilder("290013020539").setExt0("0").report()
    } else {
      showWidget()
      ReportConfig.newBuilder("290013020539").setExt0("1").report()
    }
  }

  private fun showWidget() {
    isShowWidget = true
    curVideoState.floatWidget?.binding?.root?.show()

    // 自动隐藏视频 UI
    uiHandler.removeCallbacks(delayHideWidgetRunnable)
    uiHandler.postDelayed(delayHideWidgetRunnable, DELAY_HIDE_WIDGET_TIME)
  }

  private fun hideWidget() {
    isShowWidget = false
    curVideoState.floatWidget?.binding?.root?.hide()
    // Cancels the pending auto-hide, since the controls are already hidden.
    uiHandler.removeCallbacks(delayHideWidgetRunnable)
  }

  /**
   * Wires the controls to this one floatVideoView; the full-screen flag and the saved size and
   * center are local to each widget, so every new player starts in the small state.
   */
  private fun getVideoWidget(context: Context, container: ViewGroup, floatVideoView: FloatVideoView): VideoFloatVideoWidget {
    val widget = VideoFloatVideoWidget(context)
    val binding = widget.binding
    binding.closeBtn.setOnClickListener {
      GLog.i(TAG, "close onClick")
      hideFloatVideo(curVideoState)
      widget.clearZoomTip()
      reportHelper.report("290013020529")
    }

    // 配置音量
    binding.volumeBar.progress = getVolumeProgress()
    // Progress 0 to 100 becomes a gain: the default 50 gives 0.5, which getRealVolumeRatio turns
    // into 0.95.
    floatVideoView.setVolumeGainRatio(getRealVolumeRatio(binding.volumeBar.progress / MAX_VOLUME_PROGRESS))
    binding.volumeBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
      override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        floatVideoView.setVolumeGainRatio(getRealVolumeRatio(progress / MAX_VOLUME_PROGRESS))
      }

      // Dragging the bar cancels auto-hide; releasing it saves the progress and restarts the 5000
      // ms timer through showWidget.
      override fun onStartTrackingTouch(seekBar: SeekBar) {
        uiHandler.removeCallbacks(delayHideWidgetRunnable)
      }

      override fun onStopTrackingTouch(seekBar: SeekBar) {
        setVolumeProgress(seekBar.progress)
        ReportConfig.newBuilder("290013020549").setExt0((seekBar.progress / MAX_VOLUME_PROGRESS).toString()).report()
        showWidget()
      }
    })

    // 全屏
    var fullState = false
    // Overwritten on each entry to full screen, so leaving full screen restores the size and
    // center from just before that entry.
    var originalSize = floatVideoView.getSize()
    var originalCenter = floatVideoView.getViewCenterPoint()
    binding.fullBtn.setOnClickListener {
      GLog.i(TAG, "full onClick fullState=$fullState")
      reportHelper.report("290013020519")
      if (fullState) {
        // 退出全屏
        floatVideoView.rotation = 0f
        // Dragging and zooming are re-enabled, and the window goes back to its saved size and
        // center with padding 1.
        floatVideoView.dragEnable = true
        floatVideoView.zoomEnable = true
        floatVideoView.setSize(originalSize)
        floatVideoView.updateLocationByCenterPoint(originalCenter.x, originalCenter.y, originalSize.w, originalSize.h)
        floatVideoView.setPadding(1)
        widget.notFullScreen()
        curVideoState.danmakuComponent?.danmakuDisplaySwitch(false)
        curVideoState.clickView?.hide()
      } else {
        // Sizes the view as parent height by parent width before the 90 degree rotation, then
        // shifts it by half the difference. For example, a 1080 by 2160 parent gives size 2160 by
        // 1080 and offset 1080, so translationX is -540 and translationY is 540.
        val parentWidth = container.width
        val parentHeight = container.height
        originalSize = floatVideoView.getSize()
        originalCenter = floatVideoView.getViewCenterPoint()
        // 全屏，注意宽高颠倒
        floatVideoView.rotation = 90f
        floatVideoView.dragEnable = false
        floatVideoView.zoomEnable = false
        floatVideoView.setSize(Size(parentHeight, parentWidth))
        val offset = parentHeight - parentWidth
        floatVideoView.translationX = offset * -0.5f
        floatVideoView.translationY = offset * 0.5f
        floatVideoView.setPadding(0)
        widget.fullScreen()
        // Danmaku is shown only in full screen, and the button is updated to show the component's
        // current mode.
        curVideoState.danmakuComponent?.danmakuDisplaySwitch(true)
        curVideoState.danmakuComponent?.getCurDanmakuShowType()?.let { widget.danmakuShowType(it) }
        curVideoState.clickView?.show()
      }
      fullState = !fullState
      widget.clearZoomTip()
    }

    binding.danmakuBtn.setOnClickListener {
      // Does nothing without a danmaku component; otherwise it reports the old mode and switches
      // to the one from nextShowType.
      val curShowType = curVideoState.danmakuComponent?.getCurDanmakuShowType() ?: return@setOnClickListener
      reportHelper.reportDanmakuBtnShowType(curShowType)
      val danmakuShowType = curShowType.nextShowType()
      GLog.i(TAG, "danmakuBtn onClick danmakuShowType=$danmakuShowType")
      widget.danmakuShowType(danmakuShowType)
      curVideoState.danmakuComponent?.setDanmakuShowType(danmakuShowType)
    }
    return widget
  }

  /**
   * Volume progress is kept in the sp_float_video_config preferences, so it carries over to later
   * players; it defaults to 50.
   */
  private fun getVolumeProgress(): Int {
    val preferences = BaseApplication.getBaseApplication().getSharedPreferences("sp_float_video_config", Context.MODE_PRIVATE)
    return preferences.getInt("volumeProgress", DEFAULT_VOLUME_PROGRESS)
  }

  private fun setVolumeProgress(progress: Int) {
    val preferences = BaseApplication.getBaseApplication().getSharedPreferences("sp_float_video_config", Context.MODE_PRIVATE).edit()
    preferences.putInt("volumeProgress", progress)
    preferences.apply()
  }

  /**
   * After an error, each call uses one retry while fewer than 3 are used: no network rechecks in
   * 300 ms, mobile data resumes only with saved consent and otherwise shows the data tip, and
   * Wi-Fi resumes. Once 3 are used, no network shows a no-network tip and any network collapses to
   * the tag. For example, if the device stays offline, the first three calls raise retryTimes to 3
   * and reschedule, and the fourth shows the tip.
   */
  private fun onNetWorkChanged() {
    val context = videoModel.context ?: return
    if (retryTimes >= RETRY_MAX_COUNT) {
      GLog.e(TAG, "WatchTogether->onError isRetryMaxTimes, do default action !!")
      if (!NetInfoUtil.isNetSupport(context)) {
        showPauseView(R.string.no_network)
      } else {
        hideFloatVideo(curVideoState)
      }
    } else {
      retryTimes += 1
      ui {
        if (!NetInfoUtil.isNetSupport(context)) {
          GLog.w(TAG, "WatchTogether->onError isNoNetSupport!! delay check~")
          uiHandler.postDelayed(delayShowPauseViewRunnable, DELAY_CHECK_PAUSE_VIEW_TIME)
        } else if (NetInfoUtil.isMobileConn(context)) {
          GLog.i(TAG, "WatchTogether->onError isMobileConn")
          if (checkWatchTogetherCanPlayFlow()) {
            curVideoState.floatVideoView?.continuePlayVideo()
          } else {
            showPauseView(R.string.net_tips_flow)
          }
        } else if (NetInfoUtil.isWifiConn(context)) {
          GLog.i(TAG, "WatchTogether->onError isWifiConn")
          curVideoState.floatVideoView?.continuePlayVideo()
        }
      }
    }
  }

  /**
   * Runs the network check after the 300 ms delay used by onError and by the offline recheck.
   */
  private val delayShowPauseViewRunnable = Runnable {
    onNetWorkChanged()
  }

  /**
   * Hides the controls when the 5000 ms delay ends; showWidget and showFloatVideo reschedule it.
   */
  private val delayHideWidgetRunnable = Runnable {
    isShowWidget = false
    curVideoState.floatWidget?.binding?.root?.hide()
  }

  /**
   * 得到实际音量增益值
   * @param gainRatio 原始增益值
   * @return 最终音量增益值
   * 音量range：90%~100%
   */
  private fun getRealVolumeRatio(gainRatio: Float): Float {
    // Maps 0 to 1 linearly onto 0.9 to 1, so 0.5 gives 0.95; exactly 0 lands on 0.9 and returns a
    // gain of 0, and values above 1 clamp to 1.
    val ratio = gainRatio * 0.1f + 0.9f
    return if (ratio > 1) 1f else if (ratio <= 0.9) 0f else ratio
  }

  /**
   * Holds one pushed video and the views made for it; clear keeps id, anchorId and timestamp,
   * which the timestamp check in notifyVideoState relies on after a stop.
   */
  data class VideoState(
    val id: String = "",
    val anchorId: Long = 0,
    var timestamp: Long = -1,
    var state: State = State.NONE,
    var url: String = "",
    var videoInfo: VideoInfo? = null,
    var floatVideoView: FloatVideoView? = null,
    var floatWidget: VideoFloatVideoWidget? = null,
    var tagBinding: FloatVideoTagLayoutBinding? = null,
    var danmakuComponent: CommonDanmakuComponent? = null,
    var PauseView: View? = null,
    var clickView: View? = null
  ) {
    /**
     * NONE：停止状态
     * TAG：收敛状态
     * VIDEO_PLAY：播放状态
     */
    enum class State {
      NONE, TAG, VIDEO_PLAY
    }

    /**
     * Leaves danmakuComponent, PauseView and clickView set; stopFloatVideo destroys and nulls the
     * danmaku component itself.
     */
    fun clear() {
      floatVideoView = null
      floatWidget = null
      tagBinding = null
      state = State.NONE
    }
  }

  /**
   * Tag and float show reports each fire only for a timestamp above the last one that report sent.
   */
  class ReportHelper {
    var floatViewShowTs = 0L
    var tagViewShowTs = 0L

    fun reportTagViewShow(curTimestamp: Long) {
      if (curTimestamp <= tagViewShowTs) {
        return
      }
      tagViewShowTs = curTimestamp
      report("290013010509")
    }

    fun reportFloatViewShow(curTimestamp: Long) {
      if (curTimestamp <= floatViewShowTs) {
        return
      }
      floatViewShowTs = curTimestamp
      report("290013010499")
    }

    fun reportDanmakuBtnShowType(showType: DanmakuShowType) {
      // Receives the mode in effect before the switch; any mode other than the three listed
      // reports nothing.
      when (showType) {
        DanmakuShowType.GONE -> {
          report("332013020011")
        }
        DanmakuShowType.FULL -> {
          report("332013020021")
        }
        DanmakuShowType.TOP -> {
          report("332013020031")
        }
        else -> Unit
      }
    }

    fun report(operId: String) {
      ReportConfig.newBuilder(operId).report()
    }
  }

  companion object {
    const val TAG = "FloatVideoDecorator"

    /**
     * Delay before a network check, auto-hide delay, retry cap, default volume progress and full
     * volume scale.
     */
    private const val DELAY_CHECK_PAUSE_VIEW_TIME = 300L
    private const val DELAY_HIDE_WIDGET_TIME = 5000L
    private const val RETRY_MAX_COUNT = 3
    private const val DEFAULT_VOLUME_PROGRESS = 50
    private const val MAX_VOLUME_PROGRESS = 100f
  }

}
