/*
 * Keeps the room's VIP count, the sum of noble and guardian numbers, in step with the tab
 * indicator and the VIP label, and opens the VIP tab page. forceRefreshVipNum fetches both
 * numbers, adds the subscription to videoModel.roomSubscriptions and passes their sum to
 * updateVipNum, which pushes a value to the views only when it differs from the last one.
 * openVipDialog starts login when needed, or else posts a jump event built from the vip_tab config
 * on the room rxBus. It then hides the controller and sends a report. destroyVideoRoom clears the
 * handler's pending work.
 */
package com.tencent.jaltalor.decorators.room

import android.os.Handler
import android.view.View
import com.tencent.jaltalor.RoomDecorator
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.databinding.VideoRoomTabPagerBinding
import com.tencent.jaltalor.domain.interactor.guardian.GetNobleGuardianNum
import com.tencent.jaltalor.helper.rxevent.PlayingEntranceWeexEvent
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.webview.WebViewHelper
import com.tencent.jaltalor.presentation.widget.login.SceneTypeLogin
import io.reactivex.functions.Consumer

/**
 * 土豪系统
 */
class VipDecorator : RoomDecorator(), RoomDecorator.VipLabelRequestInstigator{

    companion object {
        const val TAG = "VipDecorator"
    }

    /**
     * The no-argument Handler constructor binds to the looper of the thread that creates this
     * decorator.
     */
    private val handler = Handler()
    /**
     * Starts at 0, so an update that reports 0 before any other value never reaches the views.
     */
    private var currentCount: Long = 0

    private val programId
        get() = decorators.programId

    private val anchorId: Long
        get() = decorators.anchorId

    private val videoModel
        get() = decorators.videoModel

    private val roomContext
        get() = decorators.roomContext


    override fun destroyVideoRoom(stopPlayer: Boolean) {
        super.destroyVideoRoom(stopPlayer)
        // A null token removes every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null)
    }

    override fun forceRefreshVipNum() {
        videoModel.roomSubscriptions.add(GetNobleGuardianNum(programId, anchorId)
                .execute()
                .subscribe({
                    GLog.i(TAG, "programId ：$programId, anchorId : $anchorId, get guardianNum:${it.guardianNum} nobleNum:${it.nobleNum}")
                    // For example, nobleNum 3 and guardianNum 2 are shown as 5.
                    updateVipNum(it.nobleNum + it.guardianNum)
                }, ErrorLogConsumer))
    }

    override fun updateVipNum(nobleNum: Long) {
        if (currentCount != nobleNum) {
            currentCount = nobleNum
            decorators.pagerBinding?.let {
                // The indicator is refreshed only when the pager binding is a
                // VideoRoomTabPagerBinding; the label is set either way.
                if (it is VideoRoomTabPagerBinding) {
                    it.tabIndicator.onRefreshVipNum(nobleNum)
                }
            }
            decorators.setVipLabelNum(nobleNum)
        }
    }

    override fun openVipDialog() {
        // Login is started only when a context exists; without one, the method goes on as if
        // logged in.
        if (!AccountUtil.isLogin() && decorators.context != null) {
            AccountUtil.loginAction(decorators.context,SceneTypeLogin.SCENE_TYPE_NOBLE)
            return
        }
        var tabWeex = WebViewHelper.getInstance().getWeexConfigByType("vip_tab")
        if (tabWeex == null) {
            GLog.i(TAG, "open dialog error,because weex config is null")
            return
        }
        // A config of type 1 uses its jsBundle as the url, and any other type uses its webUrl.
        val isJsBundle = tabWeex.type == 1
        // roomState 2 selects animateType 1 and report position "1"; any other state selects 3 and
        // "0".
        val roomTabSwitcher = decorators.roomState == 2

        // The {aid} and {pid} placeholders become the anchor id and program id, with an empty
        // string when programId is null.
        val patternList = arrayListOf<WebViewHelper.MatcherPattern>(
                WebViewHelper.MatcherPattern("{aid}", anchorId.toString()),
                WebViewHelper.MatcherPattern("{pid}", programId ?: "")
        )

        val jumpEvent = PlayingEntranceWeexEvent(if(isJsBundle) 2 else 6)

        jumpEvent.apply {
            pageType = "vip_tab"
            this.patternList = patternList
            this.url = if(isJsBundle) tabWeex.jsBundle else tabWeex.webUrl
            this.animateType = if(roomTabSwitcher) 1 else 3
        }

        videoModel.rxBus.post(jumpEvent)
        decorators.controllerView?.setControllerVisible(View.GONE)

        roomContext.getReportBuilder("1000160101").setPosition(if(roomTabSwitcher)"1" else"0").report()
    }

    /**
     * Fetch errors are only logged, so the count keeps its last value.
     */
    private object ErrorLogConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) = logError(t)
        fun logError(e: Throwable) {
            GLog.e(TAG, "err:$e")
        }
    }
}
