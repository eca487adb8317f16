/*
 * Runs a paid video room's paywall as a small redux loop: it builds a PayRoomState from the room's
 * pay info, and each state change passes through render, which stops or resumes playback and shows
 * the full-screen mask or the controller pay tip. Pay-info requests, login events and the watch
 * timer feed new actions back through payReduxDispatch, which render captures from the store.
 * Subclasses supply the text keys, the watch time, the gift to send and the ticket purchase.
 * Callers must set context and roomViewModel, then call initPayRoomControlViewModel, and call
 * destroyPayRoomControlViewModel when the room closes.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.pay

import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.danmaku.view.DraweeTextView
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.data.model.video.LiveVideoPlayState
import com.tencent.jaltalor.data.repository.VideoRepositoryImpl
import com.tencent.jaltalor.decorators.videoroom.config.CloudVideoConfig
import com.tencent.jaltalor.domain.interactor.pay.GetPayUserInfo
import com.tencent.jaltalor.domain.interactor.video.GetVideoProgramInfo
import com.tencent.jaltalor.domain.repository.IVideoRepository
import com.tencent.jaltalor.helper.note.noteString
import com.tencent.jaltalor.helper.rxevent.LoginEvent
import com.tencent.jaltalor.helper.rxevent.UserPayCourseEvent
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.DialogUtil
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.util.ensureMainThread
import com.tencent.jaltalor.helper.webview.WebViewHelper
import com.tencent.jaltalor.kotlin.anko.color
import com.tencent.jaltalor.kotlin.anko.string
import com.tencent.jaltalor.kotlin.extensions.append
import com.tencent.jaltalor.kotlin.extensions.findParentById
import com.tencent.jaltalor.kotlin.extensions.hide
import com.tencent.jaltalor.kotlin.extensions.show
import com.tencent.jaltalor.kotlin.extensions.showWithAnim
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel
import com.tencent.jaltalor.presentation.widget.video.controller.ControllerPayTipUI
import com.tencent.jaltalor.presentation.widget.video.controller.PayRoomMaskTipUI
import com.tencent.jaltalor.presentation.widget.video.controller.PortraitBottomBar
import com.tencent.jaltalor.protocol.JaltaLorLivePayInfo.SLivePayInfo
import com.tencent.jaltalor.protocol.JaltaLorLivePayInfo.SUserPayInfo
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import org.jetbrains.anko.AnkoContext

/**
 * payRoomType picks the texts and the request's payType: the value 3 selects the video strings,
 * maps to payType 1 and enables UserPayCourseEvent posting, and any other value takes the live
 * path.
 */
abstract class BasePayRoomControlViewModel(var payRoomType: Int = 1) {

    companion object {
        const val TAG = "BasePayRoomControlViewModel"

        /**
         * Added to the remaining free time when the watch timer is started, so the re-check fires
         * a little after the free period has run out; same units as freeWatchTime.
         */
        const val FREE_WATCH_PROTECT_TIME = 10 /*free watch protect time*/
    }

    lateinit var context: Context

    lateinit var roomViewModel: VideoRoomViewModel

    /**
     * Last state render received; null until the first render, and render uses that null to treat
     * the call as the initial one.
     */
    var payReduxState: PayRoomState? = null

    /**
     * Set by render on each call, so actions dispatched before the first render are dropped by the
     * ?.invoke calls; cleared on destroy so late async results no longer reach the store.
     */
    var payReduxDispatch: ((Action) -> Unit)? = null

    /**
     * Assigned in initPayRoomControlViewModel; calling destroyPayRoomControlViewModel before init
     * throws because the lateinit is unset.
     */
    lateinit var payReduxUnsubscribe: () -> Unit

    /**
     * True from a pay-driven stop until a resume that finds the play state BROKEN.
     */
    var forceHandlePayStop = false

    /**
     * Invoked after a login refresh changes the room context, before the play state is marked
     * BROKEN.
     */
    var updateTokenAction: (() -> Unit)? = null

    /**
     * Built lazily so the abstract key properties are read after subclass construction; the first
     * segment (loginActionKey text) gets the highlight color and the appended loginPostKey text is
     * white.
     */
    private val loginMaskTip: SpannableStringBuilder by lazy {
        SpannableStringBuilder(noteString(loginActionKey)).also { builder ->
            val start = builder.length
            builder.setSpan(ForegroundColorSpan(color(R.color.black_bg_highlight_txt_color)),
                    0, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(noteString(loginPostKey))
            val end = builder.length
            builder.setSpan(ForegroundColorSpan(color(R.color.white)), start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private val illegalLoginMaskTip: String by lazy {
        BaseApplication.getString(R.string.pay_video_room_illegal_login_tip)
    }

    /**
     * Cached on first use, so a later change of payRoomType does not change this text.
     */
    private val allPlatformMaskTip: String by lazy {
        if (payRoomType == 3) {
            BaseApplication.getString(R.string.pay_video_room_all_platform_broken)
        } else {
            BaseApplication.getString(R.string.pay_live_room_all_platform_broken)
        }
    }

    abstract fun notePayToFree()

    abstract fun payTicket()

    /**
     * Compared with freeWatchTime in render and subtracted from it for the timer delay and the
     * minute countdown.
     */
    abstract val userWatchTime: Int

    abstract val toSendGift: Int

    abstract fun reportFlag(): Int

    open fun onInit(payInfo: SLivePayInfo) {
        //default do nothing
    }

    open fun onDestroy() {
        //default do nothing
    }

    open fun onPause() {
        //default do nothing
    }

    open fun onResume() {
        //default do nothing
    }

    open fun onVideoPlayProgress(progress: Int, duration: Int) {
        //default do nothing
    }

    abstract fun handleHeartBeatAction(action: Any)

    abstract fun updateGiftPanelPayInfo(newState: PayRoomState, oldState: PayRoomState?)

    /**
     * Reading this property sends the exposure report only the first time per instance; later
     * reads just return the cached Unit.
     */
    private val exposureReportOnce: Unit by lazy {
        report("230017010011")
    }

    /**
     * Creates the initial state with no payment yet (total 0, status TO_PAY) and the current login
     * state marked legal, subscribes render, and asks for the user's pay info with a forced course
     * event. A login event that finds the user logged in triggers a play-info refresh; that
     * subscription sits in roomSubscriptions and so lives as long as the room. Returns this for
     * chaining.
     */
    fun initPayRoomControlViewModel(payInfo: SLivePayInfo): BasePayRoomControlViewModel {
        val payState = PayRoomState(
                livePayPlayState = LivePayPlayState(payInfo.play_info.live_pay_type,
                payInfo.play_info.free_watch_time, payInfo.play_info.status,
                payInfo.play_info.match_info, payInfo.play_info.support_platform,
                        payInfo.play_info.pay_live),
                livePayBuyState = LivePayBuyState(payInfo.buy_info.fee,
                payInfo.buy_info.ticket_gift_ids),
                userLoginState = UserLoginState(AccountUtil.isLogin(), true),
                userPayState = UserPayState(0, 0, PayStatusConstant.USER_STATUS_TO_PAY)
        )
        // The store runs payRoomStateReducer on each dispatched action and notifies subscribers
        // with the new state and its dispatch function.
        val payStore = PayRoomStore(payState, listOf(::payRoomStateReducer))
        payReduxUnsubscribe = payStore.subscribe(::render)
        // Its result is dispatched through payReduxDispatch, so it only reaches the store once
        // render has run.
        updateUserPayInfo(true)
        roomViewModel.roomSubscriptions.add(
            RxBus.getInstance().toObservable(LoginEvent::class.java)
                    .subscribe({
                        // Checks both the event type and the account, so logout or other login
                        // events do nothing here.
                        if (TextUtils.equals(it.eventType, LoginEvent.EVENT_TYPE_LOGIN) && AccountUtil.isLogin()) {
                            updatePayRoomPlayUrl()
                        }
                    }, { GLog.e(TAG, "login rxBus error") }))
        onInit(payInfo)
        return this
    }

    /**
     * Reloads the program info for the current anchor after login, so the room context carries
     * data for the logged-in user.
     */
    private fun updatePayRoomPlayUrl() {
        roomViewModel.roomSubscriptions.add(GetVideoProgramInfo(
            VideoRepositoryImpl.getInstance() as IVideoRepository,
                roomViewModel.videoRoomContext.anchorId)
                .execute()
                .subscribe({
                    roomViewModel.videoRoomContext.updateRoomContext(it)
                    GLog.i(TAG, "login success & update info success")
                    // Only a room that is idle or playing gets its config and token updated; other
                    // play states just receive the login action.
                    if (roomViewModel.videoRoomContext.liveVideoPlayState == LiveVideoPlayState.LIVE_VIDEO_PLAY_STATE_DEFAULT ||
                            roomViewModel.videoRoomContext.liveVideoPlayState == LiveVideoPlayState.LIVE_VIDEO_PLAY_STATE_PLAY) {
                        if (roomViewModel.videoController.config is CloudVideoConfig) {
                            roomViewModel.videoController.config?.updateConfig(roomViewModel.videoRoomContext, false)
                        }
                        updateTokenAction?.invoke()
                        // Marking BROKEN arms the resume path: forceStopOrResumeVideoRoom(false)
                        // restarts playback only from BROKEN, so the render caused by the
                        // following login action restarts the stream with the new data.
                        roomViewModel.videoRoomContext.liveVideoPlayState = LiveVideoPlayState.LIVE_VIDEO_PLAY_STATE_BROKEN
                    }
                    // Dispatched on success and on error alike, so the paywall always leaves the
                    // logged-out mask after login.
                    payReduxDispatch?.invoke(UserLoginAction(true, true))
                }, {
                    //onError
                    payReduxDispatch?.invoke(UserLoginAction(true, true))
                    GLog.e(TAG, "updatePayRoomPlayUrl error")
                }))
    }

    /**
     * Decides all paywall UI from the new state in priority order: login problems first, then room
     * pay status, supported platforms, payment, and finally free watch time. Each blocking branch
     * stops the video, shows the mask and hides the controller tip, then returns early.
     */
    private fun render(newState: PayRoomState, dispatch: (Action) -> Unit) {
        // Kept current on every render because the store passes dispatch here rather than at
        // subscribe time.
        payReduxDispatch = dispatch
        val oldState = payReduxState/*null when init*/
        payReduxState = newState
        // Login is re-checked when the login sub-state is a new object or the previous one was not
        // a legal login; on the first render oldState is null, so this always runs. The resync
        // request only fires when the old state was explicitly logged out or illegal, since a null
        // oldState makes both == false checks false; init makes its own request instead.
        if (newState.userLoginState !== oldState?.userLoginState ||
                oldState?.userLoginState?.isLogin != true ||
                oldState?.userLoginState?.isLoginLegal != true) {//login changed or not logged in legally before
            if (!newState.userLoginState.isLogin) {//user not login
                forceStopOrResumeVideoRoom(true)//stop video room
                // Tapping the mask opens the login flow.
                showMaskTip(fetchLoginMaskTip()) { AccountUtil.loginAction(context) }//show login
                hideControllerPayTip()//hide pay-ui
                return
            } else if (!newState.userLoginState.isLoginLegal) {//kick-off if unlegal
                forceStopOrResumeVideoRoom(true)//stop video room
                showMaskTip(fetchIllegalLoginMaskTip()) { AccountUtil.loginAction(context) }//show login-illegal
                hideControllerPayTip()//hide pay-ui
                // Logs the account out and shows the kick-out dialog, which only happens while
                // AccountUtil still reports a login.
                showLoginOutAlter()//kick out login
                return
            } else if ((oldState?.userLoginState?.isLogin == false ||
                            oldState?.userLoginState?.isLoginLegal == false) &&
                    newState.userLoginState.isLogin && newState.userLoginState.isLoginLegal) {
                //force sync request from unlogin->login
                updateUserPayInfo(true)
            }
        }
        updateGiftPanelPayInfo(newState, oldState)
        // Any other room status counts as free and goes to the else branch below.
        if (newState.livePayPlayState.roomPayStatus == PayStatusConstant.ROOM_STATUS_PAY) {//pay room
            if (newState.livePayPlayState.supportPlatform.isEmpty()) {//no platform supported
                forceStopOrResumeVideoRoom(true)//stop video room
                showMaskTip(allPlatformMaskTip)
                hideControllerPayTip()
                return
            }
            // Platform code 2 is required here; in getAndroidBrokenMaskTip's mapping, codes not
            // listed fall to the android label.
            if (!newState.livePayPlayState.supportPlatform.contains(2)) {
                forceStopOrResumeVideoRoom(true)//stop video room
                showMaskTip(getAndroidBrokenMaskTip())//android not supported
                hideControllerPayTip()
                return
            }

            // Either an explicit paid status or a total that covers the fee unlocks the room, e.g.
            // payTotal 100 with payFee 100 resumes playback even with status TO_PAY.
            if (newState.userPayState.payStatus == PayStatusConstant.USER_STATUS_PAYED ||
                    newState.userPayState.payTotal >= newState.livePayBuyState.payFee) {
                hideControllerPayTip()
                hideMaskTip()
                forceStopOrResumeVideoRoom(false)
                return
            }//try show pay tip if user is not pay
            // Free time used up: stop, show the pay mask whose tap opens the gift dialog, and
            // cancel the timer so it no longer polls.
            if (userWatchTime >= newState.livePayPlayState.freeWatchTime) {
                forceStopOrResumeVideoRoom(true)
                hideControllerPayTip()
                exposureReportOnce
                showMaskTip(fetchPayMaskTip()) { showGiftSendAlert() } //show pay tip
                watchActionHelper.actionCancel()//stop timer
            } else {//update pay timer action
                hideMaskTip()
                showControllerPayTip()
                forceStopOrResumeVideoRoom(false)
                // Example: freeWatchTime 300 and userWatchTime 120 start the timer with 300 - 120
                // + 10 = 190; its callback calls updateUserPayInfo, and the new state comes back
                // through render.
                watchActionHelper.actionStart(newState.livePayPlayState.freeWatchTime - userWatchTime +
                        FREE_WATCH_PROTECT_TIME)
            }
        } else {
            // The hook runs only on a pay-to-free transition, never on the first render when
            // oldState is null.
            if (oldState != null && oldState.livePayPlayState.roomPayStatus == PayStatusConstant.ROOM_STATUS_PAY) {
                notePayToFree()
            }
            hideControllerPayTip()//stop all the pay action, free to play
            hideMaskTip()
            forceStopOrResumeVideoRoom(false)
        }
    }

    /**
     * Stops render from receiving further states, drops the dispatch so pending request results
     * are discarded, then runs the subclass hook.
     */
    fun destroyPayRoomControlViewModel() {
        payReduxUnsubscribe()
        payReduxDispatch = null
        onDestroy()
    }

    //-------------------controller ui--------------
    private val payControllerUI: ControllerPayTipUI by lazy {
        // Built on first access with its root hidden; payControllerTip attaches it to the bottom
        // bar.
        ControllerPayTipUI().apply {
            createView(AnkoContext.create(context, false))
            controllerPayTipRoot.hide()
        }
    }

    /**
     * Evaluated once through lazy: fills the three texts, makes the middle text open the gift
     * dialog, and inserts the tip into the portrait bottom bar. If the bar, its container or the
     * bottom_bar_views frame is missing, the tip view is not added and later accesses will not
     * retry.
     */
    private val payControllerTip: Unit? by lazy {
        payControllerUI.preTextView.text = payControllerPreText(getFreeWatchTime())
        payControllerUI.midTextView.text = payControllerMidText()
        payControllerUI.postTextView.text = payControllerPostText()
        //controller ui
        payControllerUI.midTextView.setOnClickListener {
            showGiftSendAlert()
        }
        //reset layout params
        (roomViewModel.roomDecorators.controllerView.getLiveVideoRoomBottomBar(true) as? PortraitBottomBar)?.let { portraitBottomBar ->
            portraitBottomBar.findParentById(R.id.bottom_bar_container)?.let { container ->
                if (container.childCount > 0) { /*inflate bottom view*/
                    // Requires the container to have children and the frame to be present;
                    // otherwise nothing is added.
                    container.findViewById<FrameLayout>(R.id.bottom_bar_views)?.let { bar ->
                        //reset the layout params
                        (bar.layoutParams as FrameLayout.LayoutParams).also {
                            // Pushes the bottom bar down 15dp to leave room for the tip.
                            it.topMargin = DensityUtil.dp2pxInt(context, 15f)
                            bar.layoutParams = it
                        }

                        val params = FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.WRAP_CONTENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT)
                        //config bottom margin
                        params.bottomMargin = DensityUtil.dp2pxInt(context, 0f)
                        // Margins follow the orientation at attach time; onConfigurationChanged
                        // uses the same values (30/25dp portrait, 45/15dp landscape) afterwards.
                        params.leftMargin = if (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                            DensityUtil.dp2pxInt(context, 30f)//for portrait
                        } else {
                            DensityUtil.dp2pxInt(context, 45f)//for landscape
                        }
                        params.bottomMargin = if (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                            DensityUtil.dp2pxInt(context, 25f)//for portrait
                        } else {
                            DensityUtil.dp2pxInt(context, 15f)//for landscape
                        }
                        // Index 0 puts the tip behind the bar's other children.
                        bar.addView(payControllerUI.controllerPayTipRoot, 0, params)
                    }
                }
            }
        }
    }

    /**
     * Created on first use and added to the video layout as layer 14, filling the parent and
     * starting hidden; its back icon forwards to the room's back handling.
     */
    private val payRoomMaskUI: PayRoomMaskTipUI by lazy {
        PayRoomMaskTipUI().apply {
            createView(AnkoContext.create(context, false))
            roomViewModel.roomBaseLayout.videoLayout.addLayerView(this.payRoomMaskTipRoot,
                    14,
                    FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT))
            this.backIcon.setOnClickListener { roomViewModel.handleBackEvent() }
            this.payRoomMaskTipRoot.hide()
        }
    }

    private fun fetchLoginMaskTip(): SpannableStringBuilder {
        return loginMaskTip
    }

    abstract fun fetchPayAlterTip(): SpannableStringBuilder

    abstract val seeNoFreeTipsPreKey: String

    abstract val seeNoFreeTipsMidKey: String

    abstract val seeNoFreeTipsPostKey: String

    /**
     * Three segments colored white, highlight, white; built once, so the player name is read at
     * first use only.
     */
    private val payMaskTip: SpannableStringBuilder by lazy {
        SpannableStringBuilder(noteString(seeNoFreeTipsPreKey)).also { builder ->
            var start = 0
            var end = builder.length
            builder.setSpan(ForegroundColorSpan(color(R.color.white)), start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(noteString(seeNoFreeTipsMidKey))
            start = end
            end = builder.length
            builder.setSpan(ForegroundColorSpan(color(R.color.black_bg_highlight_txt_color)), start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            start = end
            // Replaces {player} in the post text, using the fallback string when playerName is
            // empty.
            builder.append(noteString(seeNoFreeTipsPostKey, listOf(WebViewHelper.MatcherPattern("{player}",
                    if (playerName.isEmpty()) BaseApplication.getString(R.string.pay_tip_without_player) else playerName))))
            end = builder.length
            builder.setSpan(ForegroundColorSpan(color(R.color.white)), start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Defaults to the anchor's name; subclasses may override it.
     */
    open val playerName: String
        get() = roomViewModel.videoRoomContext.anchorName

    private fun fetchPayMaskTip(): SpannableStringBuilder {
        return payMaskTip
    }

    private fun fetchIllegalLoginMaskTip(): String {
        return illegalLoginMaskTip
    }

    fun fetchIllegalLoginToastTip(): String {
        return string(R.string.pay_video_room_illegal_login_tip_toast).toString()
    }

    abstract val watchPlatformNoSupportTipKey: String

    /**
     * Inserts the comma-joined platform list into the subclass text at {platform}.
     */
    private fun fetchBrokenMaskTip(supportPlatform: String): String {
        return noteString(watchPlatformNoSupportTipKey, listOf(WebViewHelper.MatcherPattern("{platform}", supportPlatform)))
    }

    abstract val seeFreeTipPre: String

    abstract val seeFreeTipMid: String

    abstract val seeFreeTipPost: String

    /**
     * The {time} placeholder receives the minutes computed by getFreeWatchTime.
     */
    private fun payControllerPreText(freeWatchTime: Int): String {
        return noteString(seeFreeTipPre, listOf(
                WebViewHelper.MatcherPattern("{time}", freeWatchTime.toString())))
    }

    private fun payControllerMidText(): String {
        return noteString(seeFreeTipMid)
    }

    private fun payControllerPostText(): String {
        return noteString(seeFreeTipPost)
    }

    /**
     * Builds a localized list of the supported platforms, e.g. [1, 3] gives the ios label, "、 ",
     * then the pc label, with a separator only between entries.
     */
    private fun getAndroidBrokenMaskTip(): String {
        val supportPlatform = payReduxState?.livePayPlayState?.supportPlatform
        var platform: String = ""
        var sequence: CharSequence? = ""
        // An empty or null list leaves the sequence empty, so the tip gets an empty platform
        // string.
        supportPlatform?.forEachIndexed { index, i ->
            val res = when (i) {
                1 -> R.string.pay_video_room_support_platform_ios
                3 -> R.string.pay_video_room_support_platform_pc
                4 -> R.string.pay_video_room_support_platform_pad
                5 -> R.string.pay_video_room_support_platform_h5
                else -> R.string.pay_video_room_support_platform_android
            }
            // The sequence is reassigned on every step, so each label builds on the result of the
            // previous append.
            sequence = sequence?.append(context.getString(res) + if (index + 1 < supportPlatform.size)
                "、 " else "")
        }
        platform = sequence?.toString() ?: ""
        return fetchBrokenMaskTip(platform)
    }

    private fun updatePayControllerTime() {
        payControllerUI.preTextView.text = payControllerPreText(getFreeWatchTime())
    }

    /**
     * Created on first use; its callback requests fresh pay info, which reaches render as a new
     * state.
     */
    private val watchActionHelper: TimerActionHelper by lazy {
        TimerActionHelper(roomViewModel.roomSubscriptions) { force -> updateUserPayInfo(force) }
    }

    /**
     * Captured once; if the room has no request at first access, this stays null and
     * updateUserPayInfo does nothing.
     */
    private val getUserPayUserInfo: GetPayUserInfo? by lazy {
        roomViewModel.videoRoom?.payInfoRequest
    }

    /**
     * Shows the full tip only while the root is GONE, so repeated renders do not restart the
     * 10-second switch.
     */
    private fun showControllerPayTip() {
        if (payControllerUI.controllerPayTipRoot.visibility == View.GONE) {
            val payTotal = payReduxState?.userPayState?.payTotal ?: 0
            // A negative total blocks the tip; the error path of updateUserPayInfo resets such
            // totals to 0.
            if (payTotal >= 0) {
                exposureReportOnce
                payControllerTip
                payControllerUI.controllerPayTipRoot.show()
                //after 10 seconds switch to the short tip
                roomViewModel.roomSubscriptions.add(Observable.timer(10L, TimeUnit.SECONDS)
                        .subscribeOn(RxSchedulers.heavyTask())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // After 10 seconds, only a still-visible tip switches to the short
                            // form: pre and post texts hide, leaving the clickable middle text,
                            // and the root reappears with a 100ms animation.
                            if (payControllerUI.controllerPayTipRoot.visibility == View.VISIBLE) {
                                payControllerUI.controllerPayTipRoot.hide()
                                payControllerUI.preTextView.hide()
                                payControllerUI.postTextView.hide()
                                payControllerUI.controllerPayTipRoot.showWithAnim(100)
                            }
                        }) { GLog.e(TAG, "showControllerPayTip auto change failed") })
            }
        }
    }

    private fun hideControllerPayTip() {
        payControllerUI.controllerPayTipRoot.hide()
    }

    /**
     * A null delegate leaves a listener that does nothing, which replaces any earlier handler,
     * e.g. the all-platform mask is not tappable.
     */
    private fun showMaskTip(tip: CharSequence, clickDelegate: (() -> Unit)? = null) {
        payRoomMaskUI.payRoomMaskTipRoot.show()
        roomViewModel.roomDecorators.bufferingView?.stop()/*make sure buffering view stop show*/
        // Layer 12 of the video layout is hidden whenever the mask is shown.
        roomViewModel.roomBaseLayout.videoLayout.getLayerView(12)?.hide()
        payRoomMaskUI.tips.setOnClickListener { clickDelegate?.invoke() }
        payRoomMaskUI.tips.text = tip
    }

    private fun hideMaskTip() {
        payRoomMaskUI.payRoomMaskTipRoot.hide()
    }

    /**
     * Stop hides the controller, marks the room not live and BROKEN, and stops playback; resume
     * acts only from BROKEN, so calling it while already playing is a no-op.
     */
    private fun forceStopOrResumeVideoRoom(isForceStop: Boolean) {
        if (isForceStop) {
            forceHandlePayStop = true
            roomViewModel.roomDecorators.controllerView?.setControllerVisible(View.GONE)
            roomViewModel.videoRoomContext.isLive = false//mark live pause
            roomViewModel.videoRoomContext.liveVideoPlayState = LiveVideoPlayState.LIVE_VIDEO_PLAY_STATE_BROKEN
            roomViewModel.videoController.stopPlay(true)
        } else {
            if (roomViewModel.videoRoomContext.liveVideoPlayState == LiveVideoPlayState.LIVE_VIDEO_PLAY_STATE_BROKEN) {
                forceHandlePayStop = false
                roomViewModel.roomDecorators.controllerView?.setControllerVisible(View.VISIBLE)
                roomViewModel.videoRoomContext.liveVideoPlayState = LiveVideoPlayState.LIVE_VIDEO_PLAY_STATE_PLAY
                roomViewModel.videoRoomContext.isLive = true//mark live start, playing
                roomViewModel.startPlayVideo()
            }
        }
    }

    /**
     * Rounds the remaining free time up to whole minutes, e.g. 300 - 130 = 170 gives 170 / 60 + 1
     * = 3, while 120 left gives exactly 2; with no state it assumes 300.
     */
    private fun getFreeWatchTime(): Int {
        val limitedFreeTime = payReduxState?.livePayPlayState?.freeWatchTime ?: (5 * 60)
        if ((limitedFreeTime - userWatchTime) % 60 > 0) {
            return (limitedFreeTime - userWatchTime) / 60 + 1
        } else {
            return (limitedFreeTime - userWatchTime) / 60
        }
    }

    /**
     * Logs out first, then shows a dialog whose confirm button opens the login flow.
     */
    private fun showLoginOutAlter() {
        if (AccountUtil.isLogin()) {
            AccountUtil.logout()
            val alert = DialogUtil.createCustomDialog(context,
                    BaseApplication.getString(R.string.pay_video_room_alert_title_kick),
                    BaseApplication.getString(R.string.pay_video_room_alert_content_kick),
                    R.string.confirm,
                    DialogInterface.OnClickListener { _, _ ->
                        AccountUtil.loginAction(context)
                    })
            alert.show()
        }
    }

    abstract val buyTicketTipPreKey: String

    abstract val buyTicketTipMidKey: String

    abstract val buyTicketTipPostKey: String

    /**
     * Sends two reports, then shows a confirm dialog; one button reports and calls payTicket, the
     * other only reports. The extras carry the gift id and the count from getToSendNum.
     */
    protected fun showGiftSendAlert() {
        report("230017020021") {
            it.setExt4(roomViewModel.videoRoomContext.fromPage.toString())
        }
        report("230017010031") {
            it.setExt2(toSendGift.toString())
            it.setExt3(getToSendNum(null).toString())
        }
        // The title is the middle text of the pay mask; the message body comes from
        // fetchPayAlterTip.
        val dialog = DialogUtil.createCustomDialog(context, noteString(seeNoFreeTipsMidKey), "",
                R.string.cancel,
                R.string.confirm,
                DialogInterface.OnClickListener { _, _ ->
                    report("230017020041") {
                        it.setExt2(toSendGift.toString())
                        it.setExt3(getToSendNum(null).toString())
                    }
                    payTicket()
                },
                DialogInterface.OnClickListener { _, _ ->
                    report("230017020051") {
                        it.setExt2(toSendGift.toString())
                        it.setExt3(getToSendNum(null).toString())
                    }
                })
        // Zero height with weight 1 lets the custom text view fill the body's leftover space in
        // place of the hidden default text.
        val dialogContent = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                0, 1f)
        val contentView = DraweeTextView(context)
        dialog.dialogText.visibility = View.GONE
        dialog.bodyLayout.addView(contentView, dialogContent)
        contentView.text = fetchPayAlterTip()
        dialog.show()
    }

    abstract val loginActionKey: String

    abstract val loginPostKey: String

    fun requestUserPayInfo() {
    }

    /**
     * Only runs while logged in and a request exists. Success dispatches live and user pay info
     * together and refreshes the minute countdown; on error, a negative total is reset to 0 with
     * the current watch time and status kept, so the controller tip can show again.
     */
    fun updateUserPayInfo(forcePostCourseEvent: Boolean = false) {
        if (AccountUtil.isLogin()) {
            getUserPayUserInfo?.also { request ->
                request.payType = if (payRoomType == 3) 1 else 0
                roomViewModel.roomSubscriptions.add(request.execute()
                        .subscribe({ userPayInfo ->
                            payReduxDispatch?.invoke(
                                    LiveAndUserPayChangeAction(userPayInfo.live_pay_info, userPayInfo.user_pay_info))
                            // The course event is posted only for forced refreshes in rooms of
                            // type 3.
                            if (forcePostCourseEvent && payRoomType == 3) {
                                roomViewModel.rxBus.post(UserPayCourseEvent())
                            }
                            // Wrapped in ensureMainThread because the subscription does not switch
                            // schedulers here.
                            ensureMainThread { updatePayControllerTime() }

                        }, {
                            //reset the user pay state when the pay total is invalid
                            val total = payReduxState?.userPayState?.payTotal ?: 0
                            if (total < 0) {
                                payReduxDispatch?.invoke(UserPayAction(SUserPayInfo(0, this.userWatchTime,
                                        payReduxState?.userPayState?.payStatus ?: PayStatusConstant.USER_STATUS_TO_PAY)))
                            }
                            GLog.e(TAG, "getUserPayInfo error: " + it.message)
                        }))
            }
        }
    }

    /**
     * Reading payControllerUI creates it if needed; the margins change only when its params are
     * FrameLayout params, which holds once payControllerTip has attached it.
     */
    fun onConfigurationChanged(orientation: Int) {
        //reset the layout params
        (payControllerUI
                .controllerPayTipRoot.layoutParams
                as? FrameLayout.LayoutParams)?.also {
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                it.leftMargin = DensityUtil.dp2pxInt(context, 30f)//for portrait
                it.bottomMargin = DensityUtil.dp2pxInt(context, 25f)//for portrait
                payControllerUI.controllerPayTipRoot.layoutParams = it
            } else {
                it.leftMargin = DensityUtil.dp2pxInt(context, 45f)//for landscape
                it.bottomMargin = DensityUtil.dp2pxInt(context, 15f)//for landscape
                payControllerUI.controllerPayTipRoot.layoutParams = it
            }
        }
    }

    /**
     * Logged in: refresh pay info without the course event. Logged out: after 500ms dispatch a
     * logged-out state that keeps the current legality flag, defaulting to true.
     */
    fun reUpdateRoomInfo() {/*login state change*/
        if (AccountUtil.isLogin()) {/*relogin success*/
            updateUserPayInfo()
        } else {
            BaseApplication.sUiHandler.postDelayed({
                payReduxDispatch?.invoke(UserLoginAction(false,
                        payReduxState?.userLoginState?.isLoginLegal ?: true))//on logout, reset others
            }, 500)
        }

    }

    fun hidePayTips() {
        hideMaskTip()
        hideControllerPayTip()
    }

    /**
     * Fills the match, player, anchor, video, page and flag fields from the current state, then
     * lets processReport override or add extras before sending; missing match info becomes empty
     * strings.
     */
    fun report(
        operaId: String,
        processReport: ((builder: ReportConfig.Builder) -> Unit)? = null
    ) {
        val builder = ReportConfig.newBuilder(operaId)
        builder.setPosition(payReduxState?.livePayPlayState?.matchInfo?.match_id ?: "")
        builder.setContent(payReduxState?.livePayPlayState?.matchInfo?.player_id ?: "")
        builder.setExt6(roomViewModel.videoRoomContext.anchorId.toString())
        builder.setVideoId(roomViewModel.videoRoomContext.vodId)
        builder.setExt4(roomViewModel.videoRoomContext.fromPage.toString())
        builder.setFlagInfo(reportFlag().toString())
        processReport?.invoke(builder)
        builder.report()
    }

    /**
     * Counts the gifts still needed to cover the fee, rounded up: payFee 100, payTotal 30 and
     * gift_value 20 give 70 / 20 + 1 = 4. Options with a value of 0 or less are skipped; if
     * several match, the last one wins.
     */
    fun getToSendNum(toSendGiftId: Int?): Int {
        val toSend = toSendGiftId ?: toSendGift
        var count = 0
        // A null id argument falls back to the subclass's toSendGift.
        payReduxState?.livePayBuyState?.payTicketList?.forEach { option ->
            if (option.gift_id == toSend && option.gift_value > 0) {
                val total = payReduxState?.userPayState?.payTotal ?: 0
                if (((payReduxState?.livePayBuyState?.payFee ?: 0) - total) % option.gift_value > 0) {
                    count = ((payReduxState?.livePayBuyState?.payFee ?: 0) - total) / option.gift_value + 1
                } else {
                    count = ((payReduxState?.livePayBuyState?.payFee ?: 0) - total) / option.gift_value
                }
            }
        }
        // Stays 0 when no ticket option matches the gift.
        return count
    }

}
