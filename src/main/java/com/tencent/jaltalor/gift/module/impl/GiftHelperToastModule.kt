/*
 * Shows toasts for gift purchase results through a subscriber registered at construction. Success
 * shows a fixed message unless the scene is a live video or live voice room, or the event has no
 * buyReq. Failure always logs the event, then shows the event's own message if it has one, else a
 * generic failure string.
 */
package com.tencent.jaltalor.gift.module.impl

import android.app.Activity
import android.widget.Toast

import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.gift.data.request.GiftBuyReq
import com.tencent.jaltalor.component.gift.module.IGiftHelperToast
import com.tencent.jaltalor.component.gift.module.event.GiftBuyCoreEvent
import com.tencent.jaltalor.component.gift.module.impl.BaseGiftModule
import com.tencent.jaltalor.component.gift.subscribe.GiftEventObserver
import com.tencent.jaltalor.component.gift.subscribe.GiftEventSubscriber
import com.tencent.jaltalor.component.gift.subscribe.GiftSubscriberManager
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.util.ToastUtil

/**
 * 礼物toast
 *
 * @param eventObserver 业务组件间事件消息订阅分发
 * @param subscriberManager 业务组件间订阅者
 * @param activity 当前activity
 */
class GiftHelperToastModule(private val eventObserver: GiftEventObserver,
                            private val subscriberManager: GiftSubscriberManager,
                            private val activity: Activity) : BaseGiftModule(eventObserver, subscriberManager), IGiftHelperToast
{
    init {
        subscriberManager.add(object  : GiftEventSubscriber() {
            override fun onGiftBuySuccess(event: GiftBuyCoreEvent) {
                //直播视频间和语音间不在这里toast
                event.buyReq?.let {
                    // Only these two scenes are skipped, so every other BuyScene value gets the
                    // success toast.
                    if (it.buyScene != GiftBuyReq.BuyScene.LIVE_VIDEO_ROOM
                            && it.buyScene != GiftBuyReq.BuyScene.LIVE_VOICE_ROOM) {
                        ToastUtil.showToast(R.string.gift_send_success)
                    }
                }
            }

            override fun onGiftBuyFail(event: GiftBuyCoreEvent) {
                GLog.i("GiftHelperToastModule", "onGiftBuyFail event:"+event)
                //礼物购买失败
                if (event.errorMsg.isNullOrEmpty()) {
                    ToastUtil.showToast(R.string.buy_gift_fail_tip)
                } else {
                    // Text from the event is shown with Toast.LENGTH_LONG, while the fallback
                    // above uses ToastUtil's default duration.
                    ToastUtil.showToast(event.errorMsg, Toast.LENGTH_LONG)
                }
            }
        })
    }
}
