/*
 * Presents one IVideoPlayerDelegate behind the same interface. From the room context it picks a
 * JaltaLorVideoPlayerDelegate or a ThumbPlayerDelegate, together with the VideoConfig that goes
 * with it, and then updates that config. Most delegate methods forward to the current player and
 * fall back to a neutral value when there is none. Around the player it keeps shared state: audio
 * focus requested on start, resume and reopen; a volume receiver registered while playing that
 * unmutes when the volume rises from zero; a process-wide count of playing controllers; and the
 * VideoPlayerCallback list that the trigger methods fan events out to. Rebuffer timestamps kept in
 * the config feed trySwitchClarify, which can show a tip dialog offering another stream or a lower
 * clarity.
 */
package com.tencent.jaltalor.decorators.videoroom.controller

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Rect
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View

import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.decorators.videoroom.PlayerHolder
import com.tencent.jaltalor.decorators.videoroom.adapter.IVideoPlayAdapter
import com.tencent.jaltalor.decorators.videoroom.adapter.VideoClarifyChangeListener
import com.tencent.jaltalor.decorators.videoroom.adapter.VideoPlayerCallback
import com.tencent.jaltalor.decorators.videoroom.adapter.VideoProgressCallback
import com.tencent.jaltalor.decorators.videoroom.config.VideoConfig
import com.tencent.jaltalor.decorators.videoroom.player.IVideoPlayerDelegate
import com.tencent.jaltalor.decorators.videoroom.player.JaltaLorVideoPlayerDelegate
import com.tencent.jaltalor.decorators.videoroom.player.ThumbPlayerDelegate
import com.tencent.jaltalor.decorators.videoroom.trace.monitor.NullQualityMonitor
import com.tencent.jaltalor.decorators.videoroom.trace.monitor.QualityMonitor
import com.tencent.jaltalor.helper.constant.VideoConstant
import com.tencent.jaltalor.helper.util.ReportUtil
import com.tencent.jaltalor.helper.util.ensureMainThread
import com.tencent.jaltalor.helper.vod.QGPlayerVodUtil
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext
import com.tencent.jaltalor.presentation.widget.dialog.VideoClarifyTipDialog
import com.tencent.jaltalor.presentation.widget.setting.getStreamDescByIdx
import com.tencent.jaltalor.presentation.widget.video.player.ClarifyInfo
import com.tencent.jaltalor.presentation.widget.video.player.IAiStatisticsReport
import com.tencent.jaltalor.presentation.widget.video.player.P2PLivePlayer
import com.tencent.jaltalor.presentation.widget.video.player.VideoPlayerConstants
import com.tencent.jaltalor.presentation.widget.video.player.VideoPlayerEventListener
import com.tencent.qgplayer.rtmpsdk.IQGPlayerStopListener

import java.util.ArrayList
import java.util.Collections
import java.util.Properties
import java.util.concurrent.atomic.AtomicInteger

import kotlin.math.roundToInt

import org.jetbrains.anko.audioManager

/**
 * 播放控制类，负责在直播视频和点播回顾切换中处理播放器切换，播放等功能。 屏蔽掉player内部的差异。同时会记录一些播放信息，方便业务逻辑复用。
 */
class VideoController(val source : String) : AudioManager.OnAudioFocusChangeListener, IVideoPlayerDelegate {

    /**
     * The source suffix lets log lines from several controllers in one process be told apart.
     */
    private val TAG = "VideoController-$source"
    /**
     * Starts as a NullQualityMonitor, so markRecorder in startPlay needs no null check.
     * switchOrInitPlayer hands the current monitor to the player on every call.
     */
    var monitor: QualityMonitor = NullQualityMonitor()
    /**
     * Null until the first switchOrInitPlayer. The forwarding methods use safe calls, so while it
     * is null they do nothing or return a default.
     */
    var player: IVideoPlayerDelegate? = null
    /**
     * Keyed by clarifyDesc. It marks clarities whose downgrade tip was already handled, so each
     * clarity is offered at most once. This class never clears it.
     */
    private val clarifyTipMap = hashMapOf<String, Boolean>()
    /**
     * 记录当前播放位置与总时长
     */
    var curProgress: Int = 0
    /**
     * curProgress and curDuration are written only by triggerVideoPlayProgress.
     */
    var curDuration = 0

    /**
     * Bound to the looper of the thread that constructs the controller. It posts the 5-second
     * auto-dismiss of the tip dialog, and a click clears everything queued on it.
     */
    private val mainHandler = Handler(Looper.myLooper())

    companion object {

        /**
         * 截帧的最大边长
         */
        private const val MAX_IMAGE_SIZE = 600

        /** 当前进程中正在运行的播放器数量 */
        private val playerCounter : AtomicInteger = AtomicInteger()

    }

    /**
     * 暂时就是视频的相关信息
     */
    var config: VideoConfig? = null
        /**
         * Replaced only inside switchOrInitPlayer, so outside code can read the config but not
         * swap it.
         */
        private set

    /** The current clarity and the clarities of the config, null while there is no config. */
    val curClarify: ClarifyInfo?
        @JvmName("curClarify") get() = config?.curClarify
    /**
     * The JvmName on this getter and on curClarify keeps their JVM getters from clashing with the
     * getClarifyList() and getCurClarify() functions declared further down.
     */
    val clarifyList: ArrayList<ClarifyInfo>?
        @JvmName("clarifyList") get() = config?.clarifyList

    /**
     * 仅仅为了通知调用者，视频的播放进度
     */
    var videoProgressCallback : VideoProgressCallback? = null

    /**
     * Cleared by reset and onDestroy; this class never calls it.
     */
    var videoClarifyChangeListener: VideoClarifyChangeListener? = null

    /**
     * Each trigger method except triggerVideoComplete first copies this list under its lock and
     * then iterates the copy. That way a callback can add or remove listeners during dispatch
     * without a ConcurrentModificationException.
     */
    private val playerCallbacks = Collections.synchronizedList(ArrayList<VideoPlayerCallback>())

    /**
     * Used here only by volumeReceiver, to report onVideoMute(false) after an automatic unmute.
     */
    var videoPlayerEventListener: VideoPlayerEventListener? = null

    var replayStartTime = 0L

    var scene = 1

    /**
     * 初始化或切换播放器，返回是否创建了新的播放器
     */
    fun switchOrInitPlayer(roomContext: VideoRoomContext,
                           adapter: IVideoPlayAdapter? = null,
                           completeUpdate : Boolean = true) : Boolean {

        // A player type of 1 needs a JaltaLorVideoPlayerDelegate and any other type needs a
        // ThumbPlayerDelegate. A null player always counts as needing a switch.
        val needSwitchPlayer = checkNeedSwitchPlayer(P2PLivePlayer.getPlayerType(roomContext.videoProvider, roomContext.videoPlayerType))

        // Switching always builds a new player, so the result starts equal to needSwitchPlayer.
        // The config branch can also set it to true.
        var isNewPlayer = needSwitchPlayer

        if (needSwitchPlayer) {
            GLog.i(TAG , "need switch player")
            // The new config is generated before the old player is destroyed, and the new player
            // is built from that config. The old player gets onDestroy(true).
            config = VideoConfig.generateConfig(roomContext, adapter)
            player?.onDestroy(true)
            player = config?.generatePlayer()
        } else if (checkNeedSwitchConfig(roomContext.videoPlayerType, roomContext.videoPlayType)) {
            GLog.i(TAG , "need switch config")
            val newConfig = VideoConfig.generateConfig(roomContext, adapter)
            if (player == null) {
                player = newConfig.generatePlayer()
                isNewPlayer = true
            } else {
                player?.notifyConfigChange(newConfig)
            }
            config = newConfig
        } else {
            // Neither type changed, so the existing config is mutated in place. A null adapter
            // keeps the old one rather than clearing it.
            GLog.i(TAG , "just update config")
            if (adapter != null) {
                config?.adapter = adapter
            }
            // 是否全量更新数据，true,全量更新，false,只更新部分数据，详见 @VideoConfig#updateConfig
            config?.updateConfig(roomContext, completeUpdate)
        }

        // Runs after every branch, but only with the adapter passed in here, not with the one
        // already stored in the config.
        if (adapter != null) {
            adapter.getClarifyAdapter()?.afterUpdateClarifys(null)
        }
        player?.setPlayerQualityMonitor(monitor)
        return isNewPlayer
    }


    override fun controlPtsPost(isPostPts: Boolean) {
        player?.controlPtsPost(isPostPts)
    }

    override fun switchPlayerView(playerView: View) {

        player?.switchPlayerView(playerView)

    }

    override fun newPlayerView(context: Context): View {
        return player?.newPlayerView(context) ?: View(context)
    }

    override fun getPlayerView(): View? {
        return player?.getPlayerView()
    }


    /**
     * Example: with a ThumbPlayerDelegate in place, playerType 1 returns true and any other type
     * returns false.
     */
    private fun checkNeedSwitchPlayer(playerType : Int): Boolean {
        if (player == null) {
            return true
        }
        return if (playerType == 1) {// playerType 为 1 时使用 JaltaLorVideoPlayerDelegate
            player !is JaltaLorVideoPlayerDelegate
        } else {
            player !is ThumbPlayerDelegate
        }
    }

    /**
     * Keeps the player and config objects. It does not stop playback, unregister the volume
     * receiver, release audio focus or change the playing count.
     */
    override fun reset() {
        videoClarifyChangeListener = null
        player?.reset()
        config?.reset()
    }

    override fun setVodPlaySpeed(speed: Float) {
        player?.setVodPlaySpeed(speed)
    }

    private fun checkNeedSwitchConfig(playerType: Int, videoPlayType: Int) : Boolean {
        // A null config maps both fields to -1. With no config, for example, playerType 0 compares
        // 0 != -1 and counts as a change.
        return (config?.playerType ?: -1) != playerType || (config?.videoPlayType ?: -1) != videoPlayType
    }

    /**
     * Shorthand for forceShow = false and isStreamPriority = false.
     */
    fun trySwitchClarify(config: VideoConfig) {
        trySwitchClarify(config, false)
    }

    fun trySwitchClarify(config: VideoConfig, forceShow: Boolean) {
        trySwitchClarify(config, forceShow, false)
    }

    /**
     * @param forceShow 是否强制弹窗
     * @param isStreamPriority 是否流切换的逻辑优先
     */
    fun trySwitchClarify(config: VideoConfig, forceShow: Boolean, isStreamPriority: Boolean){
        // The list belongs to the config and is changed in place: one entry is appended per call,
        // and it is cleared whenever a tip is shown.
        val bufferTimes = config.secondBufferStartTimes
        trySwitchClarify(bufferTimes, config, forceShow, isStreamPriority)
    }
    /**
     * 尝试切换清晰度
     */
    private fun trySwitchClarify(bufferTimes: MutableList<Long>, config: VideoConfig, forceShow: Boolean, isStreamPriority: Boolean) {
        // Does nothing unless tips are enabled, roomStyle is 1 or 2, and the room is not in Weex
        // mode. In that case the timestamp is not recorded either.
        if (!shouldTipSwitchClarify || (config.roomStyle != 1 && config.roomStyle != 2) || config.isWeexMode) {
            // 不满足弹窗条件, 不弹
            return
        }

        // elapsedRealtime is monotonic, so wall-clock changes cannot distort the spacing between
        // buffer events.
        val curTime = SystemClock.elapsedRealtime()
        // The count is taken before the current time is appended, so the window below is measured
        // over entries stored by earlier calls.
        val curBufferCount = bufferTimes.size
        GLog.i(TAG, "trySwitchClarify, forceShow:$forceShow, isStreamPriority:$isStreamPriority, bufferCountLimit:${config.bufferCountThreshold}, curBufferCount:${curBufferCount}")

        bufferTimes.add(curTime)
        var find = false
        // Example: threshold 3 with stored times [t0, t1, t2]. curBufferCount is 3 and t3 is
        // appended. lastTime = bufferTimes[2] = t2 and firstBufferTime = bufferTimes[0] = t0. A
        // tip is tried if t2 - t0 <= bufferTimeThreshold. A threshold below 1 disables this check.
        if (config.bufferCountThreshold >= 1 && curBufferCount >= config.bufferCountThreshold) {
            val lastTime = bufferTimes[curBufferCount - 1]
            val firstBufferTime = bufferTimes[curBufferCount - config.bufferCountThreshold]
            val deltaTime = lastTime - firstBufferTime
            GLog.i(TAG, "lastTime=$lastTime,firstBufferTime=$firstBufferTime,deltaTime=$deltaTime, timeLimit:${config.bufferTimeThreshold}")
            if (deltaTime <= config.bufferTimeThreshold) {
                find = true
                realSwitchClarify(bufferTimes, config, isStreamPriority)
            }
        }

        // forceShow only triggers realSwitchClarify when the time window did not already do so, so
        // a single call never runs it twice.
        if (!find && forceShow) {
            realSwitchClarify(bufferTimes, config, isStreamPriority)
        }
    }

    /**
     * 真正切换清晰度
     */
    private fun realSwitchClarify(bufferTimes: MutableList<Long>, config: VideoConfig, isStreamPriority: Boolean) {
        if (shouldTipSwitchClarify) {
            GLog.i(TAG, "realSwitchClarify")

            val curClarify = config.curClarify
            // Without a current clarity there is nothing to compare against, so no tip of either
            // kind is shown.
            if (curClarify == null) {
                GLog.e(TAG, "cur clarify is null")
                return
            }

            val total = config.clarifyList.size
            val clarifyIndex = config.clarifyList.indexOf(curClarify)
            val provider = config.provider
            val anchorId = config.anchorId
            val programId = config.programId

            // Which end of clarifyList counts as lowest depends on the provider. Example with
            // three clarities: for provider 2 or 4 the lowest is index 2; for others it is index
            // 0.
            val isLowestClarty = if (isTxCloudProvider(provider)) {
                clarifyIndex == total - 1
            } else {
                clarifyIndex == 0
            }

            // The stream path is taken when the caller gives stream priority or no lower clarity
            // is left. It runs only once per controller, because isTipsSwitchStream is set below.
            val isHttpDnsDistinct = isStreamPriority || isLowestClarty
            if (isHttpDnsDistinct && !isTipsSwitchStream) {
                // -1 means there is no adapter or no stream index. The code then falls through to
                // the clarity tip.
                val streamIdx = config.adapter?.getClarifyAdapter()?.getStreamIdx() ?: -1
                GLog.i(TAG, "try switch stream, cur stream:$streamIdx")
                if (streamIdx != -1) {
                    // Index 0 offers stream 2, and index 2 offers stream 0. Any other index shows
                    // no dialog.
                    if (streamIdx == 0) {
                        GLog.i(TAG, "show clarify tips dialog, cur stream:$streamIdx")
                        // Clearing the timestamps restarts the window, so another tip needs a
                        // fresh run of buffer events.
                        bufferTimes.clear()
                        showClarifyTipsDialog(config, getStreamDescByIdx(2), object : VideoClarifyTipDialog.OnDialogClickListener {
                            override fun onClick() {
                                GLog.i(TAG, "try switch stream httpDnsDistinct, cur stream:$streamIdx")
                                config.adapter?.getClarifyAdapter()?.setCurStream(2)
                            }
                        }, StreamSwitchReporter(config, streamIdx, anchorId, programId))

                    } else if (streamIdx == 2) {
                        GLog.i(TAG, "show clarify tips dialog, cur stream:$streamIdx")
                        bufferTimes.clear()
                        showClarifyTipsDialog(config, getStreamDescByIdx(0), object : VideoClarifyTipDialog.OnDialogClickListener {
                            override fun onClick() {
                                GLog.i(TAG, "try switch stream main, cur stream:$streamIdx")
                                config.adapter?.getClarifyAdapter()?.setCurStream(0)
                            }
                        }, StreamRestoreReporter(config, streamIdx, anchorId, programId))
                    }
                    // Set for every index other than -1, even when no dialog was shown. The return
                    // then skips the clarity tip for this call.
                    isTipsSwitchStream = true

                    return
                }
            }


            // Calls with stream priority never reach the clarity tip.
            if (!isStreamPriority) {
                val tipShown = clarifyTipMap[curClarify.clarifyDesc]

                if (tipShown != null && tipShown) {
                    return
                }
                // The clarity is marked before anything is shown, including the lowest-clarity
                // case where only a report is sent.
                clarifyTipMap[curClarify.clarifyDesc] = true

                bufferTimes.clear()
                // Already at the lowest clarity: only the report with id 10020223 is sent and no
                // dialog appears.
                if (isLowestClarty) {
                    GLog.i(TAG, "isLowestClarty")
                    config.getReportBuilder("10020223").setAnchorId(anchorId).setProgramId(programId).report()
                } else {
                    config.getReportBuilder("10020221").setAnchorId(anchorId).setProgramId(programId).report()

                    // Steps one place toward the lowest end. Example for a provider that is not
                    // TxCloud: current index 2 offers index 1.
                    var clarityIndex = if (VideoPlayerConstants.isTxCloudProvider(provider)) {
                        clarifyIndex + 1
                    } else {
                        clarifyIndex - 1
                    }

                    val info = config.clarifyList[clarityIndex]
                    GLog.i(TAG, "tip switch clarity, clarityIndex=$clarifyIndex")
                    // A click makes info current through ClarifySelectClickListener. The show and
                    // click ids go to ClarifyLevelReporter with the offered and current clarities.
                    showClarifyTipsDialog(config, info.clarifyDesc,
                            ClarifySelectClickListener(config, anchorId, programId, info), ClarifyLevelReporter(config, info, curClarify, anchorId, programId))
                }
            }
        }
    }

    private fun showClarifyTipsDialog(config: VideoConfig, desc:String, listener: VideoClarifyTipDialog.OnDialogClickListener,
                                      onSelected: (String)->Unit) {
        // The dialog is fetched fresh each time and stored so that onDestroy can dismiss it.
        // Without one from the adapter, nothing is shown and neither id is reported.
        this.clarifyTipDialog = config.adapter?.getClarifyAdapter()?.getClarifyTipDialog()
        if (clarifyTipDialog != null) {
            clarifyTipDialog?.setSwitchTip(desc)
            // On click: run the caller's action first, then dismiss, then drop the pending
            // auto-dismiss, then report the click id.
            clarifyTipDialog?.setOnClickListener(object : VideoClarifyTipDialog.OnDialogClickListener{
                override fun onClick() {
                    listener.onClick()
                    clarifyTipDialog?.dismiss()
                    mainHandler.removeCallbacksAndMessages(null)
                    onSelected("10020389")
                }
            })
            clarifyTipDialog?.show()
            // The show id is reported right after show(). The click id follows only if the user
            // taps.
            onSelected("10020388")
            // Auto-dismiss after 5000 ms. The field is read when the timer fires, so it acts on
            // whichever dialog is stored then, and dismissal is skipped if the context is a
            // finishing Activity.
            mainHandler.postDelayed({
                if (clarifyTipDialog != null && clarifyTipDialog?.isShowing!!) {
                    if (clarifyTipDialog?.context is Activity) {
                        if (!(clarifyTipDialog?.context as Activity).isFinishing) {
                            clarifyTipDialog?.dismiss()
                        }
                    } else {
                        clarifyTipDialog?.dismiss()
                    }
                }
            }, 5 * 1000L)
        }
    }

    /**
     * 是否需要弹出提示对话框
     */
    private var shouldTipSwitchClarify = false

    // 是否已经提示过切换线路
    var isTipsSwitchStream = false

    /**
     * Tips are off by default. Until this is called with true, trySwitchClarify returns without
     * recording anything.
     */
    fun setShoudTipSwitchClarify(shoudTipSwitchClarify: Boolean) {
        this.shouldTipSwitchClarify = shoudTipSwitchClarify;
    }

    /**
     * 切换横竖屏时通知清晰度适配器
     */
    fun switchToOrien(orien : Int) {
        // Does nothing without a config, adapter or clarify adapter.
        config?.adapter?.getClarifyAdapter()?.switchToOrien(orien)
    }


    override fun startPlay() {
        GLog.i(TAG, "startPlay: player=$player")
        monitor.markRecorder("start_play")
        // The scene comes from the adapter, or 0 when there is no config or adapter.
        QGPlayerVodUtil.setCurrentPlayScene(videoAdapter?.getScene() ?: 0)
        player?.startPlay()
        registerVolumeReceiver() // 仅当播放的时候注册
        // markStart counts this controller once in the process-wide total, however often startPlay
        // is called before a stop.
        markStart()
        requestAudioFocus()
    }

    override fun resume() {
        // Re-registers the receiver and requests focus, but does not call markStart, so the
        // playing count is left as it is.
        player?.resume()
        registerVolumeReceiver()
        requestAudioFocus()
    }

    override fun stopPlay(clearLastFrame: Boolean) {
        // While PlayerHolder reports this controller as held, the stop is ignored entirely: the
        // receiver stays registered and the count is unchanged.
        if (PlayerHolder.isHold(this)) {
            return
        }
        GLog.i(TAG, "stopPlay: clearLastFrame=$clearLastFrame, player=$player")
        player?.stopPlay(clearLastFrame)
        markStop()
        unregisterVolumeReceiver()
    }

    /**
     * 走QGamePlayer的停播流程，并支持设置部分参数
     *
     * @param listener 部分停播参数
     * @return 当前播放器为 JaltaLorVideoPlayerDelegate 并交由其停播时返回 true，否则返回 false
     */
    fun stopPlay(clearLastFrame: Boolean, listener: IQGPlayerStopListener): Boolean {
        // A held controller does nothing here and returns false.
        if (PlayerHolder.isHold(this)) {
            return false
        }
        GLog.i(TAG, "stopPlay: clearLastFrame=$clearLastFrame, player=$player")
        // The JaltaLor path returns before markStop, so this controller stays counted as playing
        // until a later markStop, for example in onDestroy.
        unregisterVolumeReceiver()
        if (player is JaltaLorVideoPlayerDelegate) {
            (player as JaltaLorVideoPlayerDelegate).stopPlay(clearLastFrame, true, listener)
            return true
        } else {
            // The other player types stop through the plain stopPlay and are uncounted right away.
            player?.stopPlay(clearLastFrame)
        }
        markStop()
        return false
    }

    override fun stopPlay(clearLastFrame: Boolean, needReport: Boolean) {
        if (PlayerHolder.isHold(this)) {
            return
        }
        GLog.i(TAG, "stopPlay: clearLastFrame=$clearLastFrame, needReport=$needReport, player=$player")
        // Same as the single-argument stop, but passes needReport through to the player.
        player?.stopPlay(clearLastFrame, needReport)
        markStop()
        unregisterVolumeReceiver()
    }

    override fun pause(): Boolean {
        GLog.i(TAG, "pause: player=$player")
        // Pausing keeps the volume receiver, the audio focus and the playing count. It returns
        // false without a player.
        return player?.pause() ?: false
    }

    override fun pauseDownload() {
        GLog.i(TAG, "pauseDownload: player=$player")
        player?.pauseDownload()
    }

    override fun isPlaying(): Boolean {
        return player?.isPlaying() ?: false
    }

    override fun isPausing(): Boolean {
        return player?.isPausing() ?: false
    }

    override fun seekTo(seekPosition: Int) {
        GLog.i(TAG, "seekTo: seekPosition=$seekPosition")
        player?.seekTo(seekPosition)
    }

    override fun getVideoContainer(context: Context): View {
        return player?.getVideoContainer(context) ?: View(context)
    }


    /**
     * 重开流程
     */
    override fun reOpen(seek: Int, clarifyInfo: ClarifyInfo?) {
        GLog.i(TAG, "reOpen: seek=$seek")
        // Every reOpen variant asks for audio focus again, but none registers the receiver or
        // calls markStart.
        player?.reOpen(seek, clarifyInfo)
        requestAudioFocus()
    }

    override fun reOpen(seek: Int, playUrl: String) {
        GLog.i(TAG, "reOpen: seek=$seek, playUrl=$playUrl")
        player?.reOpen(seek, playUrl)
        requestAudioFocus()
    }

    override fun reOpen(seek: Int, playUrl: String, isReplay: Boolean, oldClarifyInfo: ClarifyInfo?) {
        GLog.i(TAG, "reOpen: seek=$seek, playUrl=$playUrl, isReplay=$isReplay")
        player?.reOpen(seek, playUrl, isReplay, oldClarifyInfo)
        requestAudioFocus()
    }

    override fun reOpen(seek: Int, clarifyInfo: ClarifyInfo?, isReplay: Boolean, switchStrategy: Int) {
        GLog.i(TAG, "reOpen: seek=$seek, clarifyInfo=$clarifyInfo, switchStrategy=$switchStrategy")
        player?.reOpen(seek, clarifyInfo, isReplay, switchStrategy)
        requestAudioFocus()
    }


    override fun setPlayerQualityMonitor(monitor: QualityMonitor) {
        // Only stores the monitor. It reaches the player at the next switchOrInitPlayer.
        this.monitor = monitor
    }

    override fun enableSteamCache(path: String) {
        player?.enableSteamCache(path)
    }

    /**
     * 如果当前的播放器，正在播放地址，那么会返回地址，否则返回空字符串
     */
    override fun getRealPlayUrl(): String {
        // orEmpty covers both a null player and a null URL, so callers always get a String.
        return player?.getRealPlayUrl().orEmpty()
    }

    override fun isPrepared(): Boolean {
        return player?.isPrepared() ?: false
    }

    override fun startPlayTimer() {
        GLog.i(TAG, "startPlayTimer")
        player?.startPlayTimer()
    }

    override fun cancelPlayTimer() {
        GLog.i(TAG, "cancelPlayTimer")
        player?.cancelPlayTimer()
    }

    override fun setEnableFetchVideoFrameExtraData(enable: Boolean) {
        GLog.i(TAG, "setEnableFetchVideoFrameExtraData: enable=$enable")
        player?.setEnableFetchVideoFrameExtraData(enable)
    }

    override fun setEnableNativeNdkCrop(enable: Boolean) {
        GLog.i(TAG, "setEnableNativeNdkCrop: enable=$enable")
        player?.setEnableNativeNdkCrop(enable)
    }

    /**
     * The setter does nothing while config is null, and the getter then returns null.
     */
    var videoAdapter : IVideoPlayAdapter?
        get() = config?.adapter
        set(adapter) {config?.adapter = adapter}

    fun getVideoDuration() : Int = this.config?.getVideoDuration() ?: 0

    fun getCurClarify(): ClarifyInfo? = this.config?.curClarify

    fun getClarifyList(): List<ClarifyInfo>? = this.config?.clarifyList

    /**
     * Returns 3 when there is no config; getPlayType and getRoomStyle return 0 in that case.
     */
    fun getVideoPlayType() = this.config?.videoPlayType ?: 3

    fun getIVodAiReport(): IAiStatisticsReport? = this.config?.getIAiStatReport()

    fun getPlayType() = config?.playerType ?: 0

    fun getRoomStyle() = config?.roomStyle ?: 0

    fun isPlayerInit() = player != null

    override fun onAudioFocusChange(focusChange: Int) {
        GLog.i(TAG, "on audio focus change:$focusChange")
        // The callback can arrive off the UI thread, so the work is handed to ensureMainThread
        // before the player is touched.
        ensureMainThread {
            handleAudioFocusChange(focusChange)
        }

    }

    private fun handleAudioFocusChange(focusChange: Int) {

        // Set at the end of onDestroy; this class never clears it, so all later focus changes are
        // ignored.
        if (isDestroy) {
            GLog.w(TAG, "no need to handle focusChange, now video has benn stop")
            return
        }

        // Ducking is handled the same way as a transient loss, by pausing. A permanent loss also
        // abandons focus. No branch resumes playback when focus comes back.
        when(focusChange) {
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                pause()
            }
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                // 暂停
                pause()
            }
            AudioManager.AUDIOFOCUS_LOSS -> {
                // 放弃焦点并暂停
                getAudioManager().abandonAudioFocus(this@VideoController)
                pause()
            }
        }

    }

    override fun setMute(mute: Boolean) {
        GLog.i(TAG, "setMute: mute=$mute")
        // The stored flag makes requestAudioFocus skip requests while muted. The player is told
        // either way.
        if (this.mute != mute) {
            this.mute = mute
        }
        player?.setMute(mute)
    }

    override fun setVolumeGainRatio(gainRatio: Float) {
        GLog.i(TAG, "setVolumeGainRatio: gainRatio=$gainRatio")
        player?.setVolumeGainRatio(gainRatio)
    }

    override fun setPlayerView(playerView : View) {
        GLog.i(TAG, "setPlayerView: playerView=$playerView,player=$player")
        player?.setPlayerView(playerView)
    }

    override fun clearPlayerView() {
        player?.clearPlayerView()
    }

    override fun notifyConfigChange(videoConfig: VideoConfig) {
        GLog.i(TAG, "notifyConfigChange")
        player?.notifyConfigChange(videoConfig)
    }

    /**
     * True when there is no config, and otherwise for any videoPlayType other than 4.
     */
    fun isLive() = config == null||  config?.videoPlayType != 4

    override fun onResume() {
        GLog.i(TAG, "onResume: ${player}=$player")
        // Unlike resume, this requests focus but does not register the volume receiver.
        player?.onResume()
        requestAudioFocus()
    }

    override fun onStop() {
        GLog.i(TAG, "onStop: ${player}=$player")
        // Unregisters the receiver but keeps audio focus and the playing count.
        player?.onStop()
        unregisterVolumeReceiver()
    }

    override fun onDestroy(stopPlayer: Boolean) {
        // needReport defaults to true.
        onDestroy(stopPlayer, true)
    }

    override fun onDestroy(stopPlayer: Boolean, needReport: Boolean) {
        GLog.i(TAG, "onDestroy: stopPlayer=$stopPlayer, needReport=$needReport")
        // markStop runs first, so the count drops even with no player. Unlike stopPlay,
        // PlayerHolder is not consulted here.
        markStop()
        clarifyTipDialog?.dismiss()
        clarifyTipDialog = null

        player?.onDestroy(stopPlayer, needReport)
        // 仅在 stopPlayer 时清空 adapter
        if (stopPlayer) {
            config?.adapter = null
        }
        videoClarifyChangeListener = null
        unregisterVolumeReceiver()
        getAudioManager().abandonAudioFocus(this)
        // Set last, so focus callbacks that arrive during or after teardown are ignored.
        isDestroy = true
    }

    override fun getRenderMode() : Int {
        // Returns 1 when there is no player.
        return player?.getRenderMode() ?: 1
    }

    override fun setRenderMode(mode: Int) {
        player?.setRenderMode(mode)
    }

    override fun captureFrame(width: Int, height: Int, dstBitmap: Bitmap?, callback: (Bitmap?) -> Unit ) {
        // 宽高超过 MAX_IMAGE_SIZE 时按比例缩小
        if (width <= MAX_IMAGE_SIZE && height <= MAX_IMAGE_SIZE) {
            GLog.i(TAG, "captureFrame: width=$width, height=$height")
            player?.captureFrame(width, height, dstBitmap, callback)
        } else {
            // Scales by the side that exceeds the limit more. Example: 1200x900 gives 600 > 300,
            // so scale = 600/1200 = 0.5 and the capture is 600x450. For a tie such as 800x800 the
            // height branch gives 0.75, so 600x600.
            val scale = if (width - MAX_IMAGE_SIZE > height - MAX_IMAGE_SIZE) MAX_IMAGE_SIZE.toFloat()/width.toFloat() else MAX_IMAGE_SIZE.toFloat()/height.toFloat()
            GLog.i(TAG, "captureFrame: width=$width, height=$height, scale=$scale")
            player?.captureFrame((width * scale).roundToInt(), (height * scale).roundToInt(), dstBitmap, callback)
        }
    }

    fun triggerVideoSizeChanged(width: Int, height: Int) {
        GLog.i(TAG, "triggerVideoSizeChanged: width=$width, height=$height")
        for (callback in synchronized(playerCallbacks) { ArrayList(playerCallbacks) }) {
            callback.onVideoSizeChanged(width, height)
        }
    }

    // 是否静音
    private var mute: Boolean = false
    // 是否已标记为停止播放
    private var markStopped: Boolean = true
    /**
     * 已销毁时不再处理AudioFocus
     */
    private var isDestroy : Boolean = false

    /**
     * Forwarded to the config; no-op without one.
     */
    fun setProgress(progress: Long) {
        GLog.i(TAG, "setProgress: progress=$progress")
        config?.configProgress(progress)
    }

    fun triggerVideoPauseOrPlay(isPause: Boolean) {
        GLog.i(TAG, "triggerVideoPauseOrPlay: isPause=$isPause")
        for (callback in synchronized(playerCallbacks) { ArrayList(playerCallbacks) }) {
            callback.onVideoPauseOrPlay(isPause)
        }
    }

    fun triggerVideoStop() {
        GLog.i(TAG, "triggerVideoStop")
        for (callback in synchronized(playerCallbacks) { ArrayList(playerCallbacks) }) {
            callback.onVideoStoped()
        }
    }

    fun triggerSurfaceAvailable() {
        GLog.i(TAG, "triggerSurfaceAvailable")
        for (callback in synchronized(playerCallbacks) { ArrayList(playerCallbacks) }) {
            callback.onSurfaceTextureAvailable()
        }
    }

    fun triggerVideoPrepared() {
        GLog.i(TAG, "triggerVideoPrepared")
        for (callback in synchronized(playerCallbacks) { ArrayList(playerCallbacks) }) {
            callback.onVideoPrepared()
        }
    }

    fun triggerVideoPlayProgress(progress: Int, duration: Int) {
        // The position goes only to videoProgressCallback, not to the playerCallbacks list.
        curProgress = progress
        curDuration = duration
         this.videoProgressCallback?.onVideoPlayProgress(progress, duration)
    }

    fun triggerVideoComplete() {
        GLog.i(TAG, "triggerVideoComplete")
        // Iterates the live list by index, checks the bound again on each step, and logs an
        // IndexOutOfBoundsException instead of throwing.
        for(i in 0 until playerCallbacks.size) {
            try {
                val callback = if (i < playerCallbacks.size) playerCallbacks[i] else null
                callback?.onVideoCompletion()
            } catch (e : IndexOutOfBoundsException) {
                GLog.e(TAG, "triggerVideoComplete error, $e")
            }
        }
        // Completion and error unregister the receiver but leave the playing count unchanged.
        unregisterVolumeReceiver()
    }

    fun triggerVideoError(errorType: Int) {
        GLog.i(TAG, "triggerVideoError: errorType=$errorType")
        for (callback in synchronized(playerCallbacks) { ArrayList(playerCallbacks) }) {
            callback.onVideoError(errorType)
        }
        unregisterVolumeReceiver()
    }

    fun triggerVideoPtsUpdate(pts: Long) {
        for (callback in synchronized(playerCallbacks) { ArrayList(playerCallbacks) }) {
            callback.onVideoPtsUpdate(pts)
        }
    }

    fun addPlayerCallback(playerCallback : VideoPlayerCallback) {
        // The contains check keeps each callback in the list at most once.
        if (!playerCallbacks.contains(playerCallback)) {
            GLog.i(TAG, "addPlayerCallback: playerCallback=$playerCallback")
            playerCallbacks.add(playerCallback)
        }
    }

    fun clearPlayerCallback() {
        GLog.i(TAG, "clearPlayerCallback")
        playerCallbacks.clear()
    }

    fun removePlayerCallback(playerCallback: VideoPlayerCallback) {
        GLog.i(TAG, "removePlayerCallback: playerCallback=$playerCallback")
        if (playerCallbacks.contains(playerCallback)) {
            playerCallbacks.remove(playerCallback)
        }
    }

    fun checkRoomContextChange(roomContext: VideoRoomContext): Boolean {
        // False when there is no config.
        return config != null && config!!.checkRoomContextChange(roomContext)
    }

    override fun getVideoSize(): Rect {
        // An empty rect when there is no player.
        return player?.getVideoSize() ?: Rect(0, 0, 0 ,0)
    }

    override fun getRenderImplType(): Int {
        return player?.getRenderImplType() ?:  VideoConstant.RENDER_TYPE_NORMAL
    }

    override fun setRenderImplType(renderImplType: Int) {
        player?.setRenderImplType(renderImplType)
    }

    /**
     * The most recently shown tip dialog; onDestroy dismisses it and drops the reference.
     */
    private var clarifyTipDialog: VideoClarifyTipDialog? = null


    /**
     * AudioManagerProvider is a () -> AudioManager, so it serves as the lazy initializer. The
     * service is looked up once per controller, on first use.
     */
    private val audioManagerDelegate = lazy(AudioManagerProvider.instance)

    private val volumeReceiver = object : BroadcastReceiver() {
        // Tracks registration so the receiver is never registered twice or unregistered while not
        // registered; unregistering an unregistered receiver throws IllegalArgumentException.
        var registered = false
        // Starts at 0 and keeps its value across unregister and register, since the same receiver
        // object is reused.
        private var lastVolume = 0
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "android.media.VOLUME_CHANGED_ACTION") {
                val volume : Int = context.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                // Unmutes only when the volume rises from zero. Example: 0 to 3 calls
                // setMute(false) and notifies the listener, while 3 to 5 does nothing. The first
                // broadcast with a non-zero volume also unmutes, because lastVolume starts at 0.
                if (volume != 0 && lastVolume <= 0) {
                    GLog.i(TAG, "VolumeReceiver receive $volume, disable mute")
                    setMute(false)
                    videoPlayerEventListener?.onVideoMute(false)
                }
                lastVolume = volume
            }
        }
    }

    private fun registerVolumeReceiver() {
        if (!volumeReceiver.registered) {
            val intentFilter = IntentFilter()
            intentFilter.addAction("android.media.VOLUME_CHANGED_ACTION")
            // Registered on the application context, so the receiver is not tied to any Activity's
            // lifetime.
            BaseApplication.getApplicationContext().registerReceiver(volumeReceiver, intentFilter)
            volumeReceiver.registered = true
        }
    }

    private fun unregisterVolumeReceiver() {
        if (volumeReceiver.registered) {
            BaseApplication.getApplicationContext().unregisterReceiver(volumeReceiver)
            volumeReceiver.registered = false
        }
    }

    // region Helper Function

    private fun markStart() {
        // 检查多播放器创建次数
        if (markStopped) {
            // Example: a second controller starting while one is already counted brings the total
            // to 2, which sends a multi_player event with count "2".
            val playerCount = playerCounter.incrementAndGet()
            GLog.w(TAG, "markStart: playerCount=$playerCount")
            if (playerCount > 1)
            {
                val map = Properties()
                map["count"] = playerCount.toString()
                ReportUtil.mtaEvent("multi_player", map)
            }

            markStopped = false
        }

    }

    private fun markStop() {
        // The markStopped flag makes repeated stops decrement at most once per start.
        if (!markStopped) {
            markStopped = true
            val playerCount = playerCounter.decrementAndGet()
            GLog.w(TAG, "markStop: playerCount=$playerCount")
        }
    }

    /**
     * True before the first start and after any markStop.
     */
    fun isStop() = markStopped

    private fun getAudioManager() : AudioManager{
        return audioManagerDelegate.value
    }

    /**
     * Providers 2 and 4 count as isTxCloudProvider for the lowest-clarity check in
     * realSwitchClarify.
     */
    private fun isTxCloudProvider(provider: Int): Boolean {
        return provider == 2 || provider == 4
    }


    private fun requestAudioFocus(): Boolean {
        // A muted controller never asks for focus, so it does not interrupt other audio.
        if (mute) {
            return false
        }
        val result: Int
        // On Android O and later, the request accepts delayed gain and delivers focus callbacks on
        // BaseApplication.sUiHandler. KITKAT up to O uses the deprecated stream-based call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val builder = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
            val attrBuilder = AudioAttributes.Builder()
            attrBuilder.setUsage(AudioAttributes.USAGE_MEDIA)
            attrBuilder.setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            attrBuilder.setFlags(AudioAttributes.FLAG_AUDIBILITY_ENFORCED)
            builder.setAudioAttributes(attrBuilder.build())
            builder.setAcceptsDelayedFocusGain(true)
            builder.setOnAudioFocusChangeListener(this, BaseApplication.sUiHandler)
            val request = builder.build()
            result = getAudioManager().requestAudioFocus(request)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            @Suppress("DEPRECATION")
            result = getAudioManager().requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
        } else {
            // Below KITKAT no request is made, and 0 is reported as a failure.
            result = 0
        }
        // Only an immediate grant counts as success. A delayed grant is logged as a failure, and
        // the callers in this class ignore the result.
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            GLog.i(TAG, "request audio focus success")
            return true
        }
        GLog.i(TAG, "request audio focus failure")
        return false
    }

    override fun checkCanUseTvesr(): Boolean {
        // Returns false when there is no player.
        return player?.checkCanUseTvesr() ?: false
    }

    override fun setSharpFactor(sharpFactor: Float) {
        player?.setSharpFactor(sharpFactor)
    }

    // endregion

}
