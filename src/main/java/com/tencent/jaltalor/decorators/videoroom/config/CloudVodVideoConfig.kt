/*
 * Configures on-demand playback: updateConfig copies the video fields from VideoRoomContext, then
 * the base class runs. It records a play scene in a QGPlayVodTechReport and chooses between a
 * replay URL at the seek position and a plain H.264 URL. It also keeps a reopen seek that is
 * recorded, read and reset through separate calls. The P2P and buffer hooks do nothing here, and
 * players are ThumbPlayerDelegate instances.
 */
package com.tencent.jaltalor.decorators.videoroom.config

import com.tencent.jaltalor.decorators.videoroom.player.IVideoPlayerDelegate
import com.tencent.jaltalor.decorators.videoroom.player.ThumbPlayerDelegate
import com.tencent.jaltalor.decorators.videoroom.trace.QGPlayVodTechReport
import com.tencent.jaltalor.decorators.videoroom.utils.genThumbProfileString
import com.tencent.jaltalor.decorators.videoroom.utils.getReplayUrl
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext
import com.tencent.jaltalor.presentation.widget.video.player.P2PLivePlayer

abstract class CloudVodVideoConfig : CloudVideoConfig() {

  // total duration
  private var videoLong = 0L
  // playback progress
  var videoProgress = 0L
  // start time
  var startTime = 0L
  // seek position
  var seek = 0
  // seek position used to reopen the video
  private var reopenSeek = 0
  //duration of the video
  var duration = 0
  // vod Id of the video
  var vodId = ""
  //video title for vod
  var videoTitle = ""
  // where is the vod play from
  private var playScene = 0


  /**
   * Fields are assigned before super.updateConfig, so anything the base does during that call
   * already sees them. A null vodId becomes "".
   */
  override fun updateConfig(roomContext: VideoRoomContext, completeUpdate: Boolean) {
    videoTitle = roomContext.videoTitle
    videoLong = roomContext.videoLong
    isReplay = roomContext.isReplay
    videoProgress = roomContext.videoProgress
    startTime = roomContext.startTime
    seek = roomContext.seek
    vodId = roomContext.vodId ?: ""
    super.updateConfig(roomContext, completeUpdate)
  }


  override fun generatePlayProfileTrace() {
    initQGPlayVodTechReport()
  }

  /**
   * The scene is chosen by priority: replay, then weex, then video tab. For example, isReplay
   * false with both isWeexMode and isInVideoTab true gives 3. An existing trace is reused. Its
   * scene is updated only if it is a QGPlayVodTechReport; a trace of another type is kept
   * unchanged.
   */
  private fun initQGPlayVodTechReport() {
    // play scene: 0 none, 1 replay, 3 weex, 2 video tab
    playScene = 0
    if (isReplay) {
      playScene = 1
    } else if (isWeexMode) {
      playScene = 3
    } else if (isInVideoTab) {
      playScene = 2
    }
    val report = if (playProfileTrace == null) {
      QGPlayVodTechReport(this)
    } else {
      playProfileTrace
    }
    if (report is QGPlayVodTechReport) {
      report.playScene = playScene
    }
    playProfileTrace = report
  }

  override fun changeP2POrCDNConfig(useP2P: Boolean, player: P2PLivePlayer?) {

  }

  override fun onP2PStatusSwitch(useP2P: Boolean) {

  }

  override fun onPlayerInit(player: P2PLivePlayer?) {
    player?.setRenderMode(1)
    player?.enableHardwareDecode(sDefaultHardwareDecode)
  }

  override fun onNewBufferSize(newBufferSize: Float) {

  }

  /**
   * With no current clarity both branches fall back to "". videoMode is reset to 0 only on the
   * non-replay path.
   */
  override fun selectPlayUrl(): String {
    return if (isReplay) {
      getReplayUrl(curClarify?.clarifyH264ReplayUrl ?: "", seek)
    } else {
      val playUrl = curClarify?.clarifyH264Url ?: ""
      videoMode = 0
      playUrl
    }
  }

  override fun generateProfileStr(profile: Any): String {
    return genThumbProfileString()
  }

  override fun generatePlayer(): IVideoPlayerDelegate {
    return ThumbPlayerDelegate(this)
  }

  override fun getVideoDuration(): Int {
    return duration
  }

  /**
   * Stores the value in videoProgress, not in seek.
   */
  override fun configProgress(seek: Long) {
    this.videoProgress = seek
  }

  /**
   * Replay forces the scene to 1. A false value keeps whatever scene the trace already had, so a
   * scene of 1 is not cleared.
   */
  override fun prepareTraceReport(isReplay: Boolean) {
    this.isReplay = isReplay
    val trace = playProfileTrace
    if (trace is QGPlayVodTechReport) {
      trace.playScene = if (this.isReplay) 1 else trace.playScene
    }
  }

  override fun resetDuration() {
    duration = 0
  }

  override fun resetReopenSeek() {
    reopenSeek = 0
  }

  override fun fetchReopenSeek(): Int {
    return reopenSeek
  }

  /**
   * A negative seek is ignored and the previously recorded reopen position is kept.
   */
  override fun recordReopenSeek() {
    if (seek >= 0) {
      reopenSeek = seek
    }
  }

  override fun fetchIsReplay(): Boolean {
    return isReplay
  }

  override fun fetchVodId(): String {
    return vodId
  }


}
