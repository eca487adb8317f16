/*
 * Runs one gift combo: start() checks the balance, switches to COMBO, shows the combo button and
 * counts a first click. Button clicks go to click(), which checks the cost and deducts it from a
 * local balance snapshot in ComboStatus, then adds to the running total. send() buys only the
 * clicks added since the last send, using a clone of curBuyReq. After that, lastBuyFinish() or the
 * next click triggers the following batch. stop() is reached from the button finishing, a buy
 * failure or a failed check, and it sends the last batch marked END. The same ComboStatus instance
 * goes into every event, so listeners see its later changes.
 */
package com.tencent.jaltalor.component.gift.module.impl

import android.os.SystemClock

import com.tencent.jaltalor.component.gift.data.request.GiftBuyReq
import com.tencent.jaltalor.component.gift.module.IGiftBuyCore
import com.tencent.jaltalor.component.gift.module.IGiftBuyEventListener
import com.tencent.jaltalor.component.gift.module.IGiftSendBtn
import com.tencent.jaltalor.component.gift.module.IGiftSendCombo
import com.tencent.jaltalor.component.gift.module.event.GiftBuyCoreEvent
import com.tencent.jaltalor.component.gift.module.event.GiftComboSendEvent
import com.tencent.jaltalor.component.gift.subscribe.GiftEventObserver
import com.tencent.jaltalor.component.gift.subscribe.GiftEventSubscriber
import com.tencent.jaltalor.component.gift.subscribe.GiftSubscriberManager
import com.tencent.jaltalor.component.gift.view.combobtn.IComboBtnListener
import com.tencent.jaltalor.component.utils.GLog

/**
 * 礼物连击模块
 */
class GiftSendComboModule(private val eventObserver: GiftEventObserver
                          , private val subscriberManager: GiftSubscriberManager
                          ,private val buyCoreModule:IGiftBuyCore
                          ,private val sendBtnModule:IGiftSendBtn
                          ,override var diamondBalance: Long = -1//余额-主播币
                          ,override var goldBalance: Long = -1//余额-金币
                          ,override var uid: Long =-1): BaseGiftModule(eventObserver,subscriberManager),IGiftBuyEventListener,IGiftSendCombo {
    companion object {
        private val TAG = "Gift.${GiftSendComboModule::class.java.simpleName}"
        //连击间隔过程
        private val SEND_INTERVAL = 1000L
    }

    /**
     * Passes -1 for both balances and uid. Until the balance properties are set, a diamond or gold
     * check of any positive cost fails, because -1 minus the cost is below zero.
     */
    constructor(eventObserver: GiftEventObserver
                , subscriberManager: GiftSubscriberManager
                , buyCoreModule: IGiftBuyCore
                , sendBtnModule: IGiftSendBtn) : this(eventObserver, subscriberManager, buyCoreModule, sendBtnModule, -1, -1, -1)

    //当前购买请求
    @Volatile
    private var curBuyReq: GiftBuyReq? = null
    //当前连击状态
    private val comboStatus = ComboStatus()
    //连击点击的间隔，默认1000ms
    private var sendInterval = SEND_INTERVAL//送礼间隔

    /**
     * Wires this module to three sources: buy-failure events, the combo button, and the buy core's
     * callbacks.
     */
    init {
        subscriberManager.add(object : GiftEventSubscriber() {
            // A failed buy ends the combo, and stop() still sends whatever clicks have not yet
            // been sent, marked END.
            override fun onGiftBuyFail(event: GiftBuyCoreEvent) {
                stop()
            }
        })

        sendBtnModule.setComboBtnListener(object : IComboBtnListener {
            // The long-click flag is stored before click() so the CLICK event carries it.
            override fun onClickCount(count: Int, isLongClick: Boolean) {
                GLog.i(TAG, "onClickCount count$count isLongClick:$isLongClick")
                comboStatus.isLongClick = isLongClick
                click(count)
            }

            // The button reports whether the user closed it, and that is recorded before stop()
            // emits STOP with this status.
            override fun onBtnFinish(activeStop: Boolean) {
                GLog.i(TAG,"onBtnFinish")
                comboStatus.activeStop = activeStop
                stop()
            }
        })

        // Registers this module with the buy core so that lastBuyFinish() is called on it.
        buyCoreModule.setGiftBuyEventListener(this)
    }

    override fun setComboInterval(interval: Long) {
        GLog.i(TAG, "setComboInterval:$interval")
        // Any value of zero or below falls back to 1000 ms.
        this.sendInterval = if(interval > 0) interval else SEND_INTERVAL
    }

    override fun isComboBegin(): Boolean {
        return comboStatus.status == Status.COMBO
    }

    /**
     * The balances are copied into the snapshot, so consume() lowers only the snapshot and never
     * touches diamondBalance or goldBalance.
     */
    private fun startInitComboStatus(buyReq: GiftBuyReq) {
        comboStatus.giftId = buyReq.giftId
        comboStatus.totalComboCount = 0
        comboStatus.lastComboCount = 0

        comboStatus.diamondBalance = this.diamondBalance
        comboStatus.goldBalance = this.goldBalance
        comboStatus.packBalance = buyReq.giftInfo?.packBalance ?: 0

        comboStatus.eachClickCount = 1
        comboStatus.waitForSend = false
    }

    override fun start(buyReq: GiftBuyReq) {
        // A start during a running combo is ignored, and the new request is dropped.
        if (comboStatus.status == Status.COMBO) {
            return
        }

        curBuyReq = buyReq
        this.startInitComboStatus(buyReq)
        GLog.i(TAG, "start $buyReq,comboStatus=${comboStatus}")
        // The check runs before the status changes, so on failure the status stays DEFAULT and the
        // insufficient-balance event has already been sent.
        if (!check(curBuyReq, comboStatus, 1)) {//先检测，再构造连击流程
            GLog.e(TAG, "start first check is fail")
            return
        }
        comboStatus.status = Status.COMBO

        //通知连击开始事件
        eventObserver.eventNotify(
            GiftComboSendEvent(GiftComboSendEvent.Event.START, curBuyReq?.cloneObj()
                ,comboStatus)
        )

        if (buyReq.supportCombo) {//支持连击
            curBuyReq?.comboId = createComboId()
            //显示按钮
            sendBtnModule.show(buyReq)
            // Setting waitForSend makes the following click(1) send at once, so the first buy goes
            // out with increase 1.
            comboStatus.waitForSend = true
            //当前点击了一次
            click(1)
        } else {//不支持连击直接点击一次，然后消除连击
            // Here waitForSend is still false from the reset, so click(1) only counts. stop() then
            // sends that single gift as the END batch with increase 1.
            click(1)
            stop()
        }
    }

    override fun stop() {
        if (comboStatus.status == Status.DEFAULT) {
            return
        }
        // DEFAULT is set before sending, so a stop() reached again during this call returns at
        // once. send(true) skips the DEFAULT guard.
        comboStatus.status = Status.DEFAULT

        //通知连击结束事件
        eventObserver.eventNotify(
            GiftComboSendEvent(GiftComboSendEvent.Event.STOP, curBuyReq?.cloneObj()
                ,comboStatus)
        )

        send(true)

        //隐藏按钮
        sendBtnModule.hide()
    }

    override fun click(clickCount: Int) {
        // Clicks outside a combo are ignored, including the click(1) in start() if the check there
        // failed.
        if (comboStatus.status == Status.DEFAULT) {
            return
        }
        // The whole batch must be affordable. For example, price 10, giftNum 2 and clickCount 3
        // cost 60 diamonds, so a snapshot balance of 50 fails and stops the combo.
        if (!check(curBuyReq, comboStatus, clickCount)) {
            GLog.e(TAG, "check fail $curBuyReq,comboStatus=${comboStatus}")
            stop()
            return
        }
        // The cost is deducted locally right away, so the next check sees the lower balance
        // without waiting for the server.
        consume(curBuyReq, comboStatus,clickCount)

        GLog.i(TAG, "clickCount=$clickCount")
        comboStatus.eachClickCount = clickCount
        comboStatus.totalComboCount += clickCount

        //通知连击按钮被点击事件
        eventObserver.eventNotify(GiftComboSendEvent(
            GiftComboSendEvent.Event.CLICK
            ,curBuyReq?.cloneObj()
            ,comboStatus))

        // The previous batch has finished, or nothing was pending, so these clicks are sent
        // immediately.
        if (comboStatus.waitForSend) {//处于等待送礼状态时，立马进行送礼流程
            comboStatus.waitForSend = false
            send(false)
        }

    }

    override fun send(isComboEnd: Boolean) {
        // An END send is allowed even after stop() has set DEFAULT.
        if (!isComboEnd&&comboStatus.status == Status.DEFAULT) {
            return
        }
        // For example, totalComboCount 7 and lastComboCount 3 give increase 4, and lastComboCount
        // becomes 7.
        val totalComboCount = comboStatus.totalComboCount
        //本次送礼的数目
        val increase = totalComboCount - comboStatus.lastComboCount
        //更新最近送礼数目
        comboStatus.lastComboCount = totalComboCount
        // With nothing new to send, waitForSend is set so the next click sends at once. An END
        // send goes out even with increase 0.
        if (!isComboEnd&&increase <= 0) {//非最后一次和连击区间是0，不合法
            GLog.e(TAG, "combo section is illegal increase=$increase")
            comboStatus.waitForSend = true
            return
        }
        GLog.i(TAG, "send isComboEnd=$isComboEnd increase=$increase $comboStatus")
        //发送当前购买
        curBuyReq?.run {
            comboIncrease = increase
            comboStatus = if (isComboEnd) GiftBuyReq.GiftComboStatus.END else GiftBuyReq.GiftComboStatus.DEFAULT
            comboTotal = totalComboCount
        }

        // The clone is taken after the fields are updated, so the buy core and the SEND event each
        // get a snapshot of this batch.
        curBuyReq?.cloneObj()?.let {
            buyCoreModule.buyGift(it)
            eventObserver.eventNotify(GiftComboSendEvent(GiftComboSendEvent.Event.SEND,it
                ,comboStatus))
        }
    }

    /**
     * 创建送礼id
     */
    private fun createComboId():String{
        // Takes the low 4 bits of the hash eight times, shifting right by 4 each time. This gives
        // eight hex characters, lowest nibble first. For example, hash 0x12AB yields "ba210000".
        val table = charArrayOf(
            '0', '1', '2', '3', '4', '5', '6', '7', '8',
            '9', 'a', 'b', 'c', 'd', 'e', 'f'
        )
        var seed = "${uid}${curBuyReq?.giftId}-${curBuyReq?.anchorId}${SystemClock.uptimeMillis()}".hashCode()
        val idSb = StringBuilder()
        for (i in 0..7) {
            val index = seed and 0xf
            idSb.append(table[index])
            seed = seed shr 4
        }
        return idSb.toString()
    }

    override fun lastBuyFinish() {
        // Called when a buy completes during a combo, so the clicks collected meanwhile go out as
        // the next batch.
        if (comboStatus.status != Status.COMBO) {
            return
        }
        GLog.i(TAG,"lastBuyFinish")
        send(false)
    }

    //检测余额
    private fun check(buyReq: GiftBuyReq?,comboStatus: ComboStatus, clickCount: Int): Boolean {
        var result = false
        // A pack costs giftNum per click, and other pay types cost price times giftNum per click.
        // A missing price counts as 1. A null request leaves result false.
        buyReq?.run {
            val total = (if(payType == GiftBuyReq.PayType.GIFT_PAY_TYPE_PACK) giftNum
            else (giftInfo?.price?:1) * giftNum) * clickCount
            result = when (payType) {
                GiftBuyReq.PayType.GIFT_PAY_TYPE_DIAMOND -> (comboStatus.diamondBalance - total) >= 0
                GiftBuyReq.PayType.GIFT_PAY_TYPE_GOLD -> (comboStatus.goldBalance - total) >= 0
                GiftBuyReq.PayType.GIFT_PAY_TYPE_PACK -> (comboStatus.packBalance - total) >= 0
            }
        }
        // Every failed check emits CHECK_BALANCE_NOT_ENOUGH before the caller acts on the result.
        if (!result) {
            val event = GiftBuyCoreEvent(GiftBuyCoreEvent.Event.CHECK_BALANCE_NOT_ENOUGH)
            event.buyReq = curBuyReq?.cloneObj()
            eventObserver.eventNotify(event)
        }
        return result
    }

    /**
     * Uses the same cost formula as check(), so after a passing check the snapshot balance never
     * goes below zero.
     */
    private fun consume(buyReq: GiftBuyReq?,comboStatus: ComboStatus,clickCount: Int){
        buyReq?.run {
            val total = (if(payType == GiftBuyReq.PayType.GIFT_PAY_TYPE_PACK) {
                giftNum
            } else (giftInfo?.price?:1) * giftNum)*clickCount
            when (payType) {
                GiftBuyReq.PayType.GIFT_PAY_TYPE_DIAMOND ->
                    comboStatus.diamondBalance -= total
                GiftBuyReq.PayType.GIFT_PAY_TYPE_PACK ->
                    comboStatus.packBalance -= total
                GiftBuyReq.PayType.GIFT_PAY_TYPE_GOLD ->
                    comboStatus.goldBalance -= total
            }
        }
    }

    /**
     * COMBO holds from a successful start() until stop().
     */
    enum class Status(status: Int){
        DEFAULT(0),
        COMBO(1)
    }

    /**
     * Holds the per-combo counters and the balance snapshot. It is reset by startInitComboStatus()
     * and passed by reference in every GiftComboSendEvent.
     */
    class ComboStatus{
        var giftId: Int = 0
        /**
         * Marked volatile because the status is read to guard every entry point.
         */
        @Volatile
        var status: Status = Status.DEFAULT
        //余额-主播币
        var diamondBalance: Long = 0
        //余额-金币
        var goldBalance: Long = 0
        //余额-礼包
        var packBalance: Long = 0
        //总送礼数目
        var totalComboCount: Int = 0
        //上一轮的最后一次连击数目
        var lastComboCount: Int = 0
        //每次点击数目
        var eachClickCount: Int = 1
        //是否等待送礼
        var waitForSend: Boolean = false
        //是否长按
        var isLongClick = false
        //手动关闭
        var activeStop = false

        override fun toString(): String {
            return "ComboStatus(giftId=$giftId, status=$status, diamondBalance=$diamondBalance, goldBalance=$goldBalance, packBalance=$packBalance, totalComboCount=$totalComboCount, lastComboCount=$lastComboCount, eachClickCount=$eachClickCount\uff0c waitForSend=$waitForSend)"
        }


    }

}
