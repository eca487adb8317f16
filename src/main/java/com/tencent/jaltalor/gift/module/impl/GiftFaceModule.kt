/*
 * Plays a face-change animation after a gift purchase completes. A subscriber registered at
 * construction turns each finished GiftBuyReq into a GiftFaceData and queues it. Each enqueue
 * posts one task to the main thread, which takes the head of the queue. If that gift is a face
 * gift with no grandId and has face info, observers get a SHOW_ANIM event with the dynamic face
 * URL. onDestroy drops pending entries.
 */
package com.tencent.jaltalor.gift.module.impl

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup

import com.tencent.jaltalor.component.faceemoji.data.GiftFaceRepository
import com.tencent.jaltalor.component.gift.data.face.GiftFaceData
import com.tencent.jaltalor.component.gift.data.face.GiftFaceQueue
import com.tencent.jaltalor.component.gift.data.request.GiftBuyReq
import com.tencent.jaltalor.component.gift.module.IGiftFace
import com.tencent.jaltalor.component.gift.module.event.GiftBuyCoreEvent
import com.tencent.jaltalor.component.gift.module.event.GiftFaceEvent
import com.tencent.jaltalor.component.gift.module.impl.BaseGiftModule
import com.tencent.jaltalor.component.gift.subscribe.GiftEventObserver
import com.tencent.jaltalor.component.gift.subscribe.GiftEventSubscriber
import com.tencent.jaltalor.component.gift.subscribe.GiftSubscriberManager
import com.tencent.jaltalor.gift.data.repository.impl.UGiftRepositoryImpl
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel

/**
 * 礼物变脸动效
 *
 * @param eventObserver 业务组件间事件消息订阅分发
 * @param subscriberManager 业务组件间订阅者
 * @param activity 当前context
 * @param rootView 根布局容器
 * @param videoModel 视频房间model
 */
class GiftFaceModule(private val eventObserver: GiftEventObserver,
                     private val subscriberManager: GiftSubscriberManager,
                     private val activity: Activity,
                     private val rootView: ViewGroup,
                     private val videoModel: VideoRoomViewModel?) : BaseGiftModule(eventObserver, subscriberManager), IGiftFace
{
    companion object {
        private const val TAG = "GiftFaceModule"
    }

    private val faceQueue: GiftFaceQueue by lazy { GiftFaceQueue() }

    private var isActivityPause: Boolean = false

    // Bound to the main looper, so queued faces are handled on the UI thread whichever thread
    // delivered the buy event.
    val uiHandler : Handler

    init {
        subscriberManager.add(object : GiftEventSubscriber() {
            override fun onGiftBuySuccess(event: GiftBuyCoreEvent) {
                // Only a finished purchase queues a face; an event with buyFinish false, or with
                // no buyReq, adds nothing.
                if (event.buyFinish) {
                    event.buyReq?.let {
                        addFaceData(generateGiftFaceData(it))
                    }
                }
            }
        })
        // Assigned here because the val has no initializer; it must hold a value before
        // addFaceData calls looper().
        uiHandler = Handler(Looper.getMainLooper())
    }

    private fun generateGiftFaceData(buyReq: GiftBuyReq): GiftFaceData
    {
        return GiftFaceData(buyReq.giftId, 1, buyReq.forAll, buyReq.recvKolUid)
    }

    override fun onResume() {
        isActivityPause = false
    }

    override fun onPause() {
        isActivityPause = true
    }

    override fun onDestroy() {
        faceQueue.clear()
    }

    override fun addFaceData(faceData: GiftFaceData) {
        faceQueue.add(faceData)
        // Each add posts exactly one runnable and each runnable polls at most one item, so three
        // adds drain three items in queue order.
        looper()
    }

    private fun looper() {
        uiHandler.post(object : Runnable {
            override fun run() {
                // The peek guard makes a runnable that runs after onDestroy has cleared the queue
                // do nothing.
                if (faceQueue.peek() != null) {
                    faceQueue.poll()?.apply {
                        handleFaceGift(this)
                    }
                }
            }
        })
    }

    /**
     * 处理礼物队列首条
     */
    @Suppress("NewApi")
    private fun handleFaceGift(data: GiftFaceData) {
        // An unknown gift id stops here; the entry has already been polled, so it is dropped.
        val itemGift = UGiftRepositoryImpl.getGift(data.giftId) ?: return
        // Only the value 1 counts as a face gift; any other value skips the animation.
        if (itemGift.isFaceGift == 1) {
            //只处理没有grandId的变脸礼物
            if (itemGift.grandId.isNullOrEmpty()) {
                // A null result shows nothing.
                val faceAnimInfo = GiftFaceRepository.getGiftFaceInfo(itemGift.faceEffectId)
                faceAnimInfo?.also {
                    //通知view展示变脸
                    eventObserver.eventNotify(GiftFaceEvent(GiftFaceEvent.Event.SHOW_ANIM, it.dynamicFaceUrl, data.forAll, data.recvKolUid))
                }
            }
        }
    }
}
