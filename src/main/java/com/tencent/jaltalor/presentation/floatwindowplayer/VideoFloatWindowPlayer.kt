/*
 * Runs a video controller inside a floating overlay window and keeps it in step with app, network,
 * phone and notification events. start, or update with an intent, leads to startInternal.
 * startInternal shows the window, attaches a VideoAdapter to the player, starts a danmu fetcher
 * and registers RxBus listeners into videoSubscription. Every stop path goes through stopInternal.
 * stopInternal clears those listeners, resets the static FloatWindowPlayerService.isRunning and
 * isInnerRunning flags and may mark the room as left. openRoom relaunches the room activity from
 * the saved roomIntent and then either tears the window down or, on the seamless path, hands a
 * captured frame to the window's transition.
 */
package com.tencent.jaltalor.presentation.floatwindowplayer

import android.annotation.SuppressLint
import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.view.View

import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil
import com.tencent.jaltalor.data.repository.VideoRepositoryImpl
import com.tencent.jaltalor.decorators.videoroom.CommonVideoLayoutDecorator
import com.tencent.jaltalor.decorators.videoroom.controller.VideoController
import com.tencent.jaltalor.decorators.videoroom.impl.BaseVideoAdapter
import com.tencent.jaltalor.decorators.videoroom.utils.configParams
import com.tencent.jaltalor.domain.interactor.video.EnterAndQuitVideoRoom
import com.tencent.jaltalor.helper.freeflow.FreeFlowManager
import com.tencent.jaltalor.helper.manager.ActionMonitor
import com.tencent.jaltalor.helper.rxevent.SwitchFrontAndBackEvent
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.util.SettingsCompat
import com.tencent.jaltalor.helper.util.ToastUtil
import com.tencent.jaltalor.kotlin.extensions.show
import com.tencent.jaltalor.kotlin.extensions.ui
import com.tencent.jaltalor.notification.LiveNotificationData
import com.tencent.jaltalor.notification.LiveNotificationManager
import com.tencent.jaltalor.notification.event.LiveNotifyClickEvent
import com.tencent.jaltalor.presentation.activity.BaseActivity
import com.tencent.jaltalor.presentation.activity.VideoRoomActivity
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicInteger

class VideoFloatWindowPlayer : IFloatWindowPlayer {

    /**
     * Supplies the title, anchor, cover and style for notifications, report params and the
     * quit-room request; when it is null those fall back to defaults and exit-room is skipped.
     */
    private var roomContext: VideoRoomContext? = null
    /**
     * Copied from the activity's intent in start or replaced in update, then reused by openRoom to
     * relaunch the room with the extras added along the way.
     */
    internal var roomIntent: Intent? = null
    var videoPlayer: VideoController? = null
    var orientation: Int = 1
    /**
     * initInner sets this from the room's videoOrientation, and VideoAdapter overwrites it from
     * the real video size; it is passed to the window view's updateLayoutParams and returned by
     * fetchFloatViewType.
     */
    var floatViewType: Int = 1
    /**
     * Created by initFloatView from the current player and made the player's surface in
     * startPlayer; clearFloatView drops it.
     */
    private var videoView: View? = null
    private var floatWindow: IFloatWindow? = null

    /**
     * Replaced on every startInternal that passes the overlay check; the previous fetcher is
     * stopped first.
     */
    private var danmuFetch: SimpleDanmuFetcher? = null
    /**
     * stopPlayer treats a cleared reference or a destroyed activity as the case where it must stop
     * and destroy the controller itself.
     */
    private var actPtr = WeakReference<Activity?>(null)
    /**
     * Holds only the app-state and notification-click listeners; it is cleared before they are
     * registered again and on every stop, error and destroy path.
     */
    private var videoSubscription = CompositeDisposable()
    /**
     * Counts finished buffering episodes; getReportParams reads and zeroes it, so each report
     * covers only the buffers since the previous one.
     */
    private val mBufferCount: AtomicInteger = AtomicInteger(0)

    /**
     * Adopts the room view model's context, controller and activity. In a show scene, an
     * orientation that is 0 is forced to 1 before initInner, so floatViewType starts at 1.
     */
    constructor(viewModel: VideoRoomViewModel) {
        roomContext = viewModel.videoRoomContext
        videoPlayer = viewModel.videoController
        actPtr = WeakReference(viewModel.context)
        if (viewModel.isShowScene) {
            if (roomContext?.videoOrientation ?: 0 == 0) {
                roomContext?.videoOrientation = 1
            }
        }
        initInner()
    }

    /**
     * No player is held yet; update with an intent creates one when it finds videoPlayer null.
     */
    constructor(roomIntent: Intent, roomContext: VideoRoomContext) {
        this.roomIntent = roomIntent
        this.roomContext = roomContext
        initInner()
    }

    /**
     * Holds no activity and no intent, so start does nothing until update(viewModel) supplies an
     * activity.
     */
    constructor(roomContext: VideoRoomContext, videoController: VideoController?) {
        this.roomContext = roomContext
        this.videoPlayer = videoController
        initInner()
    }

    /**
     * Example: videoOrientation 1 gives 1; 0, any other value or a null context gives 0.
     */
    private fun initInner() {
        floatViewType = if (roomContext?.videoOrientation == 1) {
            1
        } else {
            0
        }
    }

    /**
     * Rebinds to a new view model exactly as the primary constructor does, including the
     * show-scene orientation rule.
     */
    override fun update(viewModel: VideoRoomViewModel) {
        roomContext = viewModel.videoRoomContext
        videoPlayer = viewModel.videoController
        actPtr = WeakReference(viewModel.context)
        if (viewModel.isShowScene) {
            if (roomContext?.videoOrientation ?: 0 == 0) {
                roomContext?.videoOrientation = 1
            }
        }
        initInner()
    }

    /**
     * True only when roomStyle is 100; the same test makes update with an intent return false and
     * change nothing.
     */
    override fun needUpdate(videoRoomContext: VideoRoomContext): Boolean {
        return checkNeedUpdate(videoRoomContext)
    }

    /**
     * Does nothing when the activity has been collected. The Intent copy constructor means the
     * extras added here and in openRoom leave the activity's own intent untouched.
     */
    override fun start() {
        actPtr.get()?.let {
            roomIntent = Intent(it.intent)
            // 设置其在房间中的来源
            roomIntent?.putExtra("float_window_source", 1)
            // The player is reset and its progress callback dropped before it is rebound to the
            // window.
            videoPlayer?.let {
                it.reset()
                // 不接受视频进度变化回调
                it.videoProgressCallback = null
                // Skipped while a window is already running inside, so a second start neither
                // re-adds nor re-shows it.
                if (!FloatWindowPlayerService.isInnerRunning) {
                    if (it.getPlayType() == 2) {
                        // For play type 2 on a non-live stream below API 23, the window is removed
                        // and the player destroyed instead of shown; the early return skips
                        // startInternal.
                        if (!it.isLive() && Build.VERSION.SDK_INT < 23) {
                            floatWindow?.removeFloatWindow()
                            destroy()
                            return
                        }
                        // addFloatWindow is called only for play type 2; other play types go
                        // straight to startInternal, which relies on a window already being set.
                        floatWindow?.addFloatWindow(this, true)
                    }
                    startInternal()
                }
            }
        }
    }

    override fun setFlowWindow(floatWindow: IFloatWindow?) {
        this.floatWindow = floatWindow
    }

    /**
     * Nothing happens without a window. The window, player, danmu fetcher and running flags are
     * set up only when overlay permission is granted and a room context exists, but the listeners
     * are re-registered whenever a window is set.
     */
    @SuppressLint("RxLeakedSubscription")
    private fun startInternal() {
        floatWindow?.let { fw ->
            val context = roomContext
            if (SettingsCompat.canDrawOverlays(fw.fetchContext()) && context != null) {
                fw.showFloatWindow(this)

                startPlayer()

                // The old fetcher is stopped before being replaced, so two fetchers never feed
                // this window at once.
                danmuFetch?.stop()
                danmuFetch = SimpleDanmuFetcher(context)
                // Items are handled on the main thread. A videoType of 100 or 101 ends the window
                // through stopWithNormalTip, other types are ignored, and errors are only logged.
                danmuFetch!!.asObservable().observeOn(AndroidSchedulers.mainThread()).subscribe({
                    when (it.videoType) {
                        100, 101 -> {
                            stopWithNormalTip() // 主播结束直播
                        }
                    }
                }, DanmuErrorHandler)

                // The flags are set last. The tip methods check isRunning, and isInnerRunning
                // makes a later start skip this whole path.
                FloatWindowPlayerService.isRunning = true
                FloatWindowPlayerService.isInnerRunning = true
            }
            // Clearing before registering keeps repeated startInternal calls, which tryPlay and
            // tryPause make on every update, from stacking duplicate listeners.
            videoSubscription.clear()
            registerAppState()
            registerNotificationClick()
        }
    }

    /**
     * State 1 posts a live notification built from the room context, with 1 when the player is
     * playing and 0 otherwise; state 0 cancels it; any other state is only logged.
     */
    private fun registerAppState() {
        GLog.i(TAG, "FloatWindow registerAppState")
        videoSubscription.add(
                RxBus.getInstance().toObservable(SwitchFrontAndBackEvent::class.java)
                        .subscribe ({
                            val state = if (it.state == 1) "background" else "foreground"
                            GLog.i(TAG, "SwitchFrontAndBackEvent state=$state,threadName=${Thread.currentThread().name}")
                            if (it.state == 1) {
                                LiveNotificationManager.showLiveNotification(
                                        LiveNotificationData(
                                                roomContext?.videoTitle ?: "",
                                                roomContext?.anchorId ?: 0L,
                                                roomContext?.anchorName ?: "",
                                                roomContext?.coverUrl ?: "",
                                                roomContext?.roomStyle ?: 0,
                                                if (videoPlayer?.isPlaying() == true) 1 else 0
                                        ), 1)
                            } else if (it.state == 0) {
                                LiveNotificationManager.cancelLiveNotification()
                            }
                        }, SwitchEventErrorHandler)
        )
    }

    /**
     * Maps notification actions onto the window: enter reopens the room, start and stop resume or
     * pause the player, and close or clear fully stops and exits the room; other types are
     * ignored.
     */
    private fun registerNotificationClick() {
        GLog.i(TAG, "FloatWindow registerNotificationClick")
        videoSubscription.add(
                RxBus.getInstance().toObservable(LiveNotifyClickEvent::class.java)
                        .subscribe({
                            when (it.type) {
                                LiveNotificationManager.JumpType.LIVE_ENTER -> {
                                    GLog.i(TAG, "FloatWindow LiveNotifyClickEvent enter")
                                    openRoom()
                                }
                                LiveNotificationManager.JumpType.LIVE_START -> {
                                    GLog.i(TAG, "FloatWindow LiveNotifyClickEvent resume")
                                    videoPlayer?.resume()
                                }
                                LiveNotificationManager.JumpType.LIVE_STOP -> {
                                    GLog.i(TAG, "FloatWindow LiveNotifyClickEvent pause")
                                    videoPlayer?.pause()
                                }
                                LiveNotificationManager.JumpType.LIVE_CLOSE, LiveNotificationManager.JumpType.LIVE_CLEAR -> {
                                    GLog.i(TAG, "FloatWindow LiveNotifyClickEvent close")
                                    stop(exitRoom = true, stopPlayer = true)
                                }
                                else -> {}
                            }
                        }, LiveNotifyErrorHandler)
        )
    }

    /**
     * A new VideoAdapter is attached on each start so that size, error and completion callbacks
     * reach this instance. A size the player already knows is pushed at once so the layout type
     * matches before the next callback. videoView is bound only if initFloatView created it.
     */
    private fun startPlayer() {
        GLog.i(TAG, "startPlayer, player=$videoPlayer")
        floatWindow?.let { fw ->
            videoPlayer?.let { player ->
                val adapter = VideoAdapter(fw.fetchContext(), player)
                player.videoAdapter = adapter
                val size = player.getVideoSize()
                if (!size.isEmpty) {
                    adapter.onVideoSizeChanged(size.width(), size.height())
                }
            }
            videoView?.let { p ->
                videoPlayer?.switchPlayerView(p)
                p.show()
            }
        }
    }

    /**
     * 停止关闭拉流，退房间
     */
    override fun stop(exitRoom: Boolean, stopPlayer: Boolean) {
        // Both flags go straight to stopInternal; see there for when only the notification is
        // cancelled.
        stopInternal(exitRoom, stopPlayer)
    }

    /**
     * Does a full teardown when the window is running inside, a window view exists or stopPlayer
     * is true. Otherwise it only cancels the notification. Example: stop(exitRoom = true,
     * stopPlayer = false) with no view and isInnerRunning false cancels the notification only, and
     * the room is not marked left.
     */
    @SuppressLint("RxLeakedSubscription")
    private fun stopInternal(exitRoom: Boolean = true, stopPlayer: Boolean = true) {
        val app = BaseApplication.getBaseApplication()
        // Listeners are dropped first, so notification or app-state events arriving during
        // teardown cannot re-enter stop or openRoom.
        videoSubscription.clear()
        GLog.i(TAG, "stopInternal, isRunning=${FloatWindowPlayerService.isRunning}, isInnerRunning=${FloatWindowPlayerService.isInnerRunning}, stopPlayer=$stopPlayer, exitRoom=$exitRoom, activityCount=${app.runningActivity.size}, backgroundCount=${app.backgroundCounter},floatWindowView=${floatWindow?.fetchFloatWindowView() ?: "null"}")
        if (FloatWindowPlayerService.isInnerRunning || floatWindow?.fetchFloatWindowView() != null || stopPlayer) {
            // With stopPlayer false, videoPlayer is kept and only the window, fetcher and flags
            // are reset, as the seamless openRoom path on old API levels needs.
            if (stopPlayer) {
                stopPlayer()
                // 释放资源 videoPlayer = null
                floatWindow?.hideTransitionView()
                videoPlayer = null
            }
            danmuFetch?.stop()
            floatWindow?.hideFloatWindow()
            FloatWindowPlayerService.isRunning = false
            FloatWindowPlayerService.isInnerRunning = false
            // The quit request with status 2 is fired without waiting; its result or failure is
            // only logged.
            if (exitRoom) {
                roomContext?.let {
                    // 标记离开房间
                    EnterAndQuitVideoRoom(VideoRepositoryImpl.getInstance(), it.programId, true, it.videoType)
                            .setStatus(2)
                            .execute()
                            .subscribe(QuitRoomSuccessHandler, QuitRoomErrorHandler)
                }
            }
            LiveNotificationManager.cancelLiveNotification()
        } else {
            LiveNotificationManager.cancelLiveNotification()
        }
    }

    /**
     * The controller is stopped and destroyed only when the room activity is gone; otherwise it is
     * merely detached from this adapter. In both cases videoPlayer is null afterwards.
     */
    private fun stopPlayer() {
        GLog.i("FloatWindowPlayerService", "stopPlayer")
        videoSubscription.clear()
        videoPlayer?.let {
            val activity = actPtr.get()
            val needCloseP2p = activity == null || activity.isDestroyed
            GLog.i(TAG, "activityDestroyed=$needCloseP2p activity=$activity")
            if (needCloseP2p) {
                it.stopPlay(true)
                it.onDestroy(true)
            }
            it.videoAdapter = null
            videoPlayer = null
        }
    }

    /**
     * Ignored unless a window is running. On the main thread, a missing network is handled as a
     * network loss; otherwise an error toast is shown and the room exited. errCode is only logged.
     */
    fun stopWithErrorTip(errCode: Int) {
        if (!FloatWindowPlayerService.isRunning) return
        GLog.i(TAG, "stopWithErrorTip, errorCode=$errCode")
        ui {
            if (!NetInfoUtil.isNetSupport(BaseApplication.getApplicationContext())) {
                onSwitchNonNetwork()
            } else {
                ToastUtil.showToast(R.string.toast_float_window_player_error)
                stopInternal(exitRoom = true)
            }
        }
    }

    /**
     * Ignored unless a window is running; on the main thread it shows the anchor-ended toast and
     * stops with exit.
     */
    fun stopWithNormalTip() {
        if (!FloatWindowPlayerService.isRunning) return
        GLog.i(TAG, "stopWithNormalTip")
        ui {
            ToastUtil.showToast(R.string.toast_float_window_player_anchor_end)
            stopInternal(exitRoom = true)
        }
    }

    /**
     * Has no isRunning check: it always posts a toast and a full stop with exit to the main
     * thread.
     */
    override fun onSwitchNonNetwork() {
        ui {
            ToastUtil.showToast(R.string.toast_float_window_player_switch_non_network)
            stopInternal(exitRoom = true)
        }
    }

    /**
     * Returns without action when no window runs or no player is held. When isDawang reports true,
     * playback continues with only a toast; otherwise both the window view and the player are
     * paused.
     */
    override fun onSwitchMobileNetwork() {
        ui {
            if (!FloatWindowPlayerService.isRunning || videoPlayer == null) return@ui
            if (CommonVideoLayoutDecorator.isDawang(FreeFlowManager.getInstance().freeFlowInfo)) {
                GLog.i(TAG, "isDawang")
                ToastUtil.showToast(R.string.toast_float_window_player_switch_dawang)
                return@ui
            }
            GLog.i(TAG, "switch to mobile network, stop")
            val view = floatWindow?.fetchFloatWindowView()
            view?.pauseWhenSwitchToMobile()
            videoPlayer?.pause()
        }
    }

    /**
     * Returns 0 when no player is held.
     */
    override fun getPlayType(): Int {
        return videoPlayer?.getPlayType() ?: 0
    }

    /**
     * Resumes the player and the window view whatever the running state; each is skipped when
     * null.
     */
    override fun onSwitchWifi() {
        ui {
            videoPlayer?.resume()
            val view = floatWindow?.fetchFloatWindowView()
            view?.resume()
        }
    }

    override fun onPhoneIdle() {
        videoPlayer?.resume()
    }

    /**
     * 电话响铃暂停
     */
    override fun onPhoneRinging() {
        // Uses stopPlay(false) rather than pause; onPhoneIdle later calls resume on the same
        // controller.
        videoPlayer?.stopPlay(false)
    }

    /**
     * 销毁
     */
    override fun destroy() {
        // Unlike stopPlayer, this always stops and destroys a held controller, and it leaves the
        // window, danmu fetcher and running flags untouched.
        videoSubscription.clear()
        videoPlayer?.let {
            it.stopPlay(true)
            it.onDestroy(true)
            videoPlayer = null
        }
    }

    override fun fetchFloatView(): View? {
        return videoView
    }

    /**
     * Returns null, and leaves videoView null, when no player is held yet.
     */
    override fun initFloatView(context: Context): View? {
        videoView = videoPlayer?.newPlayerView(context)
        return videoView
    }

    override fun clearFloatView() {
        videoView = null
    }

    override fun fetchFloatViewType(): Int {
        return floatViewType
    }

    /**
     * When backgroundCounter is positive and activities are running, the room is started from the
     * last non-room activity. Otherwise the intent is sent as a PendingIntent from the window's
     * context, and the window is then fully stopped.
     */
    override fun openRoom() {
        val app = BaseApplication.getBaseApplication()

        // Set before branching so the first branch can read it; the other branch resets it to
        // false.
        if (videoPlayer?.getPlayType() == 4) FloatWindowPlayerService.isSeamlessJump = true

        if (app.backgroundCounter > 0 && app.runningActivity.size > 0) {
            // When no such activity exists, only the log below runs and the window keeps playing.
            val currentActivity: Activity? = app.runningActivity.findLast { it !is VideoRoomActivity }
            roomIntent?.putExtra("source", 70)
            GLog.i("VideoFloatWindowPlayer", "CurrentActivity is $currentActivity")
            /**
             * currentActivity有可能为null
             */
            if (null != currentActivity) {
                // The seamless path requires a BaseActivity that is not paused. From API 22 up,
                // transitionStart captures a frame and nothing is stopped here; below that, the
                // room is started while the player is kept and the room is not exited.
                if (FloatWindowPlayerService.isSeamlessJump && currentActivity is BaseActivity && !currentActivity.isPause) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                        transitionStart(currentActivity)
                    } else {
                        currentActivity.startActivity(roomIntent)
                        stopInternal(exitRoom = false, stopPlayer = false)
                    }
                    return
                } else {
                    // On the non-seamless path, the room is started and then the window is torn
                    // down and the room marked left.
                    currentActivity.startActivity(roomIntent)
                    stopInternal(exitRoom = true, stopPlayer = true)
                }
            }
            GLog.i("Float", "fore")
        } else {
            GLog.i("Float", "back")
            FloatWindowPlayerService.isSeamlessJump = false
            roomIntent?.let { i ->
                floatWindow?.let {
                    // NEW_TASK is needed because the launch comes from the window's context rather
                    // than an activity. FLAG_UPDATE_CURRENT makes a pending intent already stored
                    // under request code 2001 carry these extras.
                    it.fetchContext()?.let { context ->
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        i.putExtra("source", 70)
                        val pendingIntent = PendingIntent.getActivity(
                                context, 2001, i, PendingIntent.FLAG_UPDATE_CURRENT)
                        try {
                            // A cancelled PendingIntent is only printed; the full stop below still
                            // runs.
                            pendingIntent.send()
                        } catch (e: PendingIntent.CanceledException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            stopInternal(exitRoom = true, stopPlayer = true)
        }
    }

    /**
     * Sizes the capture to the video's aspect ratio at the view's current height. Example:
     * 1280x720 video in a 360 px tall view gives ratio 1.777… and width 640; an unknown size or
     * zero height keeps ratio 1. The frame is handed on only when a window view exists and
     * isSwitchVideoOrientation is false.
     */
    private fun transitionStart(currentActivity: Activity) {
        floatWindow?.let { fw ->
            val view = fw.fetchFloatWindowView()
            GLog.d(TAG, "transitionStart isSwitchVideoOrientation=${view?.isSwitchVideoOrientation}")
            fw.hideTransitionView()

            var ratio = 1f

            val size = videoPlayer?.getVideoSize()
            if (null != size && size.height() > 0) {
                ratio = size.width().toFloat() / size.height()
            }

            videoView?.let { v ->
                val height = v.height
                val width = (height * ratio).toInt()
                // The previous transition bitmap is recycled before a new frame is captured into
                // its place.
                FloatWindowPlayerService.recycleTransitionBitmap()
                videoPlayer?.captureFrame(width, height) {
                    GLog.i(TAG, "isSwitchVideoOrientation=${view?.isSwitchVideoOrientation}")
                    // The captured frame goes to the window's transition together with the view's
                    // actual width and height, not the capture size.
                    roomIntent?.let { intent ->
                        if (view != null && !view.isSwitchVideoOrientation) {
                            fw.transitionStart(currentActivity, intent, it, v.width, v.height)
                        }
                    }
                }
            }
        }
    }

    /**
     * True exactly while a player is held.
     */
    override fun checkSeamlessJump(): Boolean {
        return videoPlayer != null
    }

    /**
     * Returns null without a room context. Reading zeroes the buffer count: three buffer ends give
     * 3 on the first call and 0 on an immediate second call.
     */
    override fun getReportParams(from: Int): ActionMonitor.ReportParams? {
        val context = roomContext
        return if (context != null) {
            ActionMonitor.ReportParams(from, context, null, videoPlayer, false, false,
                    mBufferCount.getAndSet(0))
        } else null
    }

    /**
     * Returns false and changes nothing when checkNeedUpdate is true. Otherwise it adopts the new
     * context and intent and returns true. With no player, it creates and configures one, adds the
     * window, then plays or pauses by network. With a player, mobile without isDawang pauses; any
     * other case stops, reconfigures for the new room and plays.
     */
    override fun update(intent: Intent, videoRoomContext: VideoRoomContext): Boolean {
        if (checkNeedUpdate(videoRoomContext)) {
            return false
        }
        roomContext = videoRoomContext
        roomIntent = intent

        if (videoPlayer == null) {
            videoPlayer = VideoController("float-player")
            videoPlayer?.let {
                // 初始化播放器
                configParams(videoRoomContext, it)

                // addFloatWindow is called here without the second argument that start passes.
                floatWindow?.addFloatWindow(this)
            }
            // On a mobile connection, playback starts only when isDawang reports true; otherwise
            // the window is shown paused.
            if (NetInfoUtil.isMobileConn(BaseApplication.getApplicationContext())) {
                if (CommonVideoLayoutDecorator.isDawang(FreeFlowManager.getInstance().freeFlowInfo)) {
                    ToastUtil.showToast(R.string.toast_float_window_player_switch_dawang)
                    tryPlay()
                } else {
                    tryPause()
                }
            } else {
                tryPlay()
            }
        } else if (NetInfoUtil.isMobileConn(BaseApplication.getApplicationContext())) {
            val videoRoomConfig = FreeFlowManager.getInstance().freeFlowInfo
            if (!CommonVideoLayoutDecorator.isDawang(videoRoomConfig)) {
                tryPause()
            } else {
                // Playback is stopped before configParams so the new room's settings apply to a
                // fresh start.
                videoPlayer?.stopPlay(false)
                videoPlayer?.let {
                    configParams(videoRoomContext, it)
                }
                tryPlay()
            }
        } else {
            videoPlayer?.stopPlay(false)
            videoPlayer?.let {
                configParams(videoRoomContext, it)
            }
            tryPlay()
        }
        return true
    }
    
    /**
     * startInternal runs first so the window view exists before the preview layer is added;
     * VideoAdapter.onVideoPrepared removes that layer.
     */
    private fun tryPlay() {
        startInternal() // 浮窗
        floatWindow?.fetchFloatWindowView()?.addPreviewView()
        floatWindow?.hideTransitionView()
        videoPlayer?.startPlay()
    }

    /**
     * The window is shown in its paused-on-mobile state, and the player is paused instead of
     * started.
     */
    private fun tryPause() {
        startInternal() // 浮窗
        floatWindow?.fetchFloatWindowView()?.pauseWhenSwitchToMobile()
        videoPlayer?.pause()
    }

    override fun tryCloseWhenOpenRoom(openIntent: Intent) {
        val activityList = BaseApplication.getBaseApplication().runningActivity
        // Outside a seamless jump, a missing activity or a top activity that is not a room closes
        // the window and the player. In every other case, the room is exited but the player is
        // kept.
        if (!FloatWindowPlayerService.isSeamlessJump) {
            // 在非房间切房间，直接关闭浮窗
            if (activityList.size <= 0
                    || activityList[activityList.size - 1] !is VideoRoomActivity) {
                FloatWindowPlayerService.stop(true, true)
                return
            }
        }
        // 在房间切无缝跳房间，不关闭浮窗但是需要退出房间
        FloatWindowPlayerService.stop(true, false)
    }

    /**
     * An empty operId sends nothing; the anchor id falls back to 0 without a room context.
     */
    override fun report(operId: String) {
        if (operId.isNotEmpty()) {
            ReportConfig.newBuilder(operId)
                    .setAnchorId(roomContext?.anchorId ?: 0L)
                    .report()
        }
    }

    override fun needNoticeNoNetWork(): Boolean {
        return false
    }

    override fun fetchTranBmp(): Bitmap? {
        return null
    }

    private fun checkNeedUpdate(roomContext: VideoRoomContext): Boolean {
        return roomContext.roomStyle == 100
    }

    companion object {
        private const val TAG = "VideoFloatWindowPlayer"
    }

    /**
     * An inner class, so its callbacks can change floatViewType, mBufferCount and the
     * subscriptions of the player that created it; each callback calls super first.
     */
    inner class VideoAdapter(context: Context, player: VideoController) : BaseVideoAdapter(context, player) {
        override fun onVideoSizeChanged(width: Int, height: Int) {
            GLog.i(TAG, "onVideoSizeChanged: size change:$width, $height")
            super.onVideoSizeChanged(width, height)

            // Example: 1280x720 gives 0 and 720x1280 gives 1; a square video gives 0.
            floatViewType = if (width >= height) 0 else 1
            this@VideoFloatWindowPlayer.floatWindow?.fetchFloatWindowView()?.updateLayoutParams(floatViewType)
        }

        override fun onVideoStop(playerType: Int) {
            super.onVideoStop(playerType)
            GLog.i(TAG, "onVideoStop: playerType=$playerType")
        }

        override fun onVideoError(playerType: Int, errorType: Int) {
            super.onVideoError(playerType, errorType)
            GLog.i(TAG, "onVideoError: playerType=$playerType, errorType=$errorType")

            // Listeners are cleared here as well, because stopWithErrorTip returns early when the
            // window is not running.
            videoSubscription.clear()
            stopWithErrorTip(errorType)
        }

        override fun onVideoComplete(playerType: Int) {
            super.onVideoComplete(playerType)
            GLog.i(TAG, "onVideoComplete: playerType=$playerType")

            // Completion takes the same path as the anchor-ended danmu message: a toast, a full
            // stop and exit.
            stopWithNormalTip()
        }

        override fun onVideoPrepared(playerType: Int) {
            super.onVideoPrepared(playerType)
            // 准备完成移除剪切预览图层
            this@VideoFloatWindowPlayer.floatWindow?.fetchFloatWindowView()?.removePreviewView()
            GLog.i(TAG, "onVideoPrepared: playerType=$playerType")
        }

        override fun onVideoBufferStart(playerType: Int) {
            super.onVideoBufferStart(playerType)
            GLog.i(TAG, "onVideoBufferStart: playerType=$playerType")
        }

        override fun onVideoBufferEnd(playerType: Int) {
            super.onVideoBufferEnd(playerType)
            GLog.i(TAG, "onVideoBufferEnd: playerType=$playerType")
            // Counted at buffer end, so a buffer still in progress when a report is built is not
            // counted.
            mBufferCount.incrementAndGet()
        }

        override fun getScene(): Int {
            return 3
        }
    }
}
