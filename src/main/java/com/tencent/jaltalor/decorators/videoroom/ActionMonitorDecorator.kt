/*
 * Watches viewer activity in a live video room and, after a server-set quiet period, shows a
 * prompt inviting the viewer to send a danmaku. Orientation, tab and panel callbacks are reported
 * through decorators.userOperatingAction, and calls to userOperatingAction here restart the
 * countdown. Video info arrival and resume fetch the pop settings, and both the success and
 * failure handlers restart the timer. When the timer finishes, the dialog shows only while
 * playing, and dismissing it starts the next cycle. destroyVideoRoom stops the timer and pending
 * callbacks.
 */
package com.tencent.jaltalor.decorators.videoroom

import android.app.Dialog
import android.content.DialogInterface
import android.os.CountDownTimer
import android.os.Handler
import com.tencent.jaltalor.R
import com.tencent.jaltalor.RoomDecorator
import com.tencent.jaltalor.app.AppSetting
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.thread.ThreadManager
import com.tencent.jaltalor.data.model.video.SilentPopCtlInfo
import com.tencent.jaltalor.data.model.video.VideoInfo
import com.tencent.jaltalor.data.repository.VideoRepositoryImpl
import com.tencent.jaltalor.domain.interactor.video.GetSilentPopCtlInfo
import com.tencent.jaltalor.helper.util.DialogUtil
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.presentation.widget.video.DanmakuOperationHelper
import java.lang.ref.SoftReference

/**
 * 用户行为装饰器
 * 监听用户在直播间的各种行为，行为超时提示用户说话
 *
 * */

class ActionMonitorDecorator : RoomDecorator(), RoomDecorator.UserActionInstigator {

    companion object {
        const val TAG = "ActionMonitorDecorator"
    }

    /**
     * Replaced on every reset, and the previous timer is cancelled first, so at most one countdown
     * runs.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Quiet period in seconds, converted to milliseconds at start; for example, popGap 30 gives a
     * 30000 ms timer, and 0 or less keeps the timer off.
     */
    private var timeOut = 0L
    private var popEnable = false

    /**
     * Created lazily on the first timeout and reused afterwards.
     */
    private var dialog: Dialog? = null
    /**
     * Holds the delayed operatingTimeOut(true) call posted when the dialog shows.
     */
    private var handler = Handler()

    /**
     * Kept so onResume can fetch the settings again.
     */
    private var mVideoInfo: VideoInfo? = null

    /**
     * New settings apply at once, because the countdown restarts with the fetched popEnable and
     * popGap.
     */
    private val handleGetSilentPopCtlInfoSuc: (SilentPopCtlInfo) -> Unit = { silentPopCtlInfo ->
        GLog.i(TAG, "GetSilentPopCtlInfo: success --> $silentPopCtlInfo")
        popEnable = silentPopCtlInfo.popEnable
        timeOut = silentPopCtlInfo.popGap
        resetCountdown()
    }

    /**
     * Earlier settings stay in force; before any success they are false and 0, so resetCountdown
     * starts nothing.
     */
    private val handleGetSilentPopCtlInfoFail: (Throwable) -> Unit = { throwable ->
        GLog.e(TAG, "GetSilentPopCtlInfo: fail --> ${throwable.message}")
        resetCountdown()
    }

    override fun onSwitchOrientation(orien: Int, isRealSwitch: Boolean) {
        super.onSwitchOrientation(orien, isRealSwitch)
        decorators.userOperatingAction(Event.operationOrientationChange)
        // Dismissing the dialog runs its dismiss listener, which restarts the countdown and clears
        // the timeout state.
        if (isRealSwitch && dialog != null && dialog!!.isShowing) {
            dialog?.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        GLog.i(TAG, "resumeP2P")
        // Does nothing until video info has arrived.
        mVideoInfo?.let { getSiltentPopCtlInfo(it) }
    }

    override fun onGetVideoInfoSuccess(videoInfo: VideoInfo?) {
        GLog.i(TAG, "onGetVideoInfoSuccess: --> ${videoInfo ?: "null videoCardInfo"}")
        mVideoInfo = videoInfo
        // A null videoInfo clears the stored info and skips the fetch.
        mVideoInfo?.let { getSiltentPopCtlInfo(it) }
    }

    private fun getSiltentPopCtlInfo(videoInfo: VideoInfo) {
        decorators.subscriptions.add(
                GetSilentPopCtlInfo(VideoRepositoryImpl.getInstance(), videoInfo.anchorId, videoInfo.programId)
                        .execute()
                        .subscribe(handleGetSilentPopCtlInfoSuc, handleGetSilentPopCtlInfoFail)
        )
    }

    override fun onTabChanged(tabId: String?) {
        super.onTabChanged(tabId)
        decorators.userOperatingAction(Event.operationTabChange)
    }

    override fun onPanelChange(oldPanel: Int, newPanel: Int, chatEditPanelHeight: Int) {
        super.onPanelChange(oldPanel, newPanel, chatEditPanelHeight)
        decorators.userOperatingAction(Event.operationOpenPanel)
    }

    override fun userOperatingAction(action: String?) {
        GLog.i(TAG, action)
        resetCountdown()
    }

    /**
     * Cancelling before creating prevents two timers from firing the prompt.
     */
    private fun resetCountdown() {
        countDownTimer?.cancel()
        if (popEnable && timeOut > 0) {
            GLog.i(TAG, "Timer start: timeOut = $timeOut")
            // Uses a 60000 ms tick interval; onTick does nothing, so only onFinish matters.
            countDownTimer = WeakDecoratorCountdownTimer(this, timeOut * 1000)
            countDownTimer?.start()
        } else {
            GLog.i(TAG, "resetCountdown: return --> popEnable = $popEnable, timeOut = $timeOut")
        }
    }

    /**
     * Returning while the dialog shows leaves no timer running until it is dismissed.
     */
    private fun handlerTimeOutAction() {
        GLog.i(TAG, "Time Out")

        if (dialog?.isShowing == true) {
            return
        } else if (dialog == null) {
            dialog = createDialog()
        }

        // If there is no context (dialog stays null) or playback is stopped, the countdown
        // restarts instead, and creation is retried on the next timeout.
        if (decorators.isPlaying() && dialog != null) {
            decorators.videoModel.rxBus.post(DanmakuOperationHelper.DanmakuEvent(1))
            dialog!!.show()
            // Reports the timeout state 2000 ms after showing, unless a dismiss before then
            // removes this callback.
            handler.postDelayed({
                decorators.operatingTimeOut(true)
            }, 2000L)
            reportAction("10020288")
        } else {
            GLog.i(TAG, "not playing, reset count down")
            resetCountdown()
        }
    }

    /**
     * Returns null when there is no context, and the caller treats that like not playing.
     */
    private fun createDialog(): Dialog? {
        if (decorators.videoModel.context == null) {
            return null
        }
        val dialog = DialogUtil.createCustomDialog(
                decorators.videoModel.context!!,
                getStr(R.string.toast_title_warm_prompt),
                getStr(R.string.long_time_not_active_and_say_hello),
                getStr(R.string.go_away),
                getStr(R.string.send_danmaku),
                WeakDecoratorClickListener(this),
                null
        )
        dialog.setCanceledOnTouchOutside(true)
        // Runs on any dismissal, whether by button, outside touch or orientation switch.
        dialog.setOnDismissListener {
            GLog.i(TAG, "Dialog Dismiss, reset count down")
            // Drops the pending operatingTimeOut(true) call, so it cannot arrive after
            // operatingTimeOut(false).
            handler.removeCallbacksAndMessages(null)
            resetCountdown()
            decorators.operatingTimeOut(false)
        }

        return dialog
    }

    /**
     * Maps screen type 0 to "1", 1 to "2" and anything else to "0"; a null type defaults to 2 and
     * so reports "0". Nothing is reported without a context.
     */
    private fun reportAction(operId: String) {
        decorators.videoModel?.context?.let {
            val orientation = it.resources.configuration.orientation
            val screenType = decorators.videoModel?.getVideoScreenType(orientation) ?: 2
            val screenTypeStr = when (screenType) {
                0 -> "1"
                1 -> "2"
                else -> "0"
            }
            ReportConfig.newBuilder(operId).setContent(screenTypeStr).report()
        }
    }

    /**
     * Falls back to an empty string when there is no context.
     */
    private fun getStr(id: Int): String {
        return decorators.videoModel.context?.getString(id) ?: ""
    }

    private fun triggerSendDanmaku() {
        GLog.i(TAG, "trigger send danmaku")
        reportAction("10020289")
        // Opens the chat panel with an empty message 100 ms later on the UI handler.
        ThreadManager.getUIHandler().postDelayed({
            decorators.openChatPanelWithMessage("")
        }, 100)
    }

    /**
     * The dismiss listener is removed before dismissing, so dismissal cannot start a new countdown
     * after the room is destroyed.
     */
    override fun destroyVideoRoom(stopPlayer: Boolean) {
        super.destroyVideoRoom(stopPlayer)
        countDownTimer?.cancel()
        handler.removeCallbacksAndMessages(null)
        dialog?.setOnDismissListener(null)
        dialog?.dismiss()
    }

    /**
     * Reaches the decorator through a SoftReference; once that reference is cleared, onFinish does
     * nothing.
     */
    private class WeakDecoratorCountdownTimer(actionMonitor: ActionMonitorDecorator, timeOut: Long) : CountDownTimer(timeOut, 60000) {

        val decoratorRef: SoftReference<ActionMonitorDecorator> = SoftReference(actionMonitor)

        override fun onFinish() {
            decoratorRef.get()?.handlerTimeOutAction()
        }

        override fun onTick(millisUntilFinished: Long) {
            if (AppSetting.isDebugVersion) {

            }
        }
    }

    /**
     * Ignores `which`, so every click delivered to it starts the send-danmaku flow.
     */
    private class WeakDecoratorClickListener(actionMonitor: ActionMonitorDecorator) : DialogInterface.OnClickListener {

        val decoratorRef: SoftReference<ActionMonitorDecorator> = SoftReference(actionMonitor)

        override fun onClick(dialog: DialogInterface?, which: Int) {
            // click dialog positive button
            decoratorRef.get()?.triggerSendDanmaku()
        }
    }

    /**
     * Action names passed to userOperatingAction, where they are only logged; the gift-combo and
     * entrance names are not sent from this class.
     */
    object Event {

        /**
         * 直播切换横竖屏
         */
        const val operationOrientationChange = "change_room_orientation"

        /**
         * 礼物连击
         */
        const val operationGiftCombo = "gift_combo"

        /**
         * 切换TAB
         */
        const val operationTabChange = "change_room_tab"

        /**
         * 点击入口
         */
        const val operationEntranceEnter = "open_entrance"

        /**
         * 打开面板(聊天&礼物)
         */
        const val operationOpenPanel = "open_room_panel(chat or gift)"
    }
}
