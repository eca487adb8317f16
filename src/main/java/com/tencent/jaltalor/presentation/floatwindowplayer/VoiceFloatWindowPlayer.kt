/*
 * Shows a playing voice room as a small floating overlay and keeps the voice session alive while
 * it is shown. Room info arrives through a constructor or update(intent, context);
 * createVoicePlayer then enters the room through VoiceManager and calls startInternal, which
 * attaches the view through IFloatWindow and registers the RxBus and heartbeat subscriptions.
 * Logout, room-end heartbeats, network loss, notification actions and voice disconnects all end in
 * stop, which tears the session down. Shared state lives in the hasDestroy and hasExitRoom flags,
 * the static FloatWindowPlayerService running flags and voiceSubscription. setFlowWindow and
 * voiceRoomInfo must both be set before start or initFloatView.
 */
package com.tencent.jaltalor.presentation.floatwindowplayer

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import com.tencent.TMG.ITMGContext
import com.tencent.TMG.ITMGContext.ITMG_MAIN_EVENT_TYPE
import com.tencent.egame.gldanmaku.util.DLog
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil
import com.tencent.jaltalor.data.model.voice.VoiceHeart
import com.tencent.jaltalor.data.model.voice.VoiceRoomInfo
import com.tencent.jaltalor.domain.interactor.voice.GetVoiceRoomInfo
import com.tencent.jaltalor.domain.interactor.voice.SendVoiceHeart
import com.tencent.jaltalor.helper.freeflow.FreeFlowManager
import com.tencent.jaltalor.helper.manager.ActionMonitor
import com.tencent.jaltalor.helper.rxevent.LoginEvent
import com.tencent.jaltalor.helper.rxevent.SwitchFrontAndBackEvent
import com.tencent.jaltalor.helper.util.SettingsCompat
import com.tencent.jaltalor.helper.util.ToastUtil
import com.tencent.jaltalor.helper.util.loadImageWithOverlay
import com.tencent.jaltalor.helper.voice.VoiceEventListener
import com.tencent.jaltalor.helper.voice.VoiceManager
import com.tencent.jaltalor.kotlin.anko.dp
import com.tencent.jaltalor.kotlin.extensions.safeLet
import com.tencent.jaltalor.kotlin.extensions.setRoundAsCircle
import com.tencent.jaltalor.kotlin.extensions.ui
import com.tencent.jaltalor.notification.LiveNotificationData
import com.tencent.jaltalor.notification.LiveNotificationManager
import com.tencent.jaltalor.notification.event.LiveNotifyClickEvent
import com.tencent.jaltalor.presentation.activity.VideoRoomActivity
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel
import com.tencent.jaltalor.presentation.viewmodels.voice.VoiceRoomViewModel
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.util.Arrays
import java.util.concurrent.TimeUnit

import org.jetbrains.anko.imageResource
import org.jetbrains.anko.matchParent

/**
 * Registers itself with VoiceManager as the voice event listener when it starts, so onVoiceEvent
 * receives room enter, exit, user and disconnect events.
 */
class VoiceFloatWindowPlayer : IFloatWindowPlayer, VoiceEventListener {
    companion object {
        private const val TAG = "VoiceFloatWindowPlayer"
    }

    /**
     * Host window, set through setFlowWindow. Every use is null-safe, so without a host, start and
     * the view-related parts of stop do nothing.
     */
    private var floatWindow: IFloatWindow? = null
    /**
     * Root view built by initFloatView. destroy and clearFloatView set it back to null, and start
     * treats null as "no view built".
     */
    private var voiceView: View? = null
    private var faceView: JaltaLorDraweeView? = null

    /**
     * The constructors store a copy made with Intent(...), so extras and flags that openRoom adds
     * later change only this copy.
     */
    private var roomIntent: Intent? = null
    private var roomContext: VideoRoomContext? = null
    /**
     * Set only after update fetches room info, and 0 until then. update compares it with the
     * incoming anchorId extra to skip reloading the same room.
     */
    private var anchorId: Long = 0L

    /**
     * Both flags start true, so a new instance counts as torn down: startInternal may proceed, and
     * stop/destroy skip VoiceManager calls until a start sets them to false.
     */
    private var hasDestroy: Boolean = true
    private var hasExitRoom: Boolean = true

    /************************************** from voice room info  **************************************************/
    lateinit var voiceRoomInfo: VoiceRoomInfo

    /************************************** send voice heart **************************************************/
    internal var voiceHeartTime: Long = 4000
    /**
     * Holds the userLimits and queueBoardTime taken from each heartbeat reply.
     */
    internal var voiceHeart: VoiceHeart = VoiceHeart()
    /**
     * Holds every subscription: bus listeners, heartbeat timers, requests and the room-info fetch.
     * stop and destroy call clear() rather than dispose(), so the same container can take new
     * subscriptions after a restart.
     */
    internal var voiceSubscription: CompositeDisposable = CompositeDisposable()


    /**
     * voiceRoomInfo stays uninitialised here. update must load it before start, initFloatView or
     * stop(exitRoom = true) reads it, or Kotlin throws for the lateinit property.
     */
    constructor(roomIntent: Intent, roomContext: VideoRoomContext?) {
        this.roomContext = roomContext
        this.roomIntent = Intent(roomIntent)
    }

    /**
     * Falls back to an empty Intent when the view model has no context, so roomIntent is never
     * null after this constructor.
     */
    constructor(viewModel: VoiceRoomViewModel, voiceRoomInfo: VoiceRoomInfo) {
        roomContext = viewModel.videoRoomContext
        roomIntent = Intent(viewModel.context?.intent ?: Intent())
        this.voiceRoomInfo = voiceRoomInfo
    }

    /**
     * Returns at once if a float player is already running. If there is no host window or overlay
     * permission is denied, nothing is attached and the running flags stay false.
     */
    override fun start() {
        if (FloatWindowPlayerService.isInnerRunning) {  // 已经启动
            return
        }
        floatWindow?.takeIf {
            SettingsCompat.canDrawOverlays(it.fetchContext())
        }?.apply {
            // A missing view makes the host remove its window first. An existing view gets the
            // anchor face reloaded under a black overlay with alpha 128 of 255.
            if (voiceView == null) {
                removeFloatWindow()  //若火箭容器没创建，关闭火箭
            } else {
                faceView?.let { loadImageWithOverlay(it, voiceRoomInfo.anchorInfo.faceUrl, ColorDrawable(Color.argb(128, 0, 0, 0))) }//设置封面
            }
            // The window is added and the listener registered before the window is shown. The
            // flags are set only after the heartbeat is armed.
            addFloatWindow(this@VoiceFloatWindowPlayer, true)
            VoiceManager.setVoiceEventListener(this@VoiceFloatWindowPlayer)

            showFloatWindow(this@VoiceFloatWindowPlayer)
            registerLoginEvent()
            // The first heartbeat fires only after voiceHeartTime milliseconds, 4000 by default.
            sendVoiceHeart(voiceRoomInfo)//发送心跳包
            hasDestroy = false
            hasExitRoom = false
            FloatWindowPlayerService.isRunning = true
            FloatWindowPlayerService.isInnerRunning = true

            registerAppState()
            registerNotificationClick()
        }
    }

    /**
     * Same steps as start, but without the isInnerRunning check. It is called from
     * createVoicePlayer after a fresh room entry.
     */
    private fun startInternal() {
        floatWindow?.takeIf {
            SettingsCompat.canDrawOverlays(it.fetchContext())
        }?.apply {
            if (voiceView == null) {
                removeFloatWindow()  //若火箭容器没创建，关闭火箭
            } else {
                faceView?.let { loadImageWithOverlay(it, voiceRoomInfo.anchorInfo.faceUrl, ColorDrawable(Color.argb(128, 0, 0, 0))) }//设置封面
            }
            // 必须要求destory过一次才能再来，不能重复性进入
            if (!hasDestroy) return@apply
            addFloatWindow(this@VoiceFloatWindowPlayer, true)
            VoiceManager.setVoiceEventListener(this@VoiceFloatWindowPlayer)

            showFloatWindow(this@VoiceFloatWindowPlayer)
            registerLoginEvent()
            sendVoiceHeart(voiceRoomInfo)//发送心跳包
            hasDestroy = false
            hasExitRoom = false
            FloatWindowPlayerService.isRunning = true
            FloatWindowPlayerService.isInnerRunning = true

            registerAppState()//监听应用前后台状态
            registerNotificationClick()

        }
    }

    /**
     * On logout the player both exits the room and destroys the voice session. Bus errors are only
     * logged. The subscription lives in voiceSubscription, so the next stop removes it.
     */
    private fun registerLoginEvent() {
        voiceSubscription.add(
                RxBus.getInstance().toObservable(LoginEvent::class.java)
                        .subscribe({ event ->
                            if (event.loginOut()) {
                                stop(true, true)
                            }
                        }, { e -> GLog.e(TAG, "receive login event error:$e") }))
    }

    /**
     * Returns false only when openId or authKey is empty. When reuseVoicePlayer is set it returns
     * true without entering the room or attaching the window, so the current voice session
     * continues. Otherwise the order is: save auth, init with openId, enter room, then attach. The
     * caller in update ignores the result.
     */
    private fun createVoicePlayer(): Boolean {
        if (!TextUtils.isEmpty(voiceRoomInfo.voiceAuth.openId) && voiceRoomInfo.voiceAuth.authKey.isNotEmpty()) {
            if (!voiceRoomInfo.reuseVoicePlayer) {
                VoiceManager.saveAuthInfo(voiceRoomInfo.voiceAuth)
                VoiceManager.init(voiceRoomInfo.voiceAuth.openId)
                VoiceManager.enterRoom(voiceRoomInfo.roomInfo.roomId, voiceRoomInfo.roomInfo.anchorId, voiceRoomInfo.voiceAuth.authKey)
                startInternal()
            }
        } else {
            DLog.i(TAG, "auth is empty, skip to init gme")
            return false
        }
        return true
    }

    /**
     * State 1 shows an ongoing live notification and state 0 cancels it; any other state is only
     * logged.
     */
    private fun registerAppState() {
        GLog.i(TAG, "FloatWindow registerAppState")
        voiceSubscription.add(
                RxBus.getInstance().toObservable(SwitchFrontAndBackEvent::class.java)
                        .subscribe({ event ->
                            GLog.i(TAG, "SwitchFrontAndBackEvent state=${if (event.state == 1) "background" else "foreground"},threadName=${Thread.currentThread().name}")
                            if (event.state == 1) {
                                // 切后台的时候发一个通知
                                var voiceTitle = roomIntent?.getStringExtra("voice_title")
                                if (voiceTitle == null) {
                                    voiceTitle = roomContext?.voiceTitle
                                }
                                if (voiceTitle == null) {
                                    voiceTitle = BaseApplication.getString(R.string.voice_live)
                                }
                                // The cover falls back from coverUrl to anchorFace to an empty
                                // string. A missing roomContext yields anchorId 0 and style 0.
                                LiveNotificationManager.showLiveNotification(
                                        LiveNotificationData(
                                                voiceTitle,
                                                roomContext?.anchorId ?: 0,
                                                roomContext?.anchorName ?: "",
                                                roomContext?.coverUrl ?: roomContext?.anchorFace ?: "",
                                                roomContext?.roomStyle ?: 0,
                                                1),
                                        1)
                            } else if (event.state == 0) {
                                LiveNotificationManager.cancelLiveNotification()
                            }
                        }, { e -> GLog.e(TAG, "SwitchFrontAndBackEvent error") }))
    }

    /**
     * Maps notification buttons to actions: enter opens the room, start and stop resume and pause
     * voice, and close or clear fully stops the player. Other jump types are ignored.
     */
    private fun registerNotificationClick() {
        GLog.i(TAG, "FloatWindow registerNotificationClick")
        voiceSubscription.add(
                RxBus.getInstance().toObservable(LiveNotifyClickEvent::class.java)
                        .subscribe({ event ->
                            when (event.type) {
                                LiveNotificationManager.JumpType.LIVE_ENTER -> {
                                    GLog.i(TAG, "FloatWindow LiveNotifyClickEvent enter")
                                    openRoom()
                                }
                                LiveNotificationManager.JumpType.LIVE_START -> {
                                    GLog.i(TAG, "FloatWindow LiveNotifyClickEvent resume")
                                    VoiceManager.onResume()
                                }
                                LiveNotificationManager.JumpType.LIVE_STOP -> {
                                    GLog.i(TAG, "FloatWindow LiveNotifyClickEvent pause")
                                    VoiceManager.onPause()
                                }
                                LiveNotificationManager.JumpType.LIVE_CLOSE,
                                LiveNotificationManager.JumpType.LIVE_CLEAR -> {
                                    GLog.i(TAG, "FloatWindow LiveNotifyClickEvent close")
                                    stop(true, true)
                                }
                                else -> {}
                            }
                        }, { e -> GLog.e(TAG, "LiveNotifyClickEvent error $e") }))
    }

    /**
     * Nothing is scheduled when roomContext is null. anchorId, openId and roomId are captured when
     * the timer is armed, so later changes to roomContext affect only the next round.
     */
    internal fun sendVoiceHeart(b: VoiceRoomInfo) {
        GLog.i(TAG, "sendVoiceHeart start $b")
        roomContext?.let {
            val anchorId = it.anchorId
            val openId = b.voiceAuth.openId
            val roomId = b.roomInfo.roomId
            // Each call arms a one-shot timer, not an interval. After a reply, a new round is
            // scheduled while the player is not destroyed, and the interval is first updated to the
            // server's updateGap when it differs so the new timer uses it.
            voiceSubscription.add(Observable.timer(voiceHeartTime, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // The request goes into the same container as the timer, so a stop cancels
                        // both a pending timer and a request already in flight.
                        voiceSubscription.add(SendVoiceHeart(anchorId, openId, roomId).execute()
                                .subscribe({
                                    heart ->

                                    // 更新
                                    safeLet(voiceHeart, heart) { t, u ->
                                        t.userLimits = u.userLimits
                                        // 更新info里的数据
                                        b.roomInfo.chatId = u.chatId
                                        b.userInfo.userLimits = u.userLimits
                                    }

                                    if (voiceHeart.queueBoardTime != heart.queueBoardTime) {
                                        voiceHeart.queueBoardTime = heart.queueBoardTime
                                    }
                                    b.roomInfo.chatId = heart.chatId
                                    // Room states 2, 3 and 4 each show their own toast and fully
                                    // stop the player. stop sets hasDestroy, so the check below
                                    // does not re-arm the loop. Any other state keeps the
                                    // heartbeat going.
                                    when (heart.roomState) {
                                        2 -> {
                                            ToastUtil.showToast(R.string.voice_room_play_end, 0)
                                            this@VoiceFloatWindowPlayer.stop(true, true)
                                        }
                                        3 -> {
                                            ToastUtil.showToast(R.string.voice_room_play_ban, 0)
                                            this@VoiceFloatWindowPlayer.stop(true, true)
                                        }
                                        4 -> {
                                            ToastUtil.showToast(R.string.voice_room_play_broken, 0)
                                            this@VoiceFloatWindowPlayer.stop(true, true)
                                        }
                                    }

                                    // For example, a reply with updateGap 6000 makes the next
                                    // round wait 6 s instead of 4 s; a gap of 0 re-arms with no
                                    // delay.
                                    if (heart.updateGap.toLong() != voiceHeartTime) {
                                        voiceHeartTime = heart.updateGap.toLong()
                                    }
                                    if (!hasDestroy) {
                                        sendVoiceHeart(b)
                                    }
                                }, {
                                    e ->
                                    GLog.e(TAG, "sendVoiceHeart error:$e")
                                    // The player is stopped only when the network is unavailable.
                                    // The loop is not re-armed on this error path in either case.
                                    if (!NetInfoUtil.isNetSupport(BaseApplication.getApplicationContext())) {
                                        stopWithErrorTip(0)
                                    }
                                }))
                    }, {
                        // An error from the timer itself re-arms a new round at once, using the
                        // current voiceHeartTime.
                        sendVoiceHeart(b)//发送心跳包
                    }))
        }


    }

    /**
     * Must be called before start or initFloatView is useful, since every window action goes
     * through this reference.
     */
    override fun setFlowWindow(floatWindow: IFloatWindow?) {
        this.floatWindow = floatWindow
    }

    /**
     * stopPlayer tears down the voice session once, and exitRoom leaves the room once; both are
     * guarded by their flags. Whatever the arguments, all subscriptions are cleared, the window is
     * hidden and the service flags are reset. So stop(false, false) hides the overlay and ends the
     * heartbeat and listeners, while voice keeps playing.
     */
    override fun stop(exitRoom: Boolean, stopPlayer: Boolean) {
        val application = BaseApplication.getBaseApplication()
        GLog.i(TAG, "stopInternal, isRunning=${FloatWindowPlayerService.isRunning}, isInnerRunning=${FloatWindowPlayerService.isInnerRunning}," +
                " stopPlayer=$stopPlayer, exitRoom=$exitRoom, activityCount=${application.runningActivity.size}, backgroundCount=${application.backgroundCounter},floatWindowView=${floatWindow?.fetchFloatWindowView() ?: "null"}")
        // Skips a repeat stop when nothing runs and no window view exists, unless the caller asks
        // to destroy the player.
        if (!FloatWindowPlayerService.isInnerRunning && floatWindow?.fetchFloatWindowView() == null && !stopPlayer) return
        if (stopPlayer) {
            if (!hasDestroy) {
                VoiceManager.onDestroy(roomContext?.anchorId ?: 0)
                hasDestroy = true
            }
            floatWindow?.hideTransitionView()
        }
        // Runs regardless of the flags, so the heartbeat loop and bus listeners end even when the
        // voice session is kept.
        voiceSubscription.clear() // 清除所有订阅

        floatWindow?.hideFloatWindow()

        FloatWindowPlayerService.isRunning = false
        FloatWindowPlayerService.isInnerRunning = false

        // Reads voiceRoomInfo for the chat id, so this branch needs room info loaded; it is
        // skipped when roomContext is null.
        if (exitRoom) {//退出直播间
            roomContext?.let {
                if (!hasExitRoom) {
                    VoiceManager.exitRoom(it.anchorId, voiceRoomInfo.roomInfo.chatId)
                    hasExitRoom = true
                }
            }
        }
    }

    /**
     * Returns null until initFloatView runs, and again after destroy or clearFloatView.
     */
    override fun fetchFloatView(): View? {
        return voiceView
    }

    /**
     * Builds an 80 dp square FrameLayout with three layers, drawn in the order they are added.
     * First the circular, dimmed anchor face inset 7 dp on each side, then the background frame
     * image stretched over the full size, then a 20 dp centred playing indicator. It reads
     * voiceRoomInfo, so room info must be loaded first.
     */
    override fun initFloatView(context: Context): View? {
        val fl = FrameLayout(context)
        fl.layoutParams = ViewGroup.LayoutParams(dp(80.0f), dp(80.0f))
        faceView = JaltaLorDraweeView(context).apply {
            setRoundAsCircle(true)
            loadImageWithOverlay(this, voiceRoomInfo.anchorInfo.faceUrl, ColorDrawable(Color.argb(128, 0, 0, 0)))
        }
        val params = FrameLayout.LayoutParams(matchParent, matchParent)
        params.setMargins(dp(7.0f), dp(7.0f), dp(7.0f), dp(7.0f))
        val coverView = AppCompatImageView(context).apply {
            imageResource = R.drawable.voice_float_window_bg
            scaleType = ImageView.ScaleType.FIT_XY
        }
        JaltaLorDraweeView(context).run {
            this.setImageURI(Uri.Builder().scheme("res").path(R.drawable.voice_float_playing.toString()).build())
            layoutParams = FrameLayout.LayoutParams(dp(20.0f), dp(20.0f)).apply {
                gravity = Gravity.CENTER
            }
            // Later children draw on top, so the frame covers the face edge and the indicator sits
            // above both.
            fl.addView(faceView, params)
            fl.addView(coverView, ViewGroup.LayoutParams(matchParent, matchParent))
            fl.addView(this)
        }
        voiceView = fl
        return voiceView
    }

    /**
     * Runs on the UI thread via ui: a no-network toast, then a full stop that exits the room and
     * destroys the voice session.
     */
    override fun onSwitchNonNetwork() {
        ui {
            ToastUtil.showToast(R.string.toast_float_window_player_switch_non_network)
            stop(true, true)
        }
    }

    /**
     * Ignored when the player is not running. With free flow active, only a toast is shown and
     * playback continues; otherwise both the window view and voice are paused until onSwitchWifi
     * resumes them.
     */
    override fun onSwitchMobileNetwork() {
        ui {
            if (!FloatWindowPlayerService.isRunning) {
                return@ui
            }
            val needMobileTip = !FreeFlowManager.getInstance().isFreeFlow
            if (!needMobileTip) {
                GLog.i(TAG, "isDawang")
                ToastUtil.showToast(R.string.toast_float_window_player_switch_dawang)
            } else {
                GLog.i(TAG, "switch to mobile network, stop")
                floatWindow?.fetchFloatWindowView()?.pauseWhenSwitchToMobile()
                VoiceManager.onPause()
            }
        }
    }

    /**
     * Resumes voice and the window view without checking whether the player is running.
     */
    override fun onSwitchWifi() {
        ui {
            VoiceManager.onResume()
            floatWindow?.fetchFloatWindowView()?.resume()
        }
    }

    /**
     * errCode is only logged. isRunning is checked on the calling thread before the UI work is
     * posted. Offline, the non-network path runs; online, a generic error toast and a full stop
     * follow.
     */
    internal fun stopWithErrorTip(errCode: Int) {
        if (!FloatWindowPlayerService.isRunning) {
            return
        }
        GLog.i(TAG, "stopWithErrorTip, errorCode=$errCode")
        ui {
            if (!NetInfoUtil.isNetSupport(BaseApplication.getApplicationContext())) {
                onSwitchNonNetwork()
            } else {
                ToastUtil.showToast(R.string.toast_float_window_player_error)
                stop(true, true)
            }
        }
    }

    /**
     * Resumes voice once a call ends, pairing with the pause in onPhoneRinging.
     */
    override fun onPhoneIdle() {
        VoiceManager.onResume()
    }

    override fun onPhoneRinging() {
        VoiceManager.onPause()
    }

    /**
     * Exits the room before destroying the voice session, and only once per session. Unlike stop,
     * it does not change hasExitRoom or the service flags and does not hide the window. It clears
     * subscriptions and drops the view so initFloatView must build a new one.
     */
    override fun destroy() {
        if (!hasDestroy) {
            VoiceManager.exitRoom(roomContext?.anchorId ?: 0, voiceRoomInfo.roomInfo.chatId)
            VoiceManager.onDestroy(roomContext?.anchorId ?: 0)
            hasDestroy = true
        }
        voiceSubscription.clear() // 清除所有订阅

        voiceView = null
    }

    /**
     * Drops only the cached view reference; the voice session and subscriptions stay as they are.
     */
    override fun clearFloatView() {
        voiceView = null
    }


    /**
     * With no running activities or a non-positive background counter, the room is opened through
     * a PendingIntent, and the player stops fully or only hides depending on the brand check. If
     * roomIntent or the host context is missing, needStop stays true and a full stop follows. In
     * the foreground, the last VideoRoomActivity in runningActivity starts the room and the
     * overlay is hidden while voice keeps playing. If there is no such activity, nothing changes.
     */
    override fun openRoom() {
        val application = BaseApplication.getBaseApplication()
        var currentActivity: Activity? = null
        if (application.backgroundCounter <= 0 || application.runningActivity.size <= 0) {  // 应用在后台
            GLog.i("Float voice", "back")
            FloatWindowPlayerService.isSeamlessJump = false
            var needStop = true
            roomIntent?.apply {
                floatWindow?.fetchContext()?.also {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    putExtra("source", 70)
                    // Lowercasing and trimming make the brand match "xiaomi" whatever its case or
                    // padding.
                    val brand = Build.BRAND.lowercase().trim()
                    // FLAG_UPDATE_CURRENT makes a pending intent with request code 2002 carry the
                    // extras of this latest intent.
                    val pi = PendingIntent.getActivity(it, 2002, this, PendingIntent.FLAG_UPDATE_CURRENT)
                    try {
                        pi.send()
                        // needStop is true only for the "xiaomi" brand. On other brands
                        // stop(false, false) hides the window while voice continues.
                        needStop = checkNeedStopWhenBackOpen(brand)
                    } catch (e: PendingIntent.CanceledException) {
                        GLog.e(TAG, "open room back error: $e")
                        needStop = true  // 跳转失败的话，必须关闭悬浮窗和停止播放器
                    }
                }
            }
            stop(needStop, needStop)

        } else {  // 应用在前台才生效
            // 取最近打开的直播间页面
            currentActivity = application.runningActivity.lastOrNull { it is VideoRoomActivity }
            roomIntent?.putExtra("source", 70)
            GLog.i(TAG, "CurrentActivity is $currentActivity")
            currentActivity?.let {
                it.startActivity(roomIntent)
                // Only hides the overlay; the room page now takes over the live voice session.
                stop(false, false)
            }
            GLog.i("Float voice", "fore")
        }

    }

    // 根据设备型号判定在返回悬浮窗时是否需要关闭悬浮窗
    private fun checkNeedStopWhenBackOpen(brand: String): Boolean {
        // 判断是否小米手机
        if (TextUtils.equals(brand, "xiaomi")) {
            return true
        }
        return false
    }

    override fun getPlayType(): Int {
        return 10000
    }

    override fun fetchFloatViewType() = 2

    override fun fetchTranBmp(): Bitmap? {
        return null
    }

    /**
     * Returns false for a live session whose anchorId matches; a missing extra reads as 0 and
     * matches a player that never loaded info. Otherwise it stores the new context and the intent
     * itself without copying it, fetches room info with the current VoiceManager credentials, and
     * returns true before the fetch completes. On success, room info and anchorId are stored and
     * createVoicePlayer runs. Failures are only logged, with the new context and intent already in
     * place.
     */
    override fun update(intent: Intent, videoRoomContext: VideoRoomContext): Boolean {
        // The same anchor of a player not yet destroyed returns false without reloading room info.
        if (!hasDestroy && intent.getLongExtra("anchorId", 0) == anchorId) {
            return false
        } else {
            roomContext = videoRoomContext
            roomIntent = intent

            val startTime = System.currentTimeMillis()
            // The fetch sits in voiceSubscription, so a stop before it completes cancels it and no
            // player is created.
            voiceSubscription?.add(GetVoiceRoomInfo(intent.getLongExtra("anchorId", 0), VoiceManager.getVoiceOpenId(), VoiceManager.getVoiceOpenKey()).execute()
                    .subscribe({ str ->
                        GLog.i("LiveVoiceRoom", "get voice room info success cost:${System.currentTimeMillis() - startTime} $str")
                        voiceRoomInfo = str
                        anchorId = intent.getLongExtra("anchorId", 0)
                        createVoicePlayer()
                    }, { e -> GLog.e("LiveVoiceRoom", "get voice room info exception:$e") }))
            return true
        }
    }

    /**
     * Swaps in the view model's room state without restarting or re-entering the room. Without
     * voice room info the host window is removed.
     */
    override fun update(viewModel: VideoRoomViewModel) {
        if (viewModel is VoiceRoomViewModel && viewModel.voiceRoomInfo != null) {
            viewModel.voiceRoomInfo?.also {
                voiceRoomInfo = it
                roomContext = viewModel.videoRoomContext
                roomIntent = Intent(viewModel.context?.intent ?: Intent())
            }
        } else {
            floatWindow?.removeFloatWindow()
            GLog.w(TAG, "update float player error, voice info null")
        }
    }

    override fun checkSeamlessJump() = false

    override fun getReportParams(from: Int): ActionMonitor.ReportParams? {
        return null
    }

    /**
     * Returns false only for roomStyle 100, the same style that checkCanReuseVoiceRoom requires.
     */
    override fun needUpdate(videoRoomContext: VideoRoomContext): Boolean {
        return videoRoomContext.roomStyle != 100
    }

    override fun needNoticeNoNetWork(): Boolean {
        return false
    }

    /**
     * Entering a room switches output to the speaker. A disconnect goes through stopWithErrorTip
     * with the event's ordinal, which is only logged. Exit and user-update events are logged, and
     * other events are ignored.
     */
    override fun onVoiceEvent(event: ITMG_MAIN_EVENT_TYPE?, data: Intent?) {
        when (event) {
            ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVENT_TYPE_EXIT_ROOM -> {
                GLog.i(TAG, "onVoiceEvent event=$event")
            }
            ITMGContext.ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVENT_TYPE_ENTER_ROOM -> {
                GLog.i(TAG, "onVoiceEvent event=$event")
                // 设置为免提通话
                VoiceManager.setSpeaker(true)
            }
            ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVNET_TYPE_USER_UPDATE -> {
                val eventId = data?.getIntExtra("event_id", 0)
                val userList = data?.getStringArrayExtra("user_list")
                GLog.i(TAG, "onVoiceUserChange eventId=$eventId" + ",userList=${Arrays.toString(userList)}")
            }
            ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVENT_TYPE_ROOM_DISCONNECT -> {
                GLog.i(TAG, "on voice event, room disconnect")
                stopWithErrorTip(ITMG_MAIN_EVENT_TYPE.ITMG_MAIN_EVENT_TYPE_ROOM_DISCONNECT.ordinal)
            }
            else -> {}
        }
    }

    override fun report(operId: String) {

    }

    /**
     * A reusable room only hides the overlay, so the opened page keeps the running voice session.
     * Otherwise it exits the room and destroys the session only if these are still live; when both
     * are already done, this becomes stop(false, false).
     */
    override fun tryCloseWhenOpenRoom(openIntent: Intent) {
        // 判断是否可以关闭房间
        val videoRoomContext = VideoRoomContext.createVideoRoomContext(openIntent)
        if (checkCanReuseVoiceRoom(videoRoomContext)) {
            GLog.i(TAG, "try close voice float window failed, can reuse it")
            stop(false, false)  // 只关闭悬浮窗即可
        } else {
            stop(!hasExitRoom, !hasDestroy)
        }
    }

    /**
     * True only for roomStyle 100 on a player not yet destroyed whose loaded anchorId is non-zero
     * and equal to the context's. voiceRoomInfo is read only after the destroyed check, so a
     * player that never loaded info returns false without touching it.
     */
    fun checkCanReuseVoiceRoom(roomContext: VideoRoomContext): Boolean {
        if (roomContext.roomStyle == 100) {
            if (!this@VoiceFloatWindowPlayer.hasDestroy) {  // 没有被销毁过
                if (voiceRoomInfo.roomInfo.anchorId != 0L && voiceRoomInfo.roomInfo.anchorId == roomContext.anchorId) {
                    return true
                }
            }
        }
        return false
    }
}
