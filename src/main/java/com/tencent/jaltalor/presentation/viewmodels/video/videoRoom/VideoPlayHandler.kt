/*
 * Decides whether and how a video room starts playback: as an early pre-play before full room data
 * arrives, or as a normal play once VideoInfo is loaded. handlePrePlay and handlePlay first
 * normalise the room context through ensureDataValid. They then configure the controller with
 * configParams, attach the player view at layer 0 of the bound VideoContainerLayout, and start
 * playback. updateData later reconciles a pre-play with the fetched VideoInfo, either restarting
 * the stream when the room context changed or reconfiguring it otherwise. The flags isDataValid,
 * providerFetched and hasPrePlayVideo are shared across these paths, and bindLayout must come
 * before any view work.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoRoom

import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.AppSetting
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.Checker
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil
import com.tencent.jaltalor.data.model.video.LiveVideoPlayState
import com.tencent.jaltalor.data.model.video.VideoInfo
import com.tencent.jaltalor.data.model.video.VideoStreamInfo
import com.tencent.jaltalor.data.repository.GlobalConfigRepositoryImpl
import com.tencent.jaltalor.data.sp.checkCanPlayFlow
import com.tencent.jaltalor.decorators.videoroom.config.CloudVideoConfig
import com.tencent.jaltalor.decorators.videoroom.utils.configParams
import com.tencent.jaltalor.decorators.videoroom.utils.fetchPureCloudUrl
import com.tencent.jaltalor.decorators.videoroom.utils.getRealPlayerType
import com.tencent.jaltalor.domain.interactor.personal.GetGlobalConfig
import com.tencent.jaltalor.domain.interactor.personal.GrayFeaturesConfigManager
import com.tencent.jaltalor.domain.interactor.report.report
import com.tencent.jaltalor.helper.freeflow.FreeFlowManager
import com.tencent.jaltalor.helper.showtime.ShowTimeManager
import com.tencent.jaltalor.kotlin.extensions.show
import com.tencent.jaltalor.presentation.floatwindowplayer.FloatWindowPlayerService
import com.tencent.jaltalor.presentation.widget.QQToast
import com.tencent.jaltalor.presentation.widget.video.VideoContainerLayout
import com.tencent.jaltalor.presentation.widget.video.player.VideoPlayerConstants
import com.tencent.qgplayer.rtmpsdk.QGPlayerNativeManager

/**
 * Holds no player itself: every play, stop and config call goes through
 * videoRoomViewModel.videoController, and room data is read and written on
 * videoRoomViewModel.videoRoomContext.
 */
class VideoPlayHandler(val videoRoomViewModel: VideoRoomViewModel) {

    companion object {
        private const val TAG = "VideoPlayHandler"
    }

    /**
     * View obtained from the controller and placed at index 0 of videoLayout; null until
     * ensurePlayerView runs with a bound layout, and replaced by onSwitchProgram.
     */
    private var videoPlayerView: View? = null
    private var videoLayout: VideoContainerLayout? = null
    /**
     * Set only when handlePrePlay actually starts a pre-play; updateData reads it to choose
     * between reconciling the running stream and a fresh start.
     */
    private var hasPrePlayVideo = false
    /**
     * Guards ensureDataValid so the context normalisation runs once; handlePlay clears it to force
     * a rerun.
     */
    private var isDataValid = false
    /**
     * While true, notifyVideoProviderSuccess does nothing; updateData and checkRoomContextChange
     * clear it so the provider is resolved again for new data.
     */
    private var providerFetched = false

    /**
     * Must be called before ensurePlayerView or onSwitchProgram, which skip their layout work
     * while videoLayout is null.
     */
    fun bindLayout(layout: VideoContainerLayout) {
        videoLayout = layout
    }

    /**
     * Returns true only when videoType is 1 and checkCanPrePlay passes; the controller is then
     * started directly with the pre-play flag and the cover blur shown. Any other videoType
     * returns false without touching the context.
     */
    fun handlePrePlay(): Boolean {
        val videoRoomContext = videoRoomViewModel.videoRoomContext
        if (videoRoomContext.videoType == 1) {
            // Has to run before checkCanPrePlay, because that check reads videoPlayId, which
            // ensureDataValid may fill in.
            ensureDataValid()
            return if (checkCanPrePlay()) {
                GLog.i(TAG, "prePlay video, videoPlayType=${videoRoomContext.videoType},provider=${videoRoomContext.videoProvider},channelId=${videoRoomContext.channelId},programId=${videoRoomContext.programId}，hasBackupStream=${videoRoomContext.hasBackupStream}, playerType=${videoRoomContext.videoPlayerType}, from=${videoRoomContext.fromPage}")
                hasPrePlayVideo = true
                configParams(videoRoomViewModel)
                ensurePlayerView()
                // The ?. skips this when the controller has no config, and startPlay still runs.
                videoRoomViewModel.videoController.config?.isPrePlay = true
                videoRoomViewModel.videoController.startPlay()
                videoRoomViewModel.roomBaseLayout.videoCoverBlur?.show()
                true
            } else {
                false
            }
        }
        return false
    }
    
    @JvmOverloads
    fun handlePlay(needConfigParams: Boolean = true) {
        isDataValid = false
        ensureDataValid()
        if (needConfigParams) {
            configParams(videoRoomViewModel)
        }
        ensurePlayerView()
        if (videoRoomViewModel.videoController.isPlaying()) {
            videoRoomViewModel.videoController.stopPlay(false, false)
        }
        videoRoomViewModel.startPlayVideo()
    }

    /**
     * Every condition must hold: the data is fresh, the room style is allowed, network rules
     * permit playing, no seamless floating-window jump is pending, pre-play is enabled, there is
     * no show-time jump, a play id exists, and the resolved player type is 4.
     */
    private fun checkCanPrePlay(): Boolean {
        val videoRoomContext = videoRoomViewModel.videoRoomContext
        val expirationTime = GrayFeaturesConfigManager.getInstance().getConfigIntValue("jaltalor_live_preplay_android", "expiration_time")
        val spendTime = fetchSpendTime()
        //配置为0或数据已过期时不预播放
        if (expirationTime * 1000 != 0 && spendTime <= expirationTime * 1000) {
            // roomStyle 2 passes only when the gray config support_show_room equals 1; every other
            // roomStyle passes.
            val supportShowRoom = (videoRoomContext.roomStyle != 2) ||
                    (GrayFeaturesConfigManager.getInstance()
                            .getConfigIntValue("jaltalor_live_preplay_android", "support_show_room") == 1)
            // True on Wi-Fi, and true off Wi-Fi when free flow is active and this is not the first
            // entry. Otherwise it is true only when free flow is inactive and checkCanPlayFlow
            // allows it, so a free-flow user on first entry never pre-plays over mobile data.
            val useFlowPlay =
                    if (!NetInfoUtil.isWifiConn(BaseApplication.getApplicationContext())) {
                        if (!FreeFlowManager.getInstance().isFreeFlow || FreeFlowManager.getInstance().firstEntry()) {
                            !FreeFlowManager.getInstance().isFreeFlow && checkCanPlayFlow()
                        } else {
                            true
                        }
                    } else {
                        true
                    }
            val supportSeamlessJump = FloatWindowPlayerService.checkSeamlessJump()
            //判断是否要跳转到某一时间
            val showTimeInfo = ShowTimeManager.getShowTime(videoRoomContext.jumpInfo.showTimes)
            val canPlayFlow = showTimeInfo == null
            return !TextUtils.isEmpty(videoRoomContext.videoPlayId) && useFlowPlay && supportShowRoom && !supportSeamlessJump
                    && videoRoomContext.enablePrePlay && canPlayFlow && (getRealPlayerType(videoRoomContext) == 4)
        }
        // Logged both when the expiration config is 0 and when the data is too old.
        GLog.e(TAG, "video info out of date")
        return false
    }

    /**
     * Handles two cases. For a non-cloud provider whose channelId is empty or not an http(s) URL,
     * the id becomes the play id and provider 1 is used. Otherwise a single stream entry is built
     * when none exist. Either way the chosen provider goes to notifyVideoProviderSuccess.
     */
    private fun ensureDataValid() {
        if (isDataValid) {
            return
        }
        isDataValid = true
        val videoRoomContext = videoRoomViewModel.videoRoomContext
        var videoProvider = videoRoomContext.videoProvider
        val id = videoRoomContext.channelId ?: ""
        // A channelId beginning with http sends even a non-cloud provider to the else branch.
        if (!VideoPlayerConstants.isTxCloudProvider(videoProvider) && (TextUtils.isEmpty(id) || (!id.startsWith("http") && !id.startsWith("https")))) {
            videoRoomContext.videoPlayId = id
            videoProvider = 1
        } else {
            //确保videoStreamInfos存在，clarify也正确
            if (videoRoomContext.videoStreamInfos == null) {
                videoRoomContext.videoStreamInfos = arrayListOf()
                val streamInfo = VideoStreamInfo()
                val playUrl = videoRoomContext.playUrl ?: ""
                // A non-empty playUrl always wins; with an empty playUrl and an http channelId,
                // the channelId becomes the stream URL.
                streamInfo.videoUrl = if(TextUtils.isEmpty(playUrl) && (id.startsWith("http") || id.startsWith("https"))) id else playUrl
                videoRoomContext.videoPlayId = streamInfo.videoUrl
                // The single built stream is labelled with the ultra-clear string and carries
                // defaultHevcUrl when one is set.
                streamInfo.clarifyDesc = BaseApplication.getString(R.string.ultra_clear)
                if (!TextUtils.isEmpty(videoRoomContext.defaultHevcUrl)) {
                    streamInfo.mHevcUrl = videoRoomContext.defaultHevcUrl
                }
                videoRoomContext.videoStreamInfos?.add(streamInfo)
            }
            // Provider 4 also forces player type 4, which notifyVideoProviderSuccess later tests
            // when deciding downgrades.
            if (videoProvider == 4) {
                videoRoomContext.videoPlayerType = 4
            }
        }

        // After handlePlay clears isDataValid, this call still does nothing unless providerFetched
        // has been reset elsewhere.
        notifyVideoProviderSuccess(videoProvider, true)
    }

    /**
     * Creates the player view once, or again when forceChangeView is true, detaches it from any
     * earlier parent and inserts it at layer 0 with full-size params. Without a bound layout the
     * method does nothing.
     */
    fun ensurePlayerView(forceChangeView: Boolean = false) {
        videoLayout?.run {
            if (videoPlayerView == null || forceChangeView) {
                videoPlayerView =
                        videoRoomViewModel.videoController.getVideoContainer(context)
                //保证播放器内容总是显示在最底层
                videoPlayerView?.run {
                    // A View can have only one parent, and adding it while still attached would
                    // throw, so it is removed from videoLayout and from any other parent first.
                    if (videoLayout?.indexOfChild(this) != -1){
                        videoLayout?.removeView(this)
                    }
                    (parent as? ViewGroup)?.removeView(this)
                    visibility = View.VISIBLE
                }
                val params = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                )
                videoPlayerView?.layoutParams = params
                addLayerView(videoPlayerView, 0, params)
            }
        }
    }

    /**
     * Returns whether video can play. playRet records the path taken for the report: 1 for a
     * changed live context, 4 for a changed non-live context, 3 for an unchanged context with new
     * config, 2 for a fresh live start, and 0 for a fresh non-live start.
     */
    fun updateData(videoInfo: VideoInfo, needCheckPrePlay: Boolean): Boolean {
        val videoPlayer = videoRoomViewModel.videoController
        val videoRoomContext = videoRoomViewModel.videoRoomContext
        videoPlayer.setEnableFetchVideoFrameExtraData(true)
        var canPlayerVideo = true
        var playRet = 0
        if (hasPrePlayVideo && needCheckPrePlay) {
            val changeRet = checkRoomContextChange(videoInfo)
            //房间上下文变化时重新拉流
            if (changeRet) {
                // checkRoomContextChange cleared providerFetched on a change, so the provider is
                // resolved again for the new channel.
                videoRoomContext.videoPlayId = videoInfo.channelId
                // Read before any stop, so a restart happens only if the pre-play was still
                // running.
                val needStopPlayer = videoPlayer.isPlaying()
                notifyVideoProviderSuccess(videoInfo.videoProvider, false)
                //确认是直播
                if (videoInfo.videoType == 1) {
                    GLog.i(TAG, "start play video, video in live, context change")
                    configParams(videoRoomViewModel)
                    // true forces a new player view for the changed stream.
                    ensurePlayerView(true)
                    if (needStopPlayer) {
                        videoRoomViewModel.videoController.stopPlay(false, false)
                        videoRoomViewModel.startPlayVideo(9)
                    }
                    playRet = 1
                } else {
                    GLog.i(TAG, "video is not in live, context change")
                    canPlayerVideo = false
                    playRet = 4
                }
            } else {
                // Context unchanged: providerFetched is cleared so the provider is recomputed from
                // the updated context, and the view model starts playback again with code 10.
                providerFetched = false
                GLog.i(TAG, "change video config, context not change")
                videoRoomContext.updateRoomContext(videoInfo, videoRoomViewModel.intent, true)
                // Must follow updateRoomContext, since it reads the refreshed videoStreamInfos and
                // playUrl.
                updatePreDefaultDef()
                notifyVideoProviderSuccess(videoInfo.videoProvider, false)
                val controller = videoRoomViewModel.videoController
                configParams(videoRoomContext, controller, false)
                videoRoomViewModel.startPlayVideo(10)
                playRet = 3
            }
        } else {
            // Fresh path, also taken after a pre-play when needCheckPrePlay is false.
            videoRoomContext.videoPlayId = videoInfo.channelId
            // Debug builds only, and never for roomStyle 100: a toast warns when the fetched room
            // style (checked only for a non-zero context style) or quiz support disagrees with the
            // context.
            if (videoRoomContext.roomStyle != 100 && AppSetting.isDebugVersion) {
                if (videoRoomContext.roomStyle != 0
                    && (videoInfo.mRoomJumpInfo == null || videoInfo.mRoomJumpInfo?.roomStyle != videoRoomContext.roomStyle)
                ) {
                    QQToast.makeText(videoRoomViewModel.context, "May Be VideoPattern Is Error", Toast.LENGTH_SHORT)
                        .show()
                } else if (videoInfo.isSupportQuiz != videoRoomContext.isSupportQuiz) {
                    QQToast.makeText(videoRoomViewModel.context, "May Be VideoPattern Is Error", Toast.LENGTH_SHORT)
                        .show()
                }
            }
            providerFetched = false
            videoRoomContext.updateRoomContext(videoInfo, videoRoomViewModel.intent, true)
            notifyVideoProviderSuccess(videoInfo.videoProvider, true)
            //小窗播放特殊逻辑，允许无缝切换时恢复进入时间
            if (FloatWindowPlayerService.isSeamlessJump && videoPlayer.replayStartTime > 0L) {
                videoRoomContext.isReplay = true
                videoRoomContext.videoProgress = videoPlayer.replayStartTime
            }
            configParams(videoRoomViewModel)
            // During a seamless jump the existing view is kept instead of being rebuilt.
            if (!FloatWindowPlayerService.isSeamlessJump) {
                ensurePlayerView(true)
            }
            //确认是直播且有播放状态
            if (videoInfo.videoType == 1 && videoInfo.playState == LiveVideoPlayState.LIVE_VIDEO_PLAY_STATE_PLAY) {
                GLog.i(TAG, "start play video without prePlay")
                videoPlayer.setEnableFetchVideoFrameExtraData(true)

                videoRoomViewModel.startPlayVideo()
                playRet = 2
            } else {
                GLog.i(TAG, "video is not in live without prePlay")
                canPlayerVideo = false
            }
        }
        // 清晰度设置初始化
        videoRoomViewModel.videoRoom?.decorators?.onAiClarifySwitchInit()
        // 上报预播放结果
        report(playRet, videoRoomContext.fromPage, videoInfo.anchorId, fetchSpendTime())
        return canPlayerVideo
    }

    /**
     * Applies only to CloudVideoConfig. Each stream's URL is the HEVC URL when the device can play
     * HEVC and the stream has one, otherwise videoUrl, otherwise playUrl. The first URL matching
     * the controller's flvUrl after fetchPureCloudUrl sets defaultClarify; with no match
     * defaultClarify is left alone.
     */
    private fun updatePreDefaultDef() {
        val videoCfg = videoRoomViewModel.videoController.config
        if (videoCfg is CloudVideoConfig) {
            videoRoomViewModel.videoRoomContext.videoStreamInfos.forEach {
                var url =  videoRoomViewModel.videoRoomContext.playUrl ?: ""
                if (CloudVideoConfig.sIsCanPlayHevc && !Checker.isEmpty(it.mHevcUrl)) {
                    url =  it.mHevcUrl!!
                } else {
                    if (it.videoUrl != null) {
                        url =  it.videoUrl!!
                    }
                }
                if (TextUtils.equals(
                        fetchPureCloudUrl(videoCfg.flvUrl),
                        fetchPureCloudUrl(url)
                    )
                ) {
                    GLog.i(
                        TAG,
                        "updatePreDefaultDef level type:  ${videoRoomViewModel.videoRoomContext.defaultClarify} -> pre tyep:  ${it.levelType}"
                    )
                    videoRoomViewModel.videoRoomContext.defaultClarify = it.levelType
                    // This return leaves the whole function from the inline forEach, so only the
                    // first match counts.
                    return
                }
            }
        }
    }
    /**
     *  来自网页时fetchDataTime是System.currentTimeMillis()
     */
    private fun fetchSpendTime() = if (videoRoomViewModel.videoRoomContext.isFromWeb) System.currentTimeMillis() - videoRoomViewModel.videoRoomContext.fetchDataTime else SystemClock.elapsedRealtime() - videoRoomViewModel.videoRoomContext.fetchDataTime

    /**
     * Runs its body once until providerFetched is cleared. The provider is clamped to 1, 2 or 4
     * and may be downgraded from 4 to 2. A levelType 100 stream may be removed, then the provider
     * is stored and the room notified.
     */
    private fun notifyVideoProviderSuccess(videoProvider: Int, needReport: Boolean) {
        val videoRoomContext = videoRoomViewModel.videoRoomContext
        if (!providerFetched) {
            //未知的provider按默认类型处理
            var provider = videoProvider
            // Example: provider 3 or 0 becomes 1.
            if (provider != 2 && provider != 4 && provider != 1) {
                provider = 1
            }
            providerFetched = true
            if (TextUtils.equals(GetGlobalConfig.getInstance()
                        .getSwitchByType(45),
                    "true")) {
                QGPlayerNativeManager.couldNativeVideoDecode()
            } else if (!QGPlayerNativeManager.couldNativeVideoDecode()) {
                //不支持native解码时不使用该播放方式
                if (provider == 4) {
                    provider = 2
                }
                // The player type is downgraded separately from the provider, so player type 4
                // with provider 2 still becomes 2.
                if (videoRoomContext.videoPlayerType == 4) {
                    videoRoomContext.videoPlayerType = 2
                }
            }
            val aiClarifySwitch = videoRoomContext.aiConfig?.reportSwitch ?: 0
            // Because && binds tighter than ||, this holds when neither provider nor player type
            // is 4, or whenever the AI report switch is non-zero; the switch is then set to 1 when
            // aiConfig exists.
            if (provider != 4 && videoRoomContext.videoPlayerType != 4 || aiClarifySwitch != 0) {
                videoRoomContext.aiConfig?.reportSwitch = 1
                var index = -1
                var uniqueClarity: String? = null
                // 移除levelType为100的流
                if (!Checker.isEmpty(videoRoomContext.videoStreamInfos)) {
                    // Only the first levelType 100 stream is removed; its URL is kept to pick a
                    // replacement default.
                    for (i in 0 until videoRoomContext.videoStreamInfos.size) {
                        if (videoRoomContext.videoStreamInfos[i].levelType == 100) {
                            uniqueClarity = videoRoomContext.videoStreamInfos[i].videoUrl
                            index = i
                            break
                        }
                    }
                    if (index >= 0) {
                        videoRoomContext.videoStreamInfos?.removeAt(index)
                        // If the removed level was the default, config switch 43 supplies the new
                        // default when positive; otherwise a remaining stream with the same URL
                        // supplies it. Example: switch 43 is "0" and a remaining stream shares
                        // that URL with levelType 3, so defaultClarify becomes 3.
                        if (videoRoomContext.defaultClarify == 100) {
                            val defaultClarity: Int = Integer.parseInt(
                                GlobalConfigRepositoryImpl.getInstance().getSwitchByType(43)
                            )
                            if (defaultClarity > 0) {
                                videoRoomContext.defaultClarify = defaultClarity
                            } else {
                                for (info in videoRoomContext.videoStreamInfos) {
                                    if (TextUtils.equals(info.videoUrl, uniqueClarity)){
                                        videoRoomContext.defaultClarify = info.levelType
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Stored before onFetchVideoProvider so the room reads the clamped, possibly
            // downgraded value.
            videoRoomContext.videoProvider = provider
            videoRoomViewModel.videoRoom?.onFetchVideoProvider()
        }
    }

    /**
     * Reports a change when the context built from videoInfo has a levelType 100 stream and a zero
     * AI report switch; otherwise it defers to the controller's comparison. A change adopts the
     * new provider and clears providerFetched, and the live context is updated from videoInfo
     * whatever the result.
     */
    private fun checkRoomContextChange(videoInfo: VideoInfo): Boolean {
        val newCfg = VideoRoomContext.createVideoRoomContext(videoInfo, videoRoomViewModel.intent, true)
        val videoRoomContext = videoRoomViewModel.videoRoomContext
        var ret = false
        // 是否存在levelType为100的流
        var index = -1
        // index stays -1 unless some stream has levelType 100.
        if (!Checker.isEmpty(newCfg.videoStreamInfos)) {
            newCfg.videoStreamInfos?.forEachIndexed { i, videoStreamInfo ->
                if (videoStreamInfo.levelType == 100) {
                    index = i
                    return@forEachIndexed
                }
            }
        }
        if (index != -1) {
            ret = true
        }
        val aiClarifySwitch = newCfg.aiConfig?.reportSwitch ?: 0
        if (aiClarifySwitch != 0) {
            ret = false
        }

        if (!ret) {
            ret = videoRoomViewModel.videoController.checkRoomContextChange(newCfg)
        }
        if (ret) {
            videoRoomContext.videoProvider = newCfg.videoProvider//只有roomContext切换时才需要设置videoProvider
            providerFetched = false
        }
        videoRoomContext.updateRoomContext(videoInfo, videoRoomViewModel.intent, true)
        return ret
    }

    /**
     * Does nothing while the view model has no context. Otherwise it stops playback, drops the old
     * view, reconfigures, and installs a brand-new controller view at layer 0. It then hands that
     * view to the controller and starts playback unless the play state is broken.
     */
    fun onSwitchProgram() {
        val playerView = videoPlayerView
        val activity = videoRoomViewModel.context
        activity?.let {
            //如果还在播放，那么在切换的时候需要停止播放
            if (!videoRoomViewModel.videoController.isStop()) {
                videoRoomViewModel.videoController.stopPlay(true)
            }
            // Uses the view captured before the stop, which may differ from the controller's
            // current container.
            if (playerView != null && (videoLayout?.indexOfChild(playerView) != -1)) {
                videoLayout?.removeView(playerView)
            }
            configParams(videoRoomViewModel)
            val playerViewInMaoCameraSwitch = videoRoomViewModel.videoController.newPlayerView(it)
            playerViewInMaoCameraSwitch.run {
                visibility = View.VISIBLE
                val params = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                layoutParams = params
            }
            videoLayout?.addLayerView(playerViewInMaoCameraSwitch, 0, playerViewInMaoCameraSwitch.layoutParams)
            videoRoomViewModel.videoController.setPlayerView(playerViewInMaoCameraSwitch)

            //主播被封号后切换节目不应该执行startPlay
            if (videoRoomViewModel.videoRoomContext.liveVideoPlayState != LiveVideoPlayState.LIVE_VIDEO_PLAY_STATE_BROKEN) {
                videoRoomViewModel.videoController.startPlay()
            }
            // Updated last so later ensurePlayerView calls reuse this view instead of creating
            // another.
            videoPlayerView = playerViewInMaoCameraSwitch
        }
    }
}
