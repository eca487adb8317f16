/*
 * Drives one page of the mask video pager. It owns or borrows a VideoController, receives its
 * player and progress callbacks, and turns them into bindable state and changes to the cover,
 * controls and download bar on the bound VideoMaskFragmentUI. bindUI must precede preparePlay, and
 * preparePlay must precede any playback call, because the UI, controller and NetworkView are
 * lateinit. preparePlay may start the player muted and mark it pausing. A later start() goes
 * through NetworkView, whose onPlayAvailable callback reaches startPlayAfterNetCheck. The shared
 * flags stopped, pausing, videoReady and prepared decide between resuming, restarting and
 * ignoring.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.maskPlay

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.repository.GlobalConfigRepositoryImpl
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.AppSetting
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.component.utils.PackageUtils
import com.tencent.jaltalor.component.utils.extensions.isPort
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.data.model.video.mask.MaskDownloadItem
import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem
import com.tencent.jaltalor.data.sp.checkCanPlayFlow
import com.tencent.jaltalor.decorators.videoroom.PlayerHolder
import com.tencent.jaltalor.decorators.videoroom.adapter.VideoProgressCallback
import com.tencent.jaltalor.decorators.videoroom.config.CloudVideoConfig
import com.tencent.jaltalor.decorators.videoroom.controller.VideoController
import com.tencent.jaltalor.decorators.videoroom.utils.configParams as configVideoParams
import com.tencent.jaltalor.decorators.videoroom.utils.getRealPlayerType
import com.tencent.jaltalor.domain.interactor.personal.GetGlobalConfig
import com.tencent.jaltalor.domain.interactor.personal.SaveWatchHistory
import com.tencent.jaltalor.helper.freeflow.FreeFlowManager
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.util.VideoSpaReportUtil
import com.tencent.jaltalor.helper.util.VideoUtil
import com.tencent.jaltalor.kotlin.anko.uiHandler
import com.tencent.jaltalor.kotlin.extensions.getValue
import com.tencent.jaltalor.kotlin.extensions.hide
import com.tencent.jaltalor.kotlin.extensions.hideWithAnim
import com.tencent.jaltalor.kotlin.extensions.invisibleWithAnim
import com.tencent.jaltalor.kotlin.extensions.show
import com.tencent.jaltalor.kotlin.extensions.showWithAnim
import com.tencent.jaltalor.presentation.activity.VideoMaskActivity
import com.tencent.jaltalor.presentation.viewmodels.test.TestWidgetModel
import com.tencent.jaltalor.presentation.viewmodels.video.VideoWatchTimer
import com.tencent.jaltalor.presentation.viewmodels.video.chat.DemandDanmakuViewModel
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.BaseVideoPlayCallback
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel
import com.tencent.jaltalor.presentation.widget.video.DanmakuOperationHelper
import com.tencent.jaltalor.presentation.widget.video.mask.VideoMaskFragment
import com.tencent.jaltalor.presentation.widget.video.mask.VideoMaskFragmentUI
import com.tencent.jaltalor.presentation.widget.video.mask.VideoSwitcher
import com.tencent.jaltalor.presentation.widget.video.network.NetworkView
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.dip
import org.jetbrains.anko.matchParent

/**
 * Reads global switch 55 as a boolean. A null result, or any exception while reading, falls back
 * to true. preparePlay uses the result to decide preloading, and forceUseSingleStream uses it to
 * decide whether to apply its duration threshold.
 */
fun canPrepare(): Boolean {
    return try {
        GlobalConfigRepositoryImpl.getInstance()
            .getSwitchByType(55)
            ?.toBoolean() ?: true/*默认支持*/
    } catch (e: Exception) {
        GLog.e("MaskPlayViewModel", "get global video mask prepare failed", e)
        true/*默认支持*/
    }
}

/**
 * position is this page's index in the activity's view pager; it is compared with the pager's
 * current item and with initPosition. sharedPlayer, when given, replaces a newly built controller
 * and is consumed by the first preparePlay.
 */
class MaskPlayViewModel(var activity: VideoMaskActivity,
                        var fragment: VideoMaskFragment,
                        var position: Int,
                        private var sharedPlayer: VideoController? = null): BaseVideoPlayCallback(), VideoProgressCallback {

    companion object {
        /**
         * Fade length of the cover in milliseconds.
         */
        private const val COVER_ANIM_DURATION = 300L
        /**
         * Show and hide animation length for the controller bars in milliseconds.
         */
        private const val ANIM_DURATION_SHORT = 150L
    }

    /**
     * Assigned in preparePlay; reading it earlier throws.
     */
    lateinit var videoController: VideoController

    /**
     * Per-page settings that preparePlay fills from the video and its saved progress, and that
     * configParams, reOpen and handleVideoReplay change before handing them to the controller.
     */
    private val roomContext: VideoRoomContext = VideoRoomContext.createExteranlVideoRoomContext()

    private lateinit var fragmentUI: VideoMaskFragmentUI

    /**
     * Written by onVideoPlayProgress. pause saves from it, and reOpen seeks to it.
     */
    var vodPlayProgress:ObservableField<Int> = ObservableField(0)
    var vodPlayDuration:ObservableField<Int> = ObservableField(0)
    /**
     * True when the video is at least as wide as it is tall, as decided in onVideoSizeChanged.
     */
    val vodIsClassicPattern = ObservableBoolean(true)
    /**
     * Taken from the activity's orientation when the model is built.
     */
    val isLandscape = ObservableBoolean(activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
    /**
     * Only startPlayAfterNetCheck sets this true; pause, stop, end, replay and release set it
     * false.
     */
    val vodIsPlaying = ObservableBoolean(false)

    var videoInfo: VodDetailItem? = null

    private var videoPlayAdapter: MaskPlayAdapterImpl? = null

    var controllerClickListener = ObservableField<View.OnClickListener>()

    /**
     * Pending 3-second auto-hide timer; disposing it cancels the hide.
     */
    private var autoHideSubscription: Disposable? = null
    private lateinit var networkView: NetworkView

    /**
     * Set when playback ended or stopped, so the next start restarts the player instead of
     * resuming it.
     */
    private var stopped = false
    /**
     * Makes preparePlay run once until release clears it; release itself does nothing to the
     * player while this is false.
     */
    private var prepared = false
    /**
     * True once the player has reported prepared, or straight away for a held cloud player.
     */
    private var videoReady = false
    /**
     * True while the player is paused or preloaded and can be resumed.
     */
    var pausing = false

    /**
     * Includes the page position so that logs from neighbouring pages can be told apart.
     */
    private val TAG = "MaskPlayViewModel[$position]"

    private var watchTimer: VideoWatchTimer? = null
    /**
     * elapsedRealtime at the start of the open timed play window; 0 when no window is open.
     */
    private var startPlayTime = 0L

    var danmakuOperationHelper: DanmakuOperationHelper? = null

    private var maskVideoInfoViewModel: MaskVideoInfoViewModel? = null

    var danmakuViewModel: DemandDanmakuViewModel? = null
    /**
     * Receives the clarity descriptions that MaskPlayAdapterImpl forwards through setClarify;
     * while it is null they are dropped.
     */
    var clarifySetter:((String) -> Unit)? = null

    /**
     * Used to build the danmaku helper, and destroyed in release.
     */
    private var videoRoomViewModel: VideoRoomViewModel = VideoRoomViewModel(activity, roomContext)

    /**
     * Dispatches clicks from the bound player controls by view id; unknown ids are ignored.
     */
    inner class ControllerClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            val id = v?.id
            when(id) {
                R.id.mask_play_vod_play_icon -> {
                    // The play icon is hidden at once, before NetworkView decides whether playback
                    // may begin.
                    v?.visibility = View.GONE
                    start()
                }
                R.id.mask_play_vod_bottom_bar_full_screen -> {
                    // Only a portrait screen requests landscape; the report is sent either way.
                    if (!isLandscape.get()) {
                        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                    }
                    fragment.report("200050116")
                }
                R.id.mask_play_vod_bottom_bar_pause_resume -> {
                    // The 3-second hide countdown is restarted first, so the bar stays up for a
                    // full interval after the tap.
                    autoHideControllerView()
                    playPauseOrStart()
                }
                R.id.mask_play_vod_bottom_bar_comment_landscape -> {
                    // The helper is created on first use and reused until release clears it.
                    if (danmakuOperationHelper == null) {
                        danmakuOperationHelper = DanmakuOperationHelper.getDanmakuOperatorHelper(activity, mOperationDanmakuListener, videoRoomViewModel, DanmakuOperationHelper.UseScene.SCENE_MASK)
                    }
                    danmakuOperationHelper?.showDanmuDialog(1, "")
                }
            }
        }

    }

    private val mOperationDanmakuListener = object : DanmakuOperationHelper.IDanmamuListener {
        // Submitted text is added to the local danmaku view model and the call always reports
        // success.
        override fun onDanmuSubmit(content: String, type: Int, senderUid: Int, senderNick: String?): Boolean {
            danmakuViewModel?.addNormalDanmaku(content)
            return true
        }

        override fun onDanmuCancel(content: String) {
            // ignore
        }

    }

    init {
        // Installed at construction so that bindings see the listener before any UI is bound.
        controllerClickListener.set(ControllerClickListener())
    }

    fun bindUI(ui: VideoMaskFragmentUI) {
        fragmentUI = ui
    }

    /**
     * If playback was already requested, the page shows as playing and the cover fades out.
     * Otherwise this is a preload, so the player is paused after 200 ms unless a start arrived
     * meanwhile. Either way, buffering ends and NetworkView is told the video is ready.
     */
    override fun onVideoPrepared() {
        GLog.v(TAG, "onVideoPrepared, position=$position, vodIsPlaying=${vodIsPlaying.get()}")
        videoReady = true
        if (vodIsPlaying.get()) {
            fragment.onVideoPlaying()
            pausing = false
            hideCover()
        } else {
            uiHandler.postDelayed({
                // vodIsPlaying is read again inside the delayed task, so a start within the 200 ms
                // cancels the pause.
                if (!vodIsPlaying.get()) {
                    pause()
                }
            }, 200)
        }
        onVideoBufferEnd()
        networkView.onVideoReady()
    }

    override fun onVideoPlayProgress(progress: Int, duration: Int) {
        vodPlayProgress.set(progress)
        vodPlayDuration.set(duration)
        // The play position also drives the danmaku offset, so comments follow playback.
        danmakuViewModel?.updateCurrentOffsetTime(progress.toLong())
    }

    override fun onVideoPauseOrPlay(isPause: Boolean) {
        GLog.v(TAG, "onVideoPauseOrPlay")
    }

    override fun onVideoCompletion() {
        GLog.v(TAG, "onVideoCompletion")
        // The timed window is closed as a non-pause end (reason 1).
        reportDurationEnd(false)
        // The video replays instead of moving on when the comment dialog or danmaku dialog is
        // showing, or when this is the last page. Example: with 5 pages, position 4 gives count -
        // 1 == 4, so it replays.
        val needReplay = fragment.maskCommentDialog?.isShowing?:false || danmakuOperationHelper?.isShowing?:false || activity.adapter.count - 1 == position
        if (needReplay) {
            handleVideoReplay()
        } else {
            handleVideoEnd()
        }
        networkView.onVideoEnd()
        // The finished video's id is recorded on the activity whether it replays or ends.
        videoInfo?.id?.let {
            activity.videoViewed.add(it)
        }
    }

    override fun onVideoError(code: Int) {
        VideoSpaReportUtil.report(videoInfo, "29210412")
        // Closes the timed window with reason code 2, computing seconds as reportDurationEnd does
        // but without its other reports or history save.
        if (startPlayTime > 0L) {
            var seconds = (SystemClock.elapsedRealtime() - startPlayTime) * 1F / 1000
            VideoSpaReportUtil.playEnd(videoInfo, videoController, seconds, false, 2)
            startPlayTime = 0L
        }
        GLog.v(TAG, "onVideoError")
        networkView.onVideoError()
    }

    /**
     * Setting stopped makes startPlayAfterNetCheck restart the player rather than resume it.
     * Progress is zeroed in the room context and in the controller, and the saved global progress
     * is removed so the video starts again from 0.
     */
    private fun handleVideoReplay() {
        stopped = true
        videoReady = false
        vodIsPlaying.set(false)
        roomContext.videoProgress = 0
        roomContext.seek = 0
        videoController.seekTo(0)
        // Only cloud configurations are refreshed from the zeroed room context.
        videoController.config?.let {
            if (it is CloudVideoConfig) {
                it.updateConfig(roomContext, false)
            }
        }
        VideoUtil.globalPlaybackProgress.remove(videoInfo?.id)
        start()
    }

    /**
     * Stops the watch timer and danmaku pulling, clears saved progress and shows the cover. It
     * moves the pager to the next page only when the network check passes.
     */
    private fun handleVideoEnd() {
        GLog.i(TAG, "handleVideoEnd")
        watchTimer?.stop()
        stopped = true
        videoReady = false
        vodIsPlaying.set(false)
        VideoUtil.globalPlaybackProgress.remove(videoInfo?.id)
        danmakuViewModel?.stopPullDanmakuImmediately()
        showCover()
        if (NetInfoUtil.isNetSupport(BaseApplication.getBaseApplication().getApplication())) {
            // The move is skipped silently if the activity is not a VideoSwitcher.
            val scrollToNext: () -> Unit = {
                (activity as? VideoSwitcher)?.scrollToNext(position)
            }
            if (activity.resources.isPort()) {
                uiHandler.post(scrollToNext)
            } else {
                // back to portrait first, then scroll after the rotation
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                uiHandler.postDelayed(scrollToNext, 500)
            }
        }
    }

    /**
     * Resets the same flags as handleVideoEnd but keeps the saved progress and does not scroll.
     */
    override fun onVideoStoped() {
        GLog.v(TAG, "onVideoStopped")
        stopped = true
        videoReady = false
        vodIsPlaying.set(false)
        showCover()
        networkView.onVideoEnd()
    }

    override fun onVideoSizeChanged(width: Int, height: Int) {
        GLog.i(TAG, "onVideoSizeChanged: width=$width, height=$height")
        // Example: 720x1280 gives false (portrait video); 1080x1080 gives true.
        if (width >= height) {
            vodIsClassicPattern.set(true)
        } else {
            vodIsClassicPattern.set(false)
        }
        resizePlayerView()
    }

    /**
     * Sizes the player view to the video's aspect ratio. It does nothing if the size is empty or
     * there is no player view. In portrait the height is displayWidth * height / width; for
     * example, a 1080 px display and a 1280x720 video give 607. In landscape it fills the parent.
     * The player view's layout params must be FrameLayout.LayoutParams.
     */
    fun resizePlayerView() {
        val videoSize = videoController.getVideoSize()
        if (videoSize.isEmpty) {
            return
        }
        val videoHeight = videoSize.height()
        val videoWidth = videoSize.width()
        val playerView = videoController.getPlayerView()
        if (playerView == null) {
            return
        }
        val params = playerView.layoutParams as FrameLayout.LayoutParams
        if (isLandscape.get()) {
            params.height = matchParent
        } else {
            params.height = (DeviceInfoUtil.getDisplayWidth(activity) * (videoHeight.toFloat() / videoWidth)).toInt()
        }
        playerView.layoutParams = params
        updateControllerLayout()
    }

    /**
     * View heights are only known at draw time, so margins are computed in a one-shot pre-draw
     * listener.
     */
    private fun updateControllerLayout() {
        fragmentUI.foregroundContainer.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            @SuppressLint("RtlHardcoded")
            override fun onPreDraw(): Boolean {
                // The listener removes itself first, so each call adjusts the layout at most once.
                fragmentUI.foregroundContainer.viewTreeObserver.removeOnPreDrawListener(this)
                // With no player view, the frame draws unchanged.
                val playerView = videoController.getPlayerView() ?: return true
                val gameDownloadLayout = fragmentUI.gameDownloadLayout
                val bottomProgressView = fragmentUI.bottomBar.realProgress
                val playerContainer = fragmentUI.playerController.playViewContainer
                val hspaceMargin = activity.dip(20)

                val topMargin = gameDownloadLayout.height
                val bottomMargin = bottomProgressView.height
                val playerHeight = playerView.height
                val containerHeight = playerContainer.height

                val controlBarMargin: Int
                val downLoadBarMargin: Int
                // Half of the container height left over around the centered player. Example:
                // container 1920 and player 608 give a space of 656.
                val space = (containerHeight - playerHeight) / 2
                // When the gap fits the download bar, the side spacing and the progress bar, both
                // bars move into the gap and the gradient is removed. Example: top 200, spacing
                // 60, bottom 100 against a space of 656 gives a control margin of 556 and a
                // download margin of 296.
                if (space > topMargin + hspaceMargin + bottomMargin) {
                    controlBarMargin = space - bottomMargin
                    downLoadBarMargin = controlBarMargin - hspaceMargin - topMargin
                    bottomProgressView.backgroundResource = 0
                } else {
                    downLoadBarMargin = hspaceMargin + bottomMargin
                    bottomProgressView.backgroundResource = R.drawable.bg_video_mask_bottom_gradient
                    controlBarMargin = 0
                }
                val progressParams = bottomProgressView.layoutParams as FrameLayout.LayoutParams
                progressParams.bottomMargin = controlBarMargin
                bottomProgressView.layoutParams = progressParams

                val gameDownLoadParams = gameDownloadLayout.layoutParams as FrameLayout.LayoutParams
                gameDownLoadParams.bottomMargin = downLoadBarMargin
                gameDownloadLayout.layoutParams = gameDownLoadParams

                // Returning false cancels this frame, so the next pass draws with the new margins.
                return false
            }
        })
    }

    /**
     * The animated path shows the view and fades it in. The plain path posts to the UI handler, so
     * it takes effect after the current message.
     */
    fun showCover(anim: Boolean = true) {
        GLog.i(TAG, "show cover: anim=$anim")
        if (anim) {
            fragmentUI.coverView.show()
            fragmentUI.coverView.animate().run {
                alphaBy(0F)
                alpha(1F)
                duration = COVER_ANIM_DURATION
                setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        GLog.i(TAG, "show cover anim start")
                        fragmentUI.coverView.show()
                        // The listener drops itself once it fires, so it runs for this animation
                        // only.
                        animation.removeAllListeners()
                    }
                })
                start()
            }
        } else {
            uiHandler.post {
                GLog.i(TAG, "show cover start")
                fragmentUI.coverView.show()
            }
        }
    }

    /**
     * In the animated path the view is hidden only when the fade ends. The plain path posts the
     * hide to the UI handler.
     */
    fun hideCover(anim: Boolean = true) {
        GLog.i(TAG, "hide cover: anim=$anim")
        if (anim) {
            fragmentUI.coverView.animate().run {
                alphaBy(1F)
                alpha(0F)
                duration = COVER_ANIM_DURATION
                setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        GLog.i(TAG, "hide cover anim start")
                        fragmentUI.coverView.hide()
                        animation.removeAllListeners()
                    }
                })
                start()
            }
        } else {
            uiHandler.post {
                GLog.i(TAG, "hide cover start")
                fragmentUI.coverView.hide()
            }
        }
    }

    /**
     * NetworkView's callback; preparePlay installs it as its last step.
     */
    private val networkCallback: NetworkView.Callback = object : NetworkView.Callback {
        override fun onPlayAvailable(): Boolean {
            // Only the page that is currently shown may start. The result is true only when this
            // call started playback.
            if (position != activity.ui.viewPager.currentItem) {
                GLog.w(TAG, "onPlayAvailable but position($position) not equals to ${activity.ui.viewPager.currentItem}")
                return false
            }
            GLog.i(TAG, "onPlayAvailable: vodIsPlaying=${vodIsPlaying.get()}")
            if (vodIsPlaying.get()) {
                return false
            }
            startPlayAfterNetCheck()
            return true
        }

        // Losing the network is handled as a video end. The cover is shown without animation if
        // the video never became ready, and the player is paused unless it already is.
        override fun onNoneNet() {
            handleVideoEnd()
            if (!videoReady) {
                showCover(false)
            }
            if (!pausing) {
                pause()
            }
        }

        override fun needShowCover(): Boolean {
            return false
        }

        // The type argument is not used. A playing video is paused, and the timed window is closed
        // as a pause.
        override fun onConfirm(type: Int) {
            if (vodIsPlaying.get()) {
                pause()
            }
            reportDurationEnd(true)
            if (!videoReady) {
                showCover(false)
            }
        }

        // Force-dismisses the comment dialog before the page is ended.
        override fun onError() {
            fragment.maskCommentDialog?.forceDismiss()
            if (!videoReady) {
                showCover(false)
            }
            handleVideoEnd()
        }

    }

    fun onVideoBufferStart() {
        // Buffering is reported only after the video is ready, so the first load does not show a
        // buffering state.
        if (videoReady) {
            networkView.onVideoBuffering()
        }
        GLog.v(TAG, "buffer start, position=$position")
    }

    fun onVideoBufferEnd() {
        networkView.onVideoReady()
        GLog.v(TAG, "buffer end, position=$position")
    }

    fun onVideoReOpen() {
        networkView.onStartPlay()
    }

    /**
     * Cancels auto-hide and returns the controls to their resting state. In portrait the full
     * progress and top bars go and the mini bar and info return; in landscape only the two
     * progress bars swap.
     */
    fun resetUIVisible() {
        autoHideSubscription?.dispose()
        if (!isLandscape.get()) {
            fragmentUI.bottomBar.realProgress.hideWithAnim(ANIM_DURATION_SHORT)
            fragmentUI.playerController.landTopBar.hideWithAnim(ANIM_DURATION_SHORT)
            fragmentUI.bottomBar.miniProgress.showWithAnim(ANIM_DURATION_SHORT)
            fragmentUI.videoInfo.rootView.showWithAnim(ANIM_DURATION_SHORT)
        } else {
            fragmentUI.bottomBar.realProgress.hideWithAnim(ANIM_DURATION_SHORT)
            fragmentUI.bottomBar.miniProgress.showWithAnim(ANIM_DURATION_SHORT)
        }
    }

    /**
     * Does nothing while NetworkView says playback is not possible. When the full progress bar is
     * INVISIBLE, neither branch runs and nothing changes.
     */
    fun toggleControllerView() {
        if (!networkView.canPlay()) {
            return
        }
        when (fragmentUI.bottomBar.realProgress.visibility) {
            // Hides the controls, restores the mini bar and info in portrait, and re-enables page
            // sliding.
            View.VISIBLE -> {
                autoHideSubscription?.dispose()
                fragmentUI.bottomBar.realProgress.hideWithAnim(ANIM_DURATION_SHORT)
                fragmentUI.playerController.landTopBar.hideWithAnim(ANIM_DURATION_SHORT)
                if (!isLandscape.get()) {
                    fragmentUI.bottomBar.miniProgress.showWithAnim(ANIM_DURATION_SHORT)
                    fragmentUI.videoInfo.rootView.showWithAnim(ANIM_DURATION_SHORT)
                }
                fragmentUI.gameDownloadLayout.hideWithAnim(ANIM_DURATION_SHORT)
                activity.enableSlide()
            }
            // Shows the controls and blocks page sliding while they are up. It then re-lays out
            // the bars and starts the auto-hide countdown.
            View.GONE -> {
                fragmentUI.bottomBar.realProgress.showWithAnim(ANIM_DURATION_SHORT)
                if (isLandscape.get()) {
                    fragmentUI.playerController.landTopBar.showWithAnim(ANIM_DURATION_SHORT)
                    fragmentUI.gameDownloadLayout.hideWithAnim(ANIM_DURATION_SHORT)
                }
                fragmentUI.bottomBar.miniProgress.invisibleWithAnim(ANIM_DURATION_SHORT)
                fragmentUI.videoInfo.rootView.invisibleWithAnim(ANIM_DURATION_SHORT)
                if (!isLandscape.get()) {
                    showDownLoadView(videoInfo, maskVideoInfoViewModel?.videoGameDownloadItem?.get(), false)
                }
                activity.disableSlide()
                updateControllerLayout()
                autoHideControllerView()
            }
        }
    }

    /**
     * Same hiding as toggleControllerView's visible branch, but without the canPlay check; the
     * auto-hide timer calls it.
     */
    fun hideControllerView() {
        activity.enableSlide()
        autoHideSubscription?.dispose()
        fragmentUI.bottomBar.realProgress.hideWithAnim(ANIM_DURATION_SHORT)
        fragmentUI.playerController.landTopBar.hideWithAnim(ANIM_DURATION_SHORT)
        if (!isLandscape.get()) {
            fragmentUI.bottomBar.miniProgress.showWithAnim(ANIM_DURATION_SHORT)
            fragmentUI.videoInfo.rootView.showWithAnim(ANIM_DURATION_SHORT)
        }
        fragmentUI.gameDownloadLayout.hideWithAnim(ANIM_DURATION_SHORT)
    }

    /**
     * Each call cancels the previous timer, so the 3000 ms count restarts. The hide runs on the
     * main thread, and only if the full progress bar is still visible. Timer errors are only
     * logged.
     */
    fun autoHideControllerView() {
        autoHideSubscription?.dispose()
        autoHideSubscription = Observable.timer(3000, TimeUnit.MILLISECONDS, RxSchedulers.heavyTask())
                .subscribeOn(RxSchedulers.heavyTask())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(Consumer<Long> {
                    if (fragmentUI.bottomBar.realProgress.visibility == View.VISIBLE) {
                        hideControllerView()
                    }
                }, Consumer<Throwable> {
                    GLog.w(TAG, "failed to autoHideControllerView", it)
                })
    }

    fun changePlayOnSeek(seekPosition: Int) {
        // A paused video is started before the seek; the seek is issued either way.
        if (!vodIsPlaying.get()) {
            startPlayAfterNetCheck()
        }
        videoController.seekTo(seekPosition)
    }

    /**
     * Links this page to a controller, the player view and NetworkView, then may preload. Requires
     * bindUI to have run, because fragmentUI is read here.
     */
    fun preparePlay(vodInfo: VodDetailItem, maskVideoInfoViewModel: MaskVideoInfoViewModel) {
        // Repeated calls are ignored until release clears prepared.
        if (prepared) {
            return
        }
        prepared = true
        this.videoInfo = vodInfo
        val sharedPlayer = this.sharedPlayer
        // Room settings are only written when this page builds its own controller; a shared
        // controller keeps its own.
        if (sharedPlayer == null) {
            roomContext.roomStyle = 1
            roomContext.videoType = 3
            roomContext.isInVideoTab = true
            videoController = VideoController("mask-play-view")
        } else {
            videoController = sharedPlayer
        }
        // The shared player is used once, so a prepare after release builds a fresh controller.
        this.sharedPlayer = null

        videoController.videoProgressCallback = this

        watchTimer = VideoWatchTimer(vodInfo.id)
        // Progress saved by pause for this video id, or 0 if none is saved.
        val savedProgress = VideoUtil.globalPlaybackProgress[vodInfo.id] ?: 0

        GLog.i(TAG, "preparePlay: progress=$savedProgress")
        vodPlayDuration.set(vodInfo.duration)
        vodPlayProgress.set(savedProgress)
        vodIsClassicPattern.set(true)

        roomContext.updateRoomContext(vodInfo)
        roomContext.seek = savedProgress
        roomContext.videoProgress = savedProgress.toLong()
        // A held cloud player is already configured, so only its player type and single-stream
        // flag are recomputed.
        if (PlayerHolder.isHoldCloud(videoController)) {
            configClarifyIcon()
        } else {
            configParams()
        }

        // The adapter points back here so that buffering and clarity events reach this model.
        videoPlayAdapter = MaskPlayAdapterImpl(activity, videoController)
        videoPlayAdapter?.maskPlayViewModel = this
        videoController.videoAdapter = videoPlayAdapter

        this.maskVideoInfoViewModel = maskVideoInfoViewModel
        networkView = fragmentUI.playerController.networkView
        networkView.style = 0
        networkView.updateVideoInfo(videoInfo)
        var playerView: View
        // An existing child of the container is reused. Otherwise a new view is added at 16:9
        // height, for example 1080 * 0.5625 = 607 px.
        if (fragmentUI.playerController.playViewContainer.childCount == 0) {
            playerView = videoController.newPlayerView(activity)
            val videoHeight = DeviceInfoUtil.getDisplayWidth(activity) * .5625f
            val params = FrameLayout.LayoutParams(matchParent,
                    videoHeight.toInt(), Gravity.CENTER)
            playerView.layoutParams = params
            fragmentUI.playerController.playViewContainer.addView(playerView)
        } else {
            playerView = fragmentUI.playerController.playViewContainer.getChildAt(0)
        }

        videoReady = false
        pausing = false
        stopped = false
        // A held cloud player is already ready, so it is simply moved onto this view.
        if (PlayerHolder.isHoldCloud(videoController)) {
            videoReady = true
            PlayerHolder.switchPlayerView(playerView)
        } else {
            videoController.setPlayerView(playerView)
        }
        videoController.addPlayerCallback(this)

        if (!PlayerHolder.isHoldCloud(videoController)) {
            var canInitPlay = canPrepare()
            // A set test override replaces the switch value.
            TestWidgetModel.videoMaskPrepare?.let {
                canInitPlay = it
            }

            // Pages before the current one never preload.
            if (position < activity.ui.viewPager.currentItem) {
                canInitPlay = false
            }
            // On a mobile connection, preloading is refused in two cases. The first is when free
            // flow is on and this is its first entry. The second is when free flow is off and
            // checkCanPlayFlow returns false. Other connections always allow it.
            val networkAllow = if (NetInfoUtil.isMobileConn(activity)
                    && (FreeFlowManager.getInstance().isFreeFlow && FreeFlowManager.getInstance().firstEntry()
                            || !FreeFlowManager.getInstance().isFreeFlow && !checkCanPlayFlow())) {
                false
            } else {
                true
            }
            GLog.i(TAG, "canPrepare=$canInitPlay, networkAllow=$networkAllow")
            if (canInitPlay && networkAllow) {
                // Preloading starts the player muted and marks it pausing, so a later start
                // resumes it. onVideoPrepared then pauses it if no start arrived.
                videoController.setMute(true)
                videoControllerStartPlay()
                pausing = true
                fragment.markEnterRoom()
                networkView.onStartPlay()
                GLog.i(TAG, "videoController pre startPlay")
            }
            // Only the page the activity opened on seeks to its saved progress, and only when the
            // play type is 1.
            if (position == activity.initPosition && savedProgress > 0) {
                // the first video should seek
                if (videoController.getPlayType() == 1) {
                    videoController.seekTo(savedProgress)
                }
            }
        } else {
            // A held cloud player starts timing at once and is only started if it is not already
            // playing.
            watchTimer?.start()
            if (!videoController.isPlaying()) {
                videoControllerStartPlay()
                fragment.markEnterRoom()
            }
        }
        // Applies the held player's existing size through the same path as a size change.
        if (PlayerHolder.isHoldCloud(videoController)) {
            val videoSize = videoController.getVideoSize()
            if (!videoSize.isEmpty) {
                onVideoSizeChanged(videoSize.width(), videoSize.height())
            }
        }
        if (AppSetting.isDebugVersion) {
            fragmentUI.playerController.addDebugView(this)
            fragmentUI.positionIndicator?.text = "$position"
        }
        // Installed last, so NetworkView callbacks only reach a fully prepared page.
        networkView.callback = networkCallback
    }

    /**
     * Pausing sends reports, closes the timed window and cancels auto-hide. Starting goes through
     * NetworkView.
     */
    private fun playPauseOrStart() {
        if (vodIsPlaying.get()) {
            fragment.report("200050104")
            pause()
            reportDurationEnd(true)
            autoHideSubscription?.dispose()
            videoInfo?.let {
                if (it.isJaltaLorAD) {
                    fragment.reportAD("29030203")
                }
            }
        } else {
            start()
            videoInfo?.let {
                if (it.isJaltaLorAD) {
                    fragment.reportAD("29030202")
                }
            }
        }
    }

    fun setMute( mute: Boolean) {
        GLog.i(TAG, "setMute: mute=$mute, position=$position")
        videoController.setMute(mute)
    }

    /**
     * playStart is sent on every call. The start time and the first report are set only when no
     * window is open, so repeated starts keep the earlier start time.
     */
    private fun reportDurationStart() {
        VideoSpaReportUtil.playStart(videoInfo, false)
        GLog.i(TAG, "reportDurationStart $position")
        if (startPlayTime == 0L) {
            GLog.i(TAG, "reportDurationStart update startPlayTime")
            fragment.report("200050103") { it.setOpertype("1") }
            startPlayTime = SystemClock.elapsedRealtime()
        }
    }

    /**
     * Does nothing when no window is open. Example: 2500 ms elapsed gives 2.5 seconds, reported as
     * 2 in the duration report. The watch history is saved because 2.5 > 2, provided the user is
     * logged in. Reason 0 means a pause; 1 means any other end.
     */
    fun reportDurationEnd(isPause: Boolean) {
        GLog.i(TAG, "reportDurationEnd")
        if (startPlayTime > 0L) {
            val playDuration = (SystemClock.elapsedRealtime() - startPlayTime) * 1F / 1000
            VideoSpaReportUtil.playEnd(videoInfo, videoController, playDuration, false, if (isPause) 0 else 1)
            GLog.i(TAG, "reportPlayDuration playDuration = $playDuration")
            fragment.report("10030103") { it.setVideoDuration(playDuration.toLong()) }
            startPlayTime = 0L
            if (playDuration > 2 && AccountUtil.isLogin()) {
                SaveWatchHistory(videoInfo).execute().subscribe(Consumer<Any> {
                    GLog.i(TAG, "save watch history success")
                }, Consumer<Throwable> {
                    GLog.e(TAG, "failed to save watch history", it)
                })
            }
        }
    }

    fun pause() {
        GLog.i(TAG, "pause")
        videoController.pause()
        danmakuViewModel?.run { stopDanmakuPlay(2) }
        vodIsPlaying.set(false)
        pausing = true
        fragmentUI.gameDownloadLayout.visibility = View.GONE
        watchTimer?.pause()
        if (!stopped) {
            GLog.i(TAG, "save video progress")
            // Progress is saved only if playback did not stop. A position at or past the duration
            // is saved as 0, so progress 120 of 120 restarts from the beginning.
            VideoUtil.globalPlaybackProgress.put(videoInfo?.id, if (vodPlayProgress.getValue() >= vodPlayDuration.getValue()) 0 else vodPlayProgress.get())
        }
    }

    /**
     * Unmutes and starts or resumes the player, opens the timed window and sets the playing flags.
     * The network check happens earlier, in NetworkView.
     */
    fun startPlayAfterNetCheck() {
        GLog.i(TAG, "start pausing=$pausing, stopped=$stopped, videoReady=$videoReady, position=$position")
        watchTimer?.start()
        videoController.setMute(false)
        if (VideoMaskActivity.sDanmakuSwitchOn) {
            danmakuViewModel?.startDanmakuPlay(4)
        }
        // A paused or preloaded player that has not stopped is resumed.
        if (pausing && !stopped) {
            videoController.resume()
        } else if (!PlayerHolder.isHoldCloud(videoController) || stopped) {
            videoController.stopPlay(false)
            videoControllerStartPlay()
            networkView.onStartPlay()
            fragment.markEnterRoom()
        }
        reportDurationStart()

        vodIsPlaying.set(true)
        pausing = false
        stopped = false
        // A ready video shows as playing; the cover is faded only for players that are not held.
        // An unready video keeps the cover until onVideoPrepared.
        if (videoReady) {
            fragment.onVideoPlaying()
            if (!PlayerHolder.isHoldCloud(videoController)) {
                hideCover()
            }
        } else {
            showCover(false)
        }
        // The download bar data is bound on every start; it is hidden when the item cannot be
        // shown.
        initDownLoadView(videoInfo, maskVideoInfoViewModel?.videoGameDownloadItem?.get(), false)

        videoInfo?.let {
            if (it.isJaltaLorAD) {
                fragment.reportAD("29030201")
            }
        }

        // Sets the activity's sharePlayed flag to true the first time any page starts.
        if (!activity.sharePlayed) {
            activity.sharePlayed = !activity.sharePlayed
        }
    }

    private fun videoControllerStartPlay() {
        videoController.startPlay()
    }

    /**
     * The bar is hidden when the package is installed, the screen is landscape, the item is null
     * or hidden, or any required field is empty. Otherwise a refresh fades the download layout
     * out, and a normal call fades it in and sends a report with the game and video ids.
     */
    private fun showDownLoadView(videoInfo: VodDetailItem?, downLoadItem: MaskDownloadItem?, isRefreshVideoInfo: Boolean) {
        if (PackageUtils.isPackageInstalled(BaseApplication.getApplicationContext(), downLoadItem?.androidPkgName) || isLandscape.get() || TextUtils.isEmpty(downLoadItem?.appid) || TextUtils.isEmpty(downLoadItem?.picUrl) || TextUtils.isEmpty(downLoadItem?.desc) || TextUtils.isEmpty(downLoadItem?.androidPkgName) || (downLoadItem == null) || !downLoadItem.isShow) {
            fragmentUI.downLoadView.hide()
        } else {
            GLog.i(TAG, "showDownLoadView un Installed pkgName : ${downLoadItem.androidPkgName},isRefreshVideoInfo $isRefreshVideoInfo")
            if (isRefreshVideoInfo) {
                fragmentUI.gameDownloadLayout.hideWithAnim(ANIM_DURATION_SHORT)
            } else {
                fragmentUI.gameDownloadLayout.showWithAnim(ANIM_DURATION_SHORT)
                ReportConfig.newBuilder("29040101").setGameId(downLoadItem.appid).setVideoId(videoInfo?.id).report()
            }
        }
    }

    /**
     * Runs the same checks as showDownLoadView, but on success it only binds the item to the UI
     * without showing it.
     */
    fun initDownLoadView(vodInfo: VodDetailItem?, downloadItem: MaskDownloadItem?, isRefreshVideoInfo: Boolean) {
        if (PackageUtils.isPackageInstalled(BaseApplication.getApplicationContext(), downloadItem?.androidPkgName) || isLandscape.get() || TextUtils.isEmpty(downloadItem?.appid) || TextUtils.isEmpty(downloadItem?.picUrl) || TextUtils.isEmpty(downloadItem?.desc) || TextUtils.isEmpty(downloadItem?.androidPkgName) || (downloadItem == null) || !downloadItem.isShow) {
            fragmentUI.gameDownloadLayout.hide()
        } else {
            GLog.i(TAG, "initDownLoadView un Installed pkgName : ${downloadItem.androidPkgName},isRefreshVideoInfo $isRefreshVideoInfo")
            fragmentUI.bindViewModelForDownLoadItem(vodInfo, downloadItem)
        }
    }

    fun updateDownloadData(data: MaskDownloadItem?) {
        // Does nothing until preparePlay has supplied the info view model.
        maskVideoInfoViewModel?.videoGameDownloadItem?.set(data)
    }

    fun start() {
        // Every start from the UI goes through NetworkView, which decides whether onPlayAvailable
        // follows.
        networkView.tryPlay()
    }

    /**
     * Danmaku resources are always destroyed. The player is only released if this page was
     * prepared: a held cloud player is detached and returned to PlayerHolder, and any other player
     * is destroyed. The flags are then reset so that preparePlay can run again.
     */
    fun release() {
        // destroy danmaku dialog
        if (danmakuOperationHelper != null) {
            danmakuOperationHelper?.onDestroy()
        }
        videoRoomViewModel.onDestroy(false, false)
        danmakuOperationHelper = null
        if (!prepared) {
            return
        }
        GLog.i(TAG, "release: position=$position, isHoldCloud=${PlayerHolder.isHoldCloud(videoController)}")
        showCover(false)
        videoController.removePlayerCallback(this)
        videoController.videoProgressCallback = null
        if (PlayerHolder.isHoldCloud(videoController)) {
            videoController.videoAdapter = null
            PlayerHolder.recycle()
        } else {
            videoController.onDestroy(true)
        }
        stopped = true
        prepared = false
        videoReady = false
        pausing = false
        vodIsPlaying.set(false)
        watchTimer?.stop()
    }

    fun reOpen() {
        // The seek target comes from the last reported progress. The controller is reopened only
        // when a current clarity is known, but the room context is refreshed either way.
        val curClarify = videoController.getCurClarify()
        val seek = vodPlayProgress.getValue()
        roomContext.seek = seek
        configParams()
        curClarify?.let {
            videoController.reOpen(seek, it)
        }
    }

    /**
     * Recomputes the single-stream flag and applies the full parameters to the controller. The
     * clarity icon is hidden when single stream is forced and the player type is 4.
     */
    private fun configParams() {
        roomContext.forceUseSingleStream = forceUseSingleStream(videoInfo)
        configVideoParams(roomContext, videoController)
        if (roomContext.forceUseSingleStream && roomContext.videoPlayerType == 4) {
            fragmentUI.playerController.hideClarifyIcon()
        }
    }

    /**
     * Used for a held cloud player: it derives only the player type and the single-stream flag,
     * without reconfiguring the controller.
     */
    private fun configClarifyIcon() {
        roomContext.videoPlayerType = getRealPlayerType(roomContext)
        roomContext.forceUseSingleStream = forceUseSingleStream(videoInfo)
        if (roomContext.forceUseSingleStream && roomContext.videoPlayerType == 4) {
            fragmentUI.playerController.hideClarifyIcon()
        }
    }

    /**
     * Applies only when canPrepare() is false and video info exists. The threshold comes from
     * switch 74 and falls back to 300 when it is missing or unreadable. Example: a duration of 240
     * against 300 gives true.
     */
    private fun forceUseSingleStream(videoInfo: VodDetailItem?): Boolean {
        if (!canPrepare() && videoInfo != null) {
            val threshold = try {
                GetGlobalConfig.getInstance().getSwitchByType(74)?.toInt()
            } catch (e: Throwable) {
                null
            } ?: 300
            return videoInfo.duration <= threshold
        }
        return false
    }

    fun setClarify(clarify: String) {
        // Forwards to clarifySetter; does nothing while no setter is set.
        clarifySetter?.invoke(clarify)
    }
}
