/*
 * Turns a finished gift purchase into a danmaku message. An anonymous subscriber registered at
 * construction reacts to successful buy events, builds the display text and a VideoDanmakuDelegate
 * with extra key/value data, and stores both that delegate and the response. It then asks the
 * optional color delegate for a color based on giftCost. The color comes back through
 * setGiftColor, which stamps it on the stored delegate and publishes a BUY_FINISH
 * GiftDanmakuEvent, so the event goes out only when setGiftColor runs after a purchase has been
 * handled.
 */
package com.tencent.jaltalor.component.gift.module.impl

import android.content.Context
import android.os.SystemClock

import com.tencent.jaltalor.component.gift.R
import com.tencent.jaltalor.component.gift.data.model.video.VideoDanmakuDelegate
import com.tencent.jaltalor.component.gift.data.request.GiftBuyReq
import com.tencent.jaltalor.component.gift.data.response.GiftBuyResp
import com.tencent.jaltalor.component.gift.module.IGiftDanmaku
import com.tencent.jaltalor.component.gift.module.event.GiftBuyCoreEvent
import com.tencent.jaltalor.component.gift.module.event.GiftDanmakuEvent
import com.tencent.jaltalor.component.gift.subscribe.GiftEventObserver
import com.tencent.jaltalor.component.gift.subscribe.GiftEventSubscriber
import com.tencent.jaltalor.component.gift.subscribe.GiftSubscriberManager

import java.util.concurrent.ConcurrentHashMap

class GiftDanmakuModule(private val eventObserver: GiftEventObserver,
                             private val subscriberManager: GiftSubscriberManager,
                             private val ctx: Context,
                             override var uid: Long = -1,
                             override var nickname: String = "",
                             private val getGiftColorDelegate: IGetGiftColorDelegate?) : BaseGiftModule(eventObserver, subscriberManager), IGiftDanmaku {

    /**
     * Latest delegate and response; setGiftColor reads both, and each handled purchase overwrites
     * them.
     */
    var danmakuDelegate: VideoDanmakuDelegate? = null
    var buyResp: GiftBuyResp? = null

    /**
     * Secondary constructor with no color delegate, so generateDanmaku makes no color request
     * itself.
     */
    constructor(eventObserver: GiftEventObserver,
                subscriberManager: GiftSubscriberManager,
                ctx: Context) : this(eventObserver, subscriberManager, ctx, -1, "", null)

    init {
        subscriberManager.add(object : GiftEventSubscriber() {
            override fun onGiftBuySuccess(event: GiftBuyCoreEvent) {
                // Only success events flagged buyFinish produce a danmaku; other success events
                // are ignored.
                if (event.buyFinish) {
                    generateDanmaku(event.buyReq, event.buyResp)
                }
            }
        })
    }

    private fun  generateDanmaku(buyReq: GiftBuyReq?, buyResp:  GiftBuyResp?) {
        // A missing request or response drops the event silently and leaves the previously stored
        // delegate and response in place.
        if (buyReq == null || buyResp == null) {
            return
        }

        this.buyResp = buyResp

        // gift danmu string
        if (buyReq.recvKolName.isNotEmpty()) {
            // Writes the formatted text back into buyResp, so the response later sent with the
            // event carries it; this variant passes the receiver name as an extra argument after
            // the sender nick.
            buyResp.danmuString = String.format(ctx.resources.getString(R.string.gift_banner_message_with_kol), buyResp.nick, buyReq.recvKolName, buyResp.num, buyReq.giftInfo?.name)
        } else {
            buyResp.danmuString = String.format(ctx.resources.getString(R.string.gift_banner_message), buyResp.nick, buyResp.num, buyReq.giftInfo?.name)
        }

        // gift danmu delegate
        val danmakuDelegate = VideoDanmakuDelegate().apply {
            msgType = 7
            msgTime = SystemClock.uptimeMillis()
            msgContent = buyResp.danmuString
            // The uid is read when the delegate is built, so a uid assigned later does not reach
            // delegates already built; it defaults to -1.
            uid = this@GiftDanmakuModule.uid
            nick = buyResp.nick
            anchorId = buyResp.anchorId
            isManual = true
        }

        // ext
        val map: ConcurrentHashMap<String, String> = ConcurrentHashMap()
        map["giftId"] = buyResp.giftId.toString()
        if (buyResp.comboTotal > 0) {
            map["cs"] = 1.toString()
            map["cid"] = buyResp.comboId.toString()
            map["cn"] = buyResp.comboTotal.toString()
            map["ct"] = buyResp.comboTotal.toString()

            // Combo keys are added only when comboTotal is positive; gn is comboTotal times num,
            // e.g. comboTotal 3 and num 2 give "6".
            val giftNum = buyResp.comboTotal.let { it * buyResp.num }
            map["gn"] = giftNum.toString()
            map["giftCost"] = buyResp.giftCost.toString()

            if (buyReq.recvKolName.isNotEmpty()) {
                map["kn"] = buyReq.recvKolName
            }
        }
        if (buyResp.broadcast.isNotEmpty()) {
            map["c"] = buyResp.broadcast
        }
        danmakuDelegate.extMap = map


        this.danmakuDelegate = danmakuDelegate
        // The delegate is stored before the color request, so a synchronous setGiftColor call from
        // inside getGiftDanmakuColor already finds it.
        getGiftColorDelegate?.getGiftDanmakuColor(buyResp.giftCost)
    }

    fun setGiftColor(giftColor: Int) {
        // Before any purchase is handled the stored delegate is null and the color is dropped, and
        // without a stored response no event is sent.
        danmakuDelegate?.giftColor = giftColor
        val buyResp = buyResp ?: return
        eventObserver.eventNotify(GiftDanmakuEvent(GiftDanmakuEvent.Event.BUY_FINISH, buyResp, danmakuDelegate))
    }



    interface IGetGiftColorDelegate {
        fun getGiftDanmakuColor(giftCost: Int)
    }
}
