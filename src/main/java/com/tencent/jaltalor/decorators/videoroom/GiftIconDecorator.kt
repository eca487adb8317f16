/*
 * Switches the gift button between opening the gift panel and offering a gift reward. Reward info
 * for the room's anchor is fetched at init, on each login event and when `notifyGiftIconStatus`
 * receives 1. Every successful fetch stores the info, posts a `GiftRewardEvent`, refreshes the
 * gift panel and moves to `GIFT_REWARD`. That state shakes the icon and forces the red dot, with a
 * stop of the shake scheduled after 6 seconds. In `GIFT_REWARD` a click opens the reward dialog
 * and then resets to `NORMAL`, posting a null `GiftRewardEvent`.
 */
package com.tencent.jaltalor.decorators.videoroom

import com.tencent.jaltalor.RoomDecorator
import com.tencent.jaltalor.component.giftpanel.store.state.GiftPanelTabState
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.data.model.gift.GiftRewardInfo
import com.tencent.jaltalor.data.repository.GiftRewardRepositoryImpl
import com.tencent.jaltalor.helper.rxevent.GiftBtnEvent
import com.tencent.jaltalor.helper.rxevent.GiftRewardEvent
import com.tencent.jaltalor.helper.rxevent.LoginEvent
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel
import com.tencent.jaltalor.presentation.widget.gift.giftrewardpanel.GiftRewardDialog

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

class GiftIconDecorator : RoomDecorator(), RoomDecorator.GiftIconInstigator {

    companion object {
        private const val TAG = "GiftIconDecorator"
    }

    /**
     * The ints match the values passed to `notifyGiftIconStatus`, where only `GIFT_REWARD` (1) has
     * any effect.
     */
    enum class IconStatus(val status: Int) {
        NORMAL(0),
        GIFT_REWARD(1)
    }

    private var giftRewardInfo: GiftRewardInfo? = null
    private val videoModel: VideoRoomViewModel by lazy { decorators.videoModel }
    private val roomContext: VideoRoomContext by lazy { decorators.roomContext }
    /**
     * Subscriptions are added to the view model's `roomSubscriptions` rather than to a composite
     * owned here.
     */
    private val subscription: CompositeDisposable by lazy { videoModel.roomSubscriptions }
    private var iconStatus: IconStatus = IconStatus.NORMAL

    override fun initVideoRoom() {
        // This listens on the global `RxBus` instance and observes on the main thread, unlike
        // `onGetAVSuccess`-style uses of `videoModel.rxBus`.
        subscription.add(RxBus.getInstance().toObservable(LoginEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.eventType == LoginEvent.EVENT_TYPE_LOGIN) {
                        getGiftRewardInfo()
                    }
                }, { e -> GLog.e(TAG, "$e", e) }))
        // The first fetch runs without checking login state.
        getGiftRewardInfo()
    }

    /*************************************GiftIconInstigator*************************************/
    override fun clickGiftIcon() {
        when (iconStatus) {
            IconStatus.GIFT_REWARD -> clickGuardReward()
            else -> decorators.openGiftPanel()
        }
    }

    override fun notifyGiftIconStatus(status: Int) {
        GLog.i(TAG, "notifyGiftIconStatus=$status")
        // Any other value, such as 0, is only logged. It does not reset the icon to `NORMAL`.
        if (status == IconStatus.GIFT_REWARD.status) {
            getGiftRewardInfo()
        }
    }

    //================================送礼奖励逻辑================================
    private fun getGiftRewardInfo() {
        subscription.add(GiftRewardRepositoryImpl
                .getGiftRewardInfo(roomContext.anchorId)
                .subscribe({
                    GLog.i(TAG, "$it")
                    giftRewardInfo = it
                    videoModel.rxBus.post(GiftRewardEvent(it))
                    updateStatus(IconStatus.GIFT_REWARD)
                }, { e -> GLog.e(TAG, "getGiftRewardInfo $e") }))
    }

    private fun updateStatus(status: IconStatus) {
        when (status) {
            IconStatus.GIFT_REWARD -> {
                decorators.giftPanelComponent?.forceRefreshPanel()
                iconStatus = IconStatus.GIFT_REWARD
                shakeIcon()
            }
            else -> {
            }
        }
    }

    private fun shakeIcon() {
        // The report uses `packName` and `aid`. When no info is cached, the anchor id falls back
        // to 0.
        ReportConfig.newBuilder("230014010011")
                .setPosition(giftRewardInfo?.packName)
                .setAnchorId(giftRewardInfo?.aid ?: 0).report()
        RxBus.getInstance().post(GiftBtnEvent(GiftBtnEvent.Event.SHAKE))

        //弹出气泡
        RxBus.getInstance().post(GiftBtnEvent(GiftBtnEvent.Event.FORCE_SHOW_REDDOT))
        // After 6000 ms `stopShakeIcon` runs. If a click has already reset the status to `NORMAL`,
        // it posts nothing.
        subscription.add(Observable.
                timer(6000L, TimeUnit.MILLISECONDS).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe({
                    stopShakeIcon()
                }, { e -> GLog.e(TAG, "$e", e) }))
    }

    /**
     * 停止晃动
     */
    private fun stopShakeIcon() {
        if (iconStatus == IconStatus.GIFT_REWARD) {
            RxBus.getInstance().post(GiftBtnEvent(GiftBtnEvent.Event.STOP_SHAKE))
        }
    }

    /**
     * 强制消失气泡提示
     */
    private fun stopRedDotShow() {
        if (iconStatus == IconStatus.GIFT_REWARD) {
            RxBus.getInstance().post(GiftBtnEvent(GiftBtnEvent.Event.FORCE_DISMISS_REDDOT))
        }
    }

    /**
     * 重置状态
     */
    private fun stopIconStatus() {
        // The info is dropped only when leaving the reward state. The status is always set to
        // `NORMAL`.
        if (iconStatus == IconStatus.GIFT_REWARD) {
            giftRewardInfo = null
        }
        iconStatus = IconStatus.NORMAL
        // The null event tells `GiftRewardEvent` subscribers that no reward is pending.
        videoModel.rxBus.post(GiftRewardEvent(null))
    }

    override fun checkHasGuardReward(): Boolean {
        // Returns false when no info is cached.
        return giftRewardInfo?.hasGuardReward ?: false
    }

    override fun clickGuardReward() {
        giftRewardInfo?.let { rewardInfo ->
            videoModel.context?.let { context ->
                stopShakeIcon()
                stopRedDotShow()
                // A `giftId` above 0 opens the panel on that gift. Zero or a negative id opens the
                // pack tab instead.
                GiftRewardDialog(context, rewardInfo) { giftId ->
                    if (giftId > 0) {
                        //弹出送礼面板并且高亮指定的礼物
                        decorators.openGiftPanelByGiftId(giftId)
                    } else {
                        //打开背包并且进入指定的tab
                        decorators.openGiftPanelByTab(GiftPanelTabState.Tab.PACK_TAB)
                    }
                }.show()
            }
        }
        // This runs even when no dialog was shown, because the info or the context was null. The
        // dialog keeps its own `rewardInfo` reference after the field is cleared.
        stopIconStatus()
    }
}
