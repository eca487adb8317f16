/*
 * Controls a single feed video player and reports its state changes to the decorators it inherits,
 * so that UI code only receives callbacks. A caller passes an item view model to startPlayVideo.
 * That stops the previous item, takes a new VideoController from the pool, configures it through
 * VideoRoomContext, attaches a fresh player view to the inflated layout and starts playback. The
 * controller calls back through the VideoPlayerCallback and VideoProgressCallback overrides, which
 * update mPlayerStatus and forward the events with a refreshed VideoFeedsPlayerStatus. Mute state
 * lives in the shared companion flag muteSwitch, which volume broadcasts, RxBus MuteSwitchEvents
 * and first-run network checks can all change.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity

import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.component.utils.SubscriptionEvictor
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil
import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem
import com.tencent.jaltalor.databinding.VideoFeedsPlayerViewLayoutBinding
import com.tencent.jaltalor.decorators.videoroom.adapter.IVideoDiffAdapter
import com.tencent.jaltalor.decorators.videoroom.adapter.VideoPlayerCallback
import com.tencent.jaltalor.decorators.videoroom.adapter.VideoProgressCallback
import com.tencent.jaltalor.decorators.videoroom.controller.VideoController
import com.tencent.jaltalor.decorators.videoroom.impl.BaseVideoAdapter
import com.tencent.jaltalor.decorators.videoroom.utils.configParams
import com.tencent.jaltalor.helper.report.VideoFeedsActionReporter
import com.tencent.jaltalor.helper.rxevent.MuteSwitchEvent
import com.tencent.jaltalor.helper.util.VideoSpaReportUtil
import com.tencent.jaltalor.helper.vod.PreloadVodHelper
import com.tencent.jaltalor.helper.vod.JaltaLorPlayerPool
import com.tencent.jaltalor.presentation.activity.VideoMaskActivity
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.report.FeedsVideoReport

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 *
 * VideoFeedsPlayer 主要负责视频的播放控制，主要的播放控制和状态通知都在VideoFeedsPlayer中
 * 只负责播放逻辑，对Activty,Fragment等UI层解藕
 * 包括处理视频播放、音量监听、Mute维护，同一时刻保证只有一个视频在播放
 * <br>
 *
 */

/**
 * VideoFeedsPlayer里完成播放逻辑后，通过BaseVideoFeedsPlayerDecoratedAct的装饰者回调
 * 通过onGetVideoFeedsPlayer传出VideoFeedsPlayer，通过setPlayerListenter设置当前Item的播放监听
 *
 */
class VideoFeedsPlayer(val activity: FragmentActivity, val currentScene: Int, val feedsActionReporter: VideoFeedsActionReporter//打点使用
)
    : BaseVideoFeedsPlayerDecoratedAct(),VideoPlayerCallback,
    VideoProgressCallback {
  /**
   * These values are shared by every instance. muteSwitch carries mute across players, and
   * isFirstIn makes the network-based default apply only once per process.
   */
  companion object {
    const val TAG = "VideoFeedsPlayer"

    var sDanmakuSwitchOn: Boolean = false
    private var isFirstIn = true

    var muteSwitch = true
  }

  /**
   * Listens for stream volume changes so that muteSwitch follows the device volume. It is
   * registered in registerMuteEvent and unregistered in release.
   */
  private lateinit var mVolumeReceiver: DismissRunnable

  lateinit var playerViewLayoutBinding: VideoFeedsPlayerViewLayoutBinding
  lateinit var mVideoController: VideoController
  private lateinit var  mAudioManager: AudioManager
  /**
   * Holds the last STREAM_MUSIC volume, read at construction and on each volume broadcast.
   */
  private var mCurrVolume: Int = 0

  private lateinit var mRoomContext: VideoRoomContext
  var feedsVideoReport: FeedsVideoReport? = null

  var curVodDetailItem: VodDetailItem? = null
    private set
  var lastVodDetailItem: VodDetailItem? = null
    private set

  var curItemViewModel: BaseVideoFeedsItemViewModel? = null
    private set
  var lastItemViewModel: BaseVideoFeedsItemViewModel? = null
    private set

  val mCompositeDisposables = CompositeDisposable()

  private var mPlayerStatus: PlayerStatus = PlayerStatus.Idle
  /**
   * Built while curVodDetailItem is still null, so vid and title start as null. The
   * videoFeedsPlayerStatus getter refreshes this object before each use.
   */
  private var mVideoFeedsPlayerStatus = VideoFeedsPlayerStatus(curVodDetailItem?.id, curVodDetailItem?.title, mPlayerStatus )

  /**
   * init() must run first because it assigns the lateinit binding, audio manager, controller and
   * receiver. Registering mCompositeDisposables with the evictor after that hands the
   * subscriptions to it.
   */
  init {
    init()
    SubscriptionEvictor.getInstance().register2Evictor(mCompositeDisposables)
  }

  private fun init() {
    playerViewLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.video_feeds_player_view_layout, null, false)

    initAudio()
    initVideoPlayer()
    registerMuteEvent()
    // Called last so that the decorators receive a player whose binding, controller and mute
    // subscriptions are already set up.
    onGetVideoFeedsPlayer(this)
  }

  //首次进入时，非移动网络下默认静音
  private fun initAudio() {
    if (isFirstIn) {
      // On the first construction, a non-mobile connection makes isMobileConn false and muteSwitch
      // true (muted). On a mobile connection it becomes false.
      muteSwitch = !NetInfoUtil.isMobileConn(activity)
      isFirstIn = false
    }
    // Checked on every construction, so a shown mask activity forces sound on even after the
    // first-run default.
    if (VideoMaskActivity.isShown()) {
      muteSwitch = false
    }
    mAudioManager = BaseApplication.getApplicationContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
    mCurrVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
  }

  private fun initVideoPlayer(){

    mRoomContext = VideoRoomContext.createExteranlVideoRoomContext()
    mRoomContext.let {
      it.roomStyle = 1
      it.videoType = 3
      it.isInVideoTab = true
    }
    // This first controller is replaced by switchPlayer on every start, so each playback runs on a
    // freshly obtained controller.
    mVideoController = JaltaLorPlayerPool.obtainNewOne()
  }

  private fun registerMuteEvent() {
    mVolumeReceiver = DismissRunnable()
    val filter = IntentFilter()
    filter.addAction("android.media.VOLUME_CHANGED_ACTION")
    activity.registerReceiver(mVolumeReceiver, filter)

    // A MuteSwitchEvent updates the shared flag and applies it to the current controller on the
    // main thread. The empty error handler ignores stream errors, and adding the subscription to
    // the composite lets release clear it.
    mCompositeDisposables.add(RxBus.getInstance().toObservable(MuteSwitchEvent::class.java)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ muteSwitchEvent ->
          muteSwitch = muteSwitchEvent.switchOn
          setMute(muteSwitchEvent.switchOn)
        }, { })
    )
  }

  private fun unregisterVolumeChange() {
    if (mVolumeReceiver != null) {
      GLog.i(TAG, "unregisterReceiver " + this)
      activity.unregisterReceiver(mVolumeReceiver)
    }
  }

  fun setMute(mute: Boolean) {
    mVideoController.setMute(mute)
  }

  //停止播放当前的视频
  //参数 netLimit
  fun stopPlayCurVideo(netLimit: Boolean = false) {
    mVideoController.stopPlay(true)
    curVodDetailItem?.let { videoItem ->
      if (netLimit){
        mPlayerStatus = PlayerStatus.NetLimiting
        onNetLimit( curVodDetailItem, videoFeedsPlayerStatus, playerViewLayoutBinding.root)
      } else {
        mPlayerStatus = PlayerStatus.Stoped
        onStopPlay( curVodDetailItem, videoFeedsPlayerStatus)
        curItemViewModel = null
        curVodDetailItem = null
      }
    }
  }


  //开始播放指定ItemViewModel数据，如果存在网络受限等情况，会通知到外部
  //参数 itemViewModel 开始播放指定ItemViewModel数据
  fun startPlayVideo(itemViewModel: BaseVideoFeedsItemViewModel?, currentProgress: Int = 0) {
    itemViewModel?.run {
      // The previous item is stopped before the current fields are overwritten, so its listener
      // receives onStopPlay with its own item. A null itemViewModel does nothing.
      stopPlayCurVideo(false)

      curItemViewModel = this
      lastItemViewModel = curItemViewModel
      curVodDetailItem = this.vodDetailItem
      lastVodDetailItem = curVodDetailItem

      playerListenter = getVideoFeedsPlayerListenter()
      startCommonPlayVideo(currentProgress)
    }
  }

  //开始播放curVodDetailItem
  //参数 currentProgress 上次断开的位置
  private fun startCommonPlayVideo(currentProgress: Int = 0) {
    curVodDetailItem?.let{vodDetailItem ->
      GLog.i(TAG, "startCommonPlayVideo $vodDetailItem")
      // When the decorators decide to suspend, the item stays current in NetLimiting and no
      // controller is switched or started.
      if (decorators.isSuspendPlay(vodDetailItem, videoFeedsPlayerStatus, currentProgress)) {
        mPlayerStatus = PlayerStatus.NetLimiting
        onNetLimit(vodDetailItem, videoFeedsPlayerStatus, playerViewLayoutBinding.root)
      } else {
        switchPlayer()

        // The seek position and item are written into the room context before configParams copies
        // the context onto the new controller.
        mRoomContext.seek = currentProgress
        mRoomContext.updateRoomContext(vodDetailItem)
        mRoomContext.forceUseSingleStream = true
        configParams(mRoomContext, mVideoController)

        mVideoController.videoProgressCallback = this
        // The adapter forwards buffer and reopen events with the vodDetailItem captured at start
        // time, not with whatever item is current when the event arrives.
        mVideoController.videoAdapter = (object : BaseVideoAdapter(activity, mVideoController) {
          override fun onVideoBufferStart(playerType: Int) {
            onVideoBufferStart(vodDetailItem, videoFeedsPlayerStatus)
            GLog.i(TAG, "---onVideoBufferStart---")
          }

          override fun onVideoBufferEnd(playerType: Int) {
            onVideoBufferEnd(vodDetailItem, videoFeedsPlayerStatus)
            GLog.i(TAG, "---onVideoBufferEnd---")
          }

          override fun onVideoReopen(playerType: Int, defn: String) {
            onVideoReopen(vodDetailItem, videoFeedsPlayerStatus)
            GLog.i(TAG, "---onVideoReopen---")
          }

          override fun getDiffAdapter(): IVideoDiffAdapter? {
            return object : IVideoDiffAdapter {
              override fun canStartWhilePrepared(): Boolean {
                return false
              }

              //是否需要重连:出现断流等情况，要不要重连
              override fun needResume(): Boolean {
                return true
              }

              override fun canResumeWhilePrepare(): Boolean {
                return true
              }

              override fun stopVodPlay() {

              }
            }
          }
          // The scene and diff-adapter answers are fixed values for every feed item.
          override fun getScene(): Int {
            return 2
          }
        })
        mVideoController.addPlayerCallback(this)

        val playView: View = mVideoController.newPlayerView(activity)
        // Any earlier player view is removed so that the container holds only the view of this
        // controller, filling it in both directions.
        playerViewLayoutBinding.playerViewContainer.removeAllViews()
        playerViewLayoutBinding.playerViewContainer.addView(playView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))

        // Preparing is set before onPreparePlay, so the status passed out reads Preparing and
        // isPlaying already returns true.
        mPlayerStatus = PlayerStatus.Preparing
        onPreparePlay(vodDetailItem, videoFeedsPlayerStatus, playerViewLayoutBinding.root)

        mVideoController.setPlayerView(playView)

        // The portrait style is looked up with the scene of the current item view model, or 0 when
        // none is set.
        if (vodDetailItem.getPortraitVideoStyle(curItemViewModel?.currentScene?:0) == 1) {
          mVideoController.setRenderMode(0)
        }
        mVideoController.setProgress(currentProgress.toLong())

        // The seek is only issued for a positive progress. For 0, playback starts from the
        // position set just above.
        if (currentProgress > 0) {
          mVideoController.seekTo(currentProgress)
        }
        // Mute is applied before startPlay and again in onVideoPrepared, so the shared flag holds
        // from the first frame.
        mVideoController.setMute(muteSwitch)
        mVideoController.startPlay()
        // Preloading of the following feed videos starts once this one is requested.
        PreloadVodHelper.preloadFeedsNextVideos(vodDetailItem)

        VideoSpaReportUtil.playStart(vodDetailItem, true)
      }
    }
  }

  /**
   * clearVideoControllerCallback acts on whatever mVideoController holds. The first call detaches
   * the outgoing controller so its late events no longer reach this player. The second strips
   * anything a pooled controller still carries.
   */
  private fun switchPlayer() {
    //清理当前控制器的回调，重新获取新的控制器
    clearVideoControllerCallback()
    mVideoController = JaltaLorPlayerPool.obtainNewOne()

    //清理新控制器上残留的回调
    clearVideoControllerCallback()
  }

  private fun clearVideoControllerCallback() {

    mVideoController.videoProgressCallback = null
    mVideoController.videoAdapter = null
    mVideoController.clearPlayerCallback()
    mVideoController.clearPlayerView()
  }

  /**
   * Does nothing when no item is current. pause and resume also tell the controller so that
   * onVideoPauseOrPlay can update the status.
   */
  fun pause() {
    if(curVodDetailItem != null){
      mVideoController.pause()
      mVideoController.triggerVideoPauseOrPlay(true)
    }
  }

  fun resume() {
    if(curVodDetailItem != null){
      mVideoController.resume()
      mVideoController.triggerVideoPauseOrPlay(false)
    }
  }

  override fun onVideoPrepared() {
    GLog.i(TAG, "onVideoPrepared")
    curVodDetailItem?.let{
      // onFirstStartPlay fires only on the move into Playing, for example from Preparing. A
      // prepared event while already Playing only repeats onStartPlay.
      if (mPlayerStatus != PlayerStatus.Playing ) {
        onFirstStartPlay(curVodDetailItem, videoFeedsPlayerStatus)
      }
      mPlayerStatus = PlayerStatus.Playing
      onStartPlay(curVodDetailItem, videoFeedsPlayerStatus)
      setMute(muteSwitch)
    }
  }

  /**
   * Only the status changes here. No listener hook is called for pause or play.
   */
  override fun onVideoPauseOrPlay(isPause: Boolean) {
    GLog.i(TAG, "onVideoPauseOrPlay")
    if(isPause){
      mPlayerStatus = PlayerStatus.Pausing
    }else{
      mPlayerStatus = PlayerStatus.Playing
    }
  }

  override fun onVideoCompletion() {
    mPlayerStatus = PlayerStatus.Stoped
    stopPlayCurVideo()
    // stopPlayCurVideo has just cleared the current item, so completion is reported with
    // lastVodDetailItem. The status then reads Stoped with a null vid and title.
    onVideoCompletion(lastVodDetailItem, videoFeedsPlayerStatus)
  }

  override fun onVideoError(code: Int) {
    GLog.e(TAG, "onVideoError : $curVodDetailItem")
    mPlayerStatus = PlayerStatus.Error
    onVideoError(curVodDetailItem, videoFeedsPlayerStatus)
  }

  /**
   * Unlike completion, this keeps the current item, so the listener sees which video stopped.
   */
  override fun onVideoStoped() {
    mPlayerStatus = PlayerStatus.Stoped
    onVideoAbnormalStoped(curVodDetailItem, videoFeedsPlayerStatus)
  }

  override fun onVideoSizeChanged(width: Int, height: Int) {
    GLog.i(TAG, "onVideoSizeChanged : $curVodDetailItem")
    onVideoSizeChanged(curVodDetailItem, videoFeedsPlayerStatus, width, height)
  }

  override fun onVideoPtsUpdate(pts: Long) {

  }

  override fun onSurfaceTextureAvailable() {

  }

  override fun onVideoPlayProgress(progress: Int, duration: Int) {
    onVideoPlayProgress(curVodDetailItem, videoFeedsPlayerStatus, progress, duration)
  }

  /**
   * Drops every item reference without stopping the controller or notifying listeners.
   */
  fun reset() {
    lastItemViewModel = null
    curItemViewModel = null
    lastVodDetailItem = null
    curVodDetailItem = null
  }

  /**
   * Stops and detaches the controller before the base release runs. Failures while clearing
   * subscriptions or unregistering the receiver are logged and not rethrown.
   */
  override fun release() {
    stopPlayCurVideo()
    clearVideoControllerCallback()
    super.release()
    try {
      mCompositeDisposables.clear()
      unregisterVolumeChange()
    } catch (e: Exception) {
      GLog.e(TAG, e.toString())
    }

  }

  fun getVideoController(): VideoController {
    return mVideoController
  }

  fun getSubscriptions(): CompositeDisposable {
    return mCompositeDisposables
  }

  /**
   * A volume of 0 mutes and any other volume unmutes. For example, raising the volume from 0 to 3
   * sets muteSwitch to false and overrides an earlier MuteSwitchEvent.
   */
  private inner class DismissRunnable : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      val action = intent.action
      if (action == "android.media.VOLUME_CHANGED_ACTION") {
        mCurrVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        GLog.i(TAG, "VolumeReceiver receive currVolume is " + mCurrVolume)
        muteSwitch = (mCurrVolume ==0)
        setMute(muteSwitch)
      }
    }
  }

  /**
   * Preparing counts as playing, but only while an item is current. After a stop clears the item,
   * this returns false whatever the status says.
   */
  fun isPlaying() : Boolean {
    return (curVodDetailItem != null) && (mPlayerStatus == PlayerStatus.Preparing || mPlayerStatus == PlayerStatus.Playing )
  }

  /**
   * The same instance is returned and mutated on every read, so a listener that keeps it will see
   * later changes.
   */
  val videoFeedsPlayerStatus: VideoFeedsPlayerStatus
    get() {
      mVideoFeedsPlayerStatus.apply {
        vid = curVodDetailItem?.id
        title = curVodDetailItem?.title
        status = mPlayerStatus
      }
      return mVideoFeedsPlayerStatus
    }

}
