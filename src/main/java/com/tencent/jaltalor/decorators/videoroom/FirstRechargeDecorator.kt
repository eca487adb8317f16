/*
 * Runs the first-recharge prompt inside the video room. initVideoRoom takes the shared view model,
 * room context and disposable container from decorators, then subscribes to follow events and the
 * image config. A ten-minute countdown runs only while the room is resumed, and onPause keeps the
 * time that is left. When the countdown expires, a random coin flip decides what
 * checkCanPopFirstRechargeTimerDialog will return. The first follow event asks
 * showFirstRechargeDialog to open the dialog, which needs the repository check, a loaded image
 * config and an available network.
 */
package com.tencent.jaltalor.decorators.videoroom

import android.os.SystemClock
import android.widget.Toast
import com.tencent.jaltalor.R
import com.tencent.jaltalor.RoomDecorator
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.Checker
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.data.model.wallet.GlobalImageConfig
import com.tencent.jaltalor.data.repository.FirstRechargeRepositoryImpl
import com.tencent.jaltalor.data.repository.GuardianOpenRepositoryImpl
import com.tencent.jaltalor.domain.interactor.GetImageConfig
import com.tencent.jaltalor.helper.rxevent.AnchorFollowEvent
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel
import com.tencent.jaltalor.presentation.widget.QQToast
import com.tencent.jaltalor.presentation.widget.gift.FirstRechargeDialog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.Random
import java.util.concurrent.TimeUnit

class FirstRechargeDecorator : RoomDecorator(), RoomDecorator.FirstRechargeInstigator {

    /**
     * These three fields stay null until initVideoRoom copies them from decorators; every use goes
     * through a safe call.
     */
    private var videoModel: VideoRoomViewModel? = null
    private var roomContext: VideoRoomContext? = null
    private var subscriptions: CompositeDisposable? = null

    /**
     * Elapsed-realtime start of the current timer run; zero means no run has started yet.
     */
    private var startCountDownTime = 0L
    /**
     * Milliseconds still left in the countdown; it becomes zero once the timer has fired.
     */
    private var alreadyCountDown = COUNT_DOWN_TIME
    private var countDownSubscription: Disposable? = null
    private var mCanPopTimerDialog = false
    private var globalImageConfig: GlobalImageConfig? = null
    /**
     * Keeps the follow trigger to the first follow event with state 1 seen by this instance.
     */
    private var hasFollowed: Boolean = false
    private var hasReportActivityTip: Boolean = false

    override fun initVideoRoom() {
        videoModel = decorators.videoModel
        roomContext = decorators.roomContext
        subscriptions = decorators.subscriptions
        // Each initVideoRoom call gives the countdown the full ten minutes again.
        alreadyCountDown = COUNT_DOWN_TIME
        initReceiver()
    }

    override fun onResume() {
        GLog.i(TAG, "onResume")
        // Each resume starts a new timer that runs only for the time still left.
        startCountDown()
    }

    override fun onPause() {
        GLog.i(TAG, "onPause")
        if (startCountDownTime > 0 && alreadyCountDown > 0) {
            // Example: a run starts with 600000 ms left at t=100000, and a pause comes at
            // t=400000. That leaves 300000 ms, which the next onResume uses for its timer.
            alreadyCountDown -= SystemClock.elapsedRealtime() - startCountDownTime
            countDownSubscription?.dispose()
        }
    }

    private fun initReceiver() {
        subscriptions?.add(
                RxBus.getInstance().toObservable(AnchorFollowEvent::class.java).subscribe({ event ->
                    //判断是否为第一次关注
                    if (!hasFollowed && event.followState == 1) {
                        hasFollowed = true
                        showFirstRechargeDialog(0)
                    }
                }, { e -> GLog.e(TAG, "initReceiver $e", e) }))
        // GetImageConfig.execute can return null. In that case globalImageConfig stays null, and
        // showFirstRechargeDialog shows the network-error toast instead of the dialog.
        GetImageConfig.execute()?.let { imageConfig ->
            subscriptions?.add(imageConfig.subscribe({ config ->
                globalImageConfig = config
            }, { e -> GLog.e(TAG, "get first recharge config error: $e", e) }))
        }
    }

    /**
     * 首冲倒计时
     */
    private fun startCountDown() {
        // The timer starts only when time is left and the repository's stored check says the
        // first-recharge popup is still needed.
        if (alreadyCountDown > 0 && FirstRechargeRepositoryImpl.checkNeedPopFirstRechargeWithSp()) {
            startCountDownTime = SystemClock.elapsedRealtime()
            GLog.i(TAG, "startCountDown at $alreadyCountDown")
            // The timer emits once, after the remaining milliseconds on the heavy-task scheduler;
            // the result is handled on the main thread.
            countDownSubscription = Observable.timer(alreadyCountDown, TimeUnit.MILLISECONDS, RxSchedulers.heavyTask())
                    .subscribeOn(RxSchedulers.lightTask())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Setting this to zero stops later resumes from starting a timer and stops
                        // onPause from subtracting again.
                        alreadyCountDown = 0
                        //时间到，控制是否需要展示守护的dialog
                        if (GuardianOpenRepositoryImpl.checkNeedPopGuardianOpenWithSp()) {
                            //随机显示dialog
                            val num = Random().nextBoolean()
                            if (num) {
                                mCanPopTimerDialog = true
                            } else {
                                mCanPopTimerDialog = false
                            }
                        }
                    }, { e ->
                        GLog.e(TAG, "startCountDown $e", e)
                    })
        }
    }

    private fun showFirstRechargeDialog(from: Int) {
        GLog.i(TAG, "showFirstRechargeDialog from=$from")
        subscriptions?.add(FirstRechargeRepositoryImpl.checkNeedPopFirstRechargeDialog()
                .subscribe({ hasFirstRecharge ->
                    if (hasFirstRecharge) {
                        val config = globalImageConfig
                        GLog.i(TAG, "ready to open FirstRecharge Dialog.")
                        // A missing config, an empty image URL or no network leads to a net_error
                        // toast and no dialog.
                        if (config == null || Checker.isEmpty(config.first_recharge_image) || !NetInfoUtil.isNetSupport(BaseApplication.getBaseApplication().application)) {
                            videoModel?.context?.apply { QQToast.makeText(this, resources.getString(R.string.net_error), Toast.LENGTH_LONG).show() }
                            return@subscribe
                        }
                        GLog.i(TAG, "showFirstRechargeDialog popup, imgUrl: " + config.first_recharge_image)
                        videoModel?.context?.apply {
                            // The screen type falls back to 0 when roomContext is null.
                            val screenType = roomContext?.getVideoScreenType(this) ?: 0
                            FirstRechargeDialog(this, from, screenType, config.first_recharge_image).show()
                        }
                    }
                }, { e -> GLog.e(TAG, "showFirstRechargeDialog $e", e) })
        )
    }

    override fun checkCanPopFirstRechargeTimerDialog(): Boolean {
        GLog.i(TAG, "checkCanPopFirstRechargeTimerDialog $mCanPopTimerDialog")
        // This is true only after the countdown has expired, the guardian check has passed and the
        // coin flip has come up true.
        return mCanPopTimerDialog
    }

    override fun reportActivityTipShow() {
        // The activity-tip report is sent at most once per decorator instance.
        if (!hasReportActivityTip) {
            hasReportActivityTip = true
            val screenType = roomContext?.getVideoScreenType(videoModel?.context) ?: 0
            ReportConfig.newBuilder("100010105").setPosition(screenType.toString()).report()
        }
    }

    companion object {
        private const val TAG = "FirstRechargeDecorator"
        /**
         * 10 × 60 × 1000 = 600000 ms, which is ten minutes.
         */
        private const val COUNT_DOWN_TIME = 10 * 60 * 1000L
    }

}
