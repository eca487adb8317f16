/*
 * Fetches the room anchor's highlight moment and shows it on a highlight bar widget. The bar
 * starts either when a timer reaches the moment's latest time or at once when a reported stream
 * timestamp falls inside the moment's window. Gift events, orientation changes and layer
 * visibility are forwarded to the bar only after the first moment has created it. The current
 * moment, the set of shown moment ids and a single pending timer are shared between these paths.
 * initVideoRoom wires everything up, and destroyVideoRoom tears down the widget and the timer.
 */
package com.tencent.jaltalor.decorators.videoroom

import android.text.TextUtils
import com.tencent.jaltalor.RoomDecorator
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.debug.DebugInfoManager
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.SubscriptionEvictor
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.data.model.highlight.HighLightMoment
import com.tencent.jaltalor.domain.interactor.highlight.GetHighLightMoment
import com.tencent.jaltalor.helper.rxevent.GiftEvent
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel
import com.tencent.jaltalor.presentation.widget.highlight.HighLightBarWidget
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class HighLightDecorator : RoomDecorator(), RoomDecorator.HighLightInstigator {

    companion object {
        private const val TAG = "RoomDecorator.HighLightDecorator"
    }

    private val videoModel: VideoRoomViewModel by lazy {
        decorators.videoModel
    }

    private val roomContext: VideoRoomContext by lazy {
        decorators.roomContext
    }

    private val subscriptions: CompositeDisposable by lazy {
        decorators.subscriptions
    }

    /**
     * Holds only the pending delayed-show timer, kept apart from the shared subscriptions so
     * clearing it cancels a scheduled show without touching the other streams.
     */
    private val timerSubscription: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    // Kept separately so callers can check whether the widget was ever created
    private val barWidgetLazyDelegate = lazy {
        HighLightBarWidget(videoModel, roomContext)
    }

    private val barWidget by barWidgetLazyDelegate

    /**
     * Last orientation given to switchScreen; -1 means none yet, so onResume has nothing to
     * reapply.
     */
    private var curOrien = -1

    /**
     * Ids of moments already started, so a fresh object for the same moment (isShown false again)
     * is not restarted by updateStreamTime.
     */
    private val momentShown by lazy {
        mutableListOf<String>()
    }

    /**
     * Replaced on every handleHighLightMoment call, including repeats of the same momentId.
     */
    private var moment: HighLightMoment? = null

    override fun initVideoRoom() {
        initData()
        initReceiver()
        initVisibleListener()
        SubscriptionEvictor.getInstance().register2Evictor(timerSubscription)
    }

    override fun destroyVideoRoom(stopPlayer: Boolean) {
        // Checking the delegate avoids building a widget only to destroy it.
        if (barWidgetLazyDelegate.isInitialized()) {
            barWidget.destroy()
        }
        timerSubscription.clear()
    }


    private fun initData() {
        subscriptions.add(
            GetHighLightMoment(roomContext.anchorId).execute().subscribe({
                handleHighLightMoment(it)
            }, {
                GLog.e(TAG, "initData:$it")
            })
        )
    }


    private fun initReceiver() {
        subscriptions.add(
            videoModel.rxBus.toObservable(GiftEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Reading barWidget would construct it, so gift events that arrive before the
                    // first moment are dropped.
                    if (!barWidgetLazyDelegate.isInitialized()) {
                        return@subscribe
                    }
                    when (it.eventType) {
                        "sendGiftSuccess" -> {
                            // Reports only when the gift matches the current moment's gift and the
                            // bar is showing an active moment.
                            if (moment != null && moment?.giftId == it.giftId && isWidgetActive()) {
                                ReportConfig.newBuilder("1000504103").setAnchorId(roomContext.anchorId).report()
                            }
                        }
                        "startSendGift" -> {
                            barWidget.sendGiftStart(it.giftId)
                        }
                        "sendGiftNotEnough", "stopSendGift" -> {
                            barWidget.sendGiftFinish(it.giftId)
                        }
                    }
                }, {
                    GLog.e(TAG, "initReceiver:$it")
                })
        )
    }

    private fun initVisibleListener() {
        decorators.addLayerVisibleChangeListener(object : LayerVisibleDecorator.LayerVisibleChangeListener {
            override fun onVisibleChange(visible: Boolean, layerState: LayerVisibleDecorator.LayerState) {
                // isWidgetActive also checks the delegate first, so a visibility change never
                // creates the widget.
                if (isWidgetActive()) {
                    barWidget.layerVisible(visible)
                }
            }
        })
    }

    /**
     * Posts the stream timestamp and its lag behind server time; for example, server 1000 and
     * stream 995 give videoDelay=5.
     */
    private fun testInfoUpdateStream(streamTime: Long) {
        val base = BaseApplication.getBaseApplication()
        val svr = base.serverTime
        val delay = svr - streamTime
        DebugInfoManager.postInfo("stream_time", "streamTime$streamTime\nvideoDelay=$delay")
    }

    private fun testInfoUpdateStart(startTime: Long) {
        DebugInfoManager.postInfo("hight_light_start", "svrStart:$startTime")
    }

    private fun isWidgetActive(): Boolean {
        return barWidgetLazyDelegate.isInitialized() && barWidget.isMomentActive()
    }

    override fun handleHighLightMoment(highLightMoment: HighLightMoment) {
        GLog.i(TAG, "handleHighLightMoment:$highLightMoment")
        // This first read of barWidget is what creates the widget, which in turn enables the gift
        // and visibility handlers.
        val oldBar = barWidget
        val oldMoment = moment
        moment = highLightMoment
        // A matching momentId is an update: the bar is refreshed only if the gift count grew. A
        // new moment schedules its show instead, replacing any pending timer.
        if (oldMoment != null && TextUtils.equals(oldMoment.momentId, highLightMoment.momentId)) {
            //已存在同一个时光
            if (oldMoment.sendGiftNum < highLightMoment.sendGiftNum) {
                oldBar.updateMoment(highLightMoment)
            }
        } else {
            testInfoUpdateStart(highLightMoment.momentStartTime)
            startDelayMoment()
        }
    }

    override fun getHighLightMomentId(): String? {
        return moment?.momentId
    }


    override fun updateStreamTime(streamTime: Long) {
        val tmp = moment ?: return
        val base = BaseApplication.getBaseApplication()
        val svr = base.serverTime
        val delay = svr - streamTime
        // Stream timestamps too far from server time are ignored; for example, server 1000, stream
        // 900 and redundantTime 60 give delay 100 > 60, so the call returns early.
        if (abs(delay) > tmp.redundantTime) {
            GLog.e(TAG, "updateStreamTime time overflow time=${delay} redundantTime=${tmp.redundantTime}")
            return
        }
        // The window is half-open: with start 500 and total 30, stream time 529 starts the moment
        // but 530 does not.
        if (streamTime >= tmp.momentStartTime && streamTime < (tmp.momentStartTime + tmp.totalTime)) {
            //处于活动时光
            if (!tmp.isShown && !momentShown.contains(tmp.momentId)) {
                startImmediatelyMoment()
            }
        }
    }

    override fun onResume() {
        // Reapplies the saved orientation, which also reaches a widget created after the last
        // switch.
        if (curOrien != -1) {
            switchScreen(curOrien)
        }
    }

    /**
     * 横竖屏切换
     */
    override fun onSwitchOrientation(orien: Int, isRealSwitch: Boolean) {
        switchScreen(orien)
    }

    private fun switchScreen(orien: Int) {
        curOrien = orien
        if (barWidgetLazyDelegate.isInitialized()) {
            // Orientation 0 is passed to the widget as true.
            barWidget.switchScreen(orien == 0)
        }
    }

    private fun startDelayMoment() {
        val tmp = moment
        if (tmp != null) {
            val latestTime = tmp.momentLatestTime
            val base = BaseApplication.getBaseApplication()
            val svr = base.serverTime
            // The timer below uses seconds, so both times are treated as seconds; latest 1060 and
            // server 1000 give 60 s, and a past latest time clamps to 0 and fires at once.
            val delay = latestTime - svr
            val delaySafe = if (delay < 0L) {
                0L
            } else {
                delay
            }
            GLog.i(TAG, "startDelayMoment delay=$delaySafe")
            // Clearing first keeps at most one delayed show pending.
            timerSubscription.clear()
            // The wait runs on the heavyTask scheduler, and the widget is touched only after
            // observeOn moves to the main thread.
            timerSubscription.add(Observable.timer(delaySafe, TimeUnit.SECONDS, RxSchedulers.heavyTask())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        momentShown.add(tmp.momentId)
                        tmp.isShown = true
                        GLog.i(TAG, "startDelayMoment")
                        barWidget.startMoment(moment, decorators.currentLayerVisible())
                    }, {
                        GLog.e(TAG, "startDelayMoment:$it")
                    })
            )
        }
    }

    private fun startImmediatelyMoment() {
        val tmp = moment ?: return
        GLog.i(TAG, "startImmediatelyMoment")
        // Cancels the pending delayed show so the same moment is not started a second time by the
        // timer; this start goes into the shared subscriptions instead.
        timerSubscription.clear()
        // just plus observeOn moves the start onto the main thread whatever thread
        // updateStreamTime was called on.
        subscriptions.add(Observable.just(tmp)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    momentShown.add(tmp.momentId)
                    tmp.isShown = true
                    barWidget.startMoment(it, decorators.currentLayerVisible())
                }, {
                    GLog.e(TAG, "startImmediatelyMoment:$it")
                })
        )
    }
}
