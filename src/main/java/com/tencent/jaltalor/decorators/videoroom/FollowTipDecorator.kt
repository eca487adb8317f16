/*
 * Shows a timed prompt in a video room that asks the viewer to follow the current anchor, and
 * turns each hidden prompt into a follow-tip danmaku. An AnchorInfoEvent for this room's anchor
 * starts everything. If the anchor is not yet followed, init builds an overlay with a hidden
 * FollowTipWidget, listens for follow-state changes, and schedules two show/hide timer pairs read
 * from config. The registered custom adapter renders those danmaku as further FollowTipWidgets.
 * Any confirmed follow, whether from an event or from a successful tap, calls stop, which cancels
 * pending timers and hides the widget. The handlers share hasFollow and anchorInfo.
 */
package com.tencent.jaltalor.decorators.videoroom

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.tencent.jaltalor.R
import com.tencent.jaltalor.RoomDecorator
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.component.danmaku.business.view.adapter.viewholder.DanmakuViewHolderFactory
import com.tencent.jaltalor.component.danmaku.business.view.adapter.viewholder.ICustomDanmakuViewAdapter
import com.tencent.jaltalor.component.danmaku.model.BaseDanmaku
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.component.utils.extensions.dp2pxInt
import com.tencent.jaltalor.data.model.anchorcard.AnchorCardData
import com.tencent.jaltalor.domain.interactor.personal.GrayFeaturesConfigManager
import com.tencent.jaltalor.helper.follow.DefaultFollowAnchorListener
import com.tencent.jaltalor.helper.follow.FollowAnchorHelper
import com.tencent.jaltalor.helper.rxevent.AnchorFollowEvent
import com.tencent.jaltalor.helper.rxevent.AnchorInfoEvent
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.kotlin.extensions.hide
import com.tencent.jaltalor.presentation.widget.follow.FollowTipWidget
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class FollowTipDecorator : RoomDecorator() {
    /**
     * These lazy properties read decorators on first access, so they must not be touched before
     * the decorator is attached.
     */
    private val videoModel by lazy { decorators.videoModel }
    internal val roomContext by lazy { decorators.roomContext }
    private val subscriptions by lazy { decorators.subscriptions }
    /**
     * Holds only the timer disposables, so stop can cancel them without touching other
     * subscriptions. Each timer is also added to subscriptions.
     */
    private val timerSubscriptions = CompositeDisposable()
    private val context by lazy { videoModel.context }
    private var anchorInfo: AnchorCardData? = null
    private var followTopWidget: FollowTipWidget? = null
    var hasFollow: Boolean = false
    private var isInit = false
    private lateinit var rootView: ViewGroup
    /**
     * Set to "-1" or "-2" when a tip shows, so a later tap on the widget reports which showing it
     * came from.
     */
    private var reportVarShowTime = "-1"
    private val customDanmakuViewAdapter: ICustomDanmakuViewAdapter by lazy {
        object : ICustomDanmakuViewAdapter {
            override fun createView(context: Context): View {
                return FollowTipWidget(context)
            }

            override fun bindData(view: View, baseDanmaku: BaseDanmaku) {
                if (view is FollowTipWidget) {
                    // A tap on a danmaku-row widget calls followAction(false), so a successful
                    // follow from there reports "-2" and sends no welcome danmaku.
                    view.update(roomContext.anchorId, anchorInfo?.faceUrl ?: "", hasFollow, baseDanmaku.danmakuData.msgContent) {
                        followAction(false)
                    }
                }
            }

            /**
             * The adapter claims only danmaku of the follow-tip type, which sendFollowDanmaku
             * sets.
             */
            override fun checkDanmaku(baseDanmaku: BaseDanmaku): Boolean {
                return baseDanmaku.danmakuData.msgType == VideoDanmaku.MESSAGE_TYPE_FOLLOW_TIP
            }
        }
    }

    companion object {
        private const val TAG = "FollowTipDecorator"
        /**
         * Each value is read from config once, on first use, and reused afterwards.
         */
        private val DEFAULT_FIRST_SHOW_TIME by lazy {
            getTime("first_show", 30000)
        }
        private val DEFAULT_SECOND_SHOW_TIME by lazy {
            getTime("second_show", 200000)
        }
        private val DEFAULT_DISPLAY_TIME by lazy {
            getTime("display_time", 3000)
        }

        /**
         * If the value is empty, the parse throws and is logged, and the default is returned.
         * "5000" gives 5000. "-3" gives 0. A non-empty value that fails to parse leaves showTime
         * at 0, so it also gives 0, which createTimer treats as disabled.
         */
        fun getTime(key: String, default: Long) : Long {
            var showTime = 0L
            val time = GrayFeaturesConfigManager.getInstance().getConfigValue("jaltalor_guide_focus_config", key)
            try {
                showTime = java.lang.Long.parseLong(time)
            } catch (e: Throwable) {
                GLog.e(TAG, e.toString(), e)
            }
            var result = default
            if (time.isNotEmpty()) {
                result = if (showTime <= 0) 0 else showTime
            }
            return result
        }
    }

    override fun initVideoRoom() {
        initAnchorInfo()
    }

    override fun destroyVideoRoom(stopPlayer: Boolean) {
        // The adapter is unregistered only when init has run.
        if (isInit) {
            context?.let {
                DanmakuViewHolderFactory.unregisterCustomViewAdapter(it, customDanmakuViewAdapter)
            }
        }
    }

    private fun initAnchorInfo() {
        subscriptions.add(RxBus.getInstance(1).toObservable(AnchorInfoEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Events for other anchors are ignored.
                    if (it.anchorId != roomContext.anchorId) {
                        return@subscribe
                    }
                    anchorInfo = it.anchorInfo
                    // The event may arrive more than once. An unfollowed state calls init, which
                    // runs only once; a followed state cancels timers and hides the tip.
                    if (it.anchorInfo.isAttention == 1) {
                        hasFollow = true
                    } else {
                        hasFollow = false
                        init()
                    }
                    if (hasFollow) {
                        GLog.i(TAG, "user was followed")
                        stop()
                    }
                }, {
                    GLog.e(TAG, it.toString(), it)
                }))
    }

    private fun init() {
        GLog.i(TAG, "init follow layout isInit=$isInit")
        if (isInit) {
            return
        }
        isInit = true
        // Only room styles 100 and 2 get the layout and timers. isInit is already true at this
        // point, so other styles never retry.
        if (roomContext.roomStyle == 100 || roomContext.roomStyle == 2) {
            initLayout()
            initReceiver()
            initTimer()
        }
    }

    private fun initLayout() {
        context?.let {
            DanmakuViewHolderFactory.registerCustomViewAdapter(it, customDanmakuViewAdapter)
            rootView = FrameLayout(it)
            // Full-size overlay layer at level 45 on the outer foreground view.
            videoModel.roomBaseLayout.outerForegroundView.addLayerView(rootView, 45, RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            followTopWidget = FollowTipWidget(it)
            val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Bottom margin is 58.5dp for style 100 and 51.5dp for style 2.
            val margin = if (roomContext.roomStyle == 100) {
                58.5f
            } else {
                51.5f
            }
            layoutParams.bottomMargin = it.dp2pxInt(margin)
            layoutParams.leftMargin = it.dp2pxInt(10f)
            layoutParams.gravity = Gravity.BOTTOM
            followTopWidget?.apply {
                hide()
                this.layoutParams = layoutParams
                // A tap on the overlay widget reports the current showing, then follows with
                // needSendDanmaku true, so success also posts the welcome danmaku.
                update(roomContext.anchorId, anchorInfo?.faceUrl?: "", this@FollowTipDecorator.hasFollow) {
                    report("231021020071", reportVarShowTime)
                    followAction(true)
                }
            }
            rootView.addView(followTopWidget)
        }
    }

    private fun initReceiver() {
        subscriptions.add(RxBus.getInstance().toObservable(AnchorFollowEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.anchorId != roomContext.anchorId) {
                        return@subscribe
                    }
                    GLog.i(TAG, "RxBus follow followState=${it.followState}")
                    // Any followState other than 1 sets hasFollow false but does not restart the
                    // timers.
                    hasFollow = it.followState == 1
                    if (hasFollow) {
                        stop()
                    }
                }, {
                    GLog.e(TAG, it.toString(), it)
                }))
    }

    /**
     * 初始化引导关注计时器
     */
    private fun initTimer() {
        // All timers start now. With the defaults (30000, 200000 and 3000 ms), the tip shows at 30
        // s and hides at 33 s, then shows at 200 s and hides at 203 s.
        val firstShowTime = DEFAULT_FIRST_SHOW_TIME
        val secondShowTime = DEFAULT_SECOND_SHOW_TIME
        val displayTime = DEFAULT_DISPLAY_TIME

        //第一次弹出
        if (createTimer(firstShowTime) {
                    reportVarShowTime = "-1"
                    report("231021010061", reportVarShowTime)
                    GLog.i(TAG, "first show tip")
                    followTopWidget?.showByAnim()
                }) {
            //第一次结束
            createTimer(firstShowTime + displayTime) {
                followTopWidget?.hideByAnim()
                report("231020010081")
                // If curMsg is null, sendFollowDanmaku falls back to the default string resource.
                sendFollowDanmaku(followTopWidget?.curMsg)
            }
        }

        //第二次出现
        if (createTimer(secondShowTime) {
                    reportVarShowTime = "-2"
                    report("231021010061", reportVarShowTime)
                    GLog.i(TAG, "second show tip")
                    followTopWidget?.showByAnim()
                }) {
            //第二次结束
            createTimer(secondShowTime + displayTime) {
                followTopWidget?.hideByAnim()
                report("231020010081")
                sendFollowDanmaku(followTopWidget?.curMsg)
            }
        }
    }

    /**
     * Returns false without scheduling when time is zero or negative. The action runs on the main
     * thread.
     */
    private fun createTimer(time: Long, action: () -> Unit): Boolean {
        if (time <= 0L) {
            return false
        }
        val disposable = Observable.timer(time, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    action()
                }, {
                    GLog.e(TAG, it.toString(), it)
                })
        timerSubscriptions.add(disposable)
        subscriptions.add(disposable)
        return true
    }

    /**
     * 停止展示并清楚所有计时器
     */
    private fun stop() {
        GLog.i(TAG, "stop and clear timer")
        // clear disposes every pending show and hide timer. A danmaku already queued by
        // sendFollowDanmaku is held only in subscriptions and still goes out.
        timerSubscriptions.clear()
        // The hide animation runs only if the widget is currently visible.
        if (followTopWidget?.visibility == View.VISIBLE) {
            followTopWidget?.hideByAnim()
        }
    }

    fun followAction(needSendDanmaku: Boolean) {
        val opType = 0
        val c = context ?: return
        // A user who is not logged in is sent to login. The follow is not retried here afterwards.
        if (!AccountUtil.isLogin()) {
            AccountUtil.loginAction(c)
            return
        }
        FollowAnchorHelper(c, subscriptions, opType, roomContext.anchorId, object : DefaultFollowAnchorListener() {
            override fun onActionSuccess(action: Int) {
                super.onActionSuccess(action)
                GLog.i(TAG, "click follow action=$action")
                // Only a success with action 0 marks the anchor followed, reports, and stops the
                // timers.
                if (action == 0) {
                    hasFollow = true
                    if (needSendDanmaku) {
                        report("231020010091", "-1")
                        sendFollowDanmaku(followTopWidget?.welcomeString)
                    } else {
                        report("231020010091", "-2")
                    }
                    stop()
                }
            }
        }).action()
    }

    private fun sendFollowDanmaku(msg: String?) {
        GLog.i(TAG, "sendFollowDanmaku")
        // Dispatch waits 200 ms. There is no observeOn, so the danmaku is built on the timer's
        // default scheduler, not the main thread.
        val disposable = Observable.timer(200L, TimeUnit.MILLISECONDS)
                .subscribe({
                    val danmaku = VideoDanmaku()
                    danmaku.msgContent = msg ?: BaseApplication.getString(R.string.follow_tip_text_1)
                    danmaku.msgType = VideoDanmaku.MESSAGE_TYPE_FOLLOW_TIP
                    // realMsgType copies msgType, which checkDanmaku matches to pick the custom
                    // view.
                    danmaku.realMsgType = danmaku.msgType
                    decorators.tryDispatchDanmaku(danmaku)
                }, {
                    GLog.e(TAG, it.toString(), it)
                })
        subscriptions.add(disposable)
    }

    /**
     * ext0 defaults to empty. Every report carries the game id and anchor id from decorators.
     */
    private fun report(operId: String, ext0: String = "") {
        ReportConfig.newBuilder(operId)
                .setExt0(ext0)
                .setContent(decorators.gameId)
                .setAnchorId(decorators.anchorId)
                .report()
    }
}
