/*
 * Turns gift events into analytics reports. At construction the module registers one anonymous
 * subscriber with the subscriber manager. Its handlers build ReportConfig reports for combo start,
 * click and stop, buy success and failure, low balance and guardian banner clicks. Most reports
 * carry the room's anchor id and a position taken from roomContext's screen type for videoModel's
 * context; a missing context gives anchor 0 and the position text "null". The isFirstActiveClick
 * flag is the only state kept between events, so the 100010308 decision depends on the order of
 * combo start and click events.
 */
package com.tencent.jaltalor.gift.module.impl

import com.tencent.jaltalor.component.gift.data.request.GiftBuyReq
import com.tencent.jaltalor.component.gift.module.IGiftReport
import com.tencent.jaltalor.component.gift.module.event.BannerViewClickEvent
import com.tencent.jaltalor.component.gift.module.event.GiftBuyCoreEvent
import com.tencent.jaltalor.component.gift.module.event.GiftComboSendEvent
import com.tencent.jaltalor.component.gift.module.impl.BaseGiftModule
import com.tencent.jaltalor.component.gift.module.impl.GiftSendComboModule
import com.tencent.jaltalor.component.gift.subscribe.GiftEventObserver
import com.tencent.jaltalor.component.gift.subscribe.GiftEventSubscriber
import com.tencent.jaltalor.component.gift.subscribe.GiftSubscriberManager
import com.tencent.jaltalor.component.gift.viewmodel.GiftBannerViewModel
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel

/**
 * 上报模块
 * 通过 subscriberManager 订阅事件来处理上报
 * @param eventObserver 事件观察者
 * @param subscriberManager 订阅管理器
 * @param videoModel 视频房间 ViewModel
 * @param roomContext 直播房间上下文
 */
class LiveRoomGiftReportModule(
    private val eventObserver: GiftEventObserver,
    private val subscriberManager: GiftSubscriberManager,
    private val videoModel: VideoRoomViewModel?,
    private val roomContext: VideoRoomContext?
): BaseGiftModule(eventObserver, subscriberManager), IGiftReport  {

    // 标记连击中的首次长按点击，连击开始或非长按点击时重置为false
    private var isFirstActiveClick = false

    /**
     * The subscriber is registered during construction and captures this module. Its callbacks
     * read isFirstActiveClick, roomContext and videoModel as they are when each event arrives.
     */
    init {
        // 添加订阅者处理上报逻辑
        subscriberManager.add(object : GiftEventSubscriber() {
            override fun onGiftComboSend(event: GiftComboSendEvent) {
            }

            override fun onGiftComboStart(event: GiftComboSendEvent) {
                // 连击开始时重置标志
                isFirstActiveClick = false
            }

            // Every click sends 100010319 with the click's eachClickCount, or 1 when the event has
            // no combo status. It then decides whether to send 100010308 with the same count.
            override fun onGiftComboClick(event: GiftComboSendEvent) {
                val giftId = event.buyReq?.giftId
                // 每次发送n个礼物的上报
                comboReport("100010319", giftId, event.comboStatus?.eachClickCount ?: 1)
                // 长按连击时只在首次点击上报 100010308，无连击状态时沿用当前标志
                var isReport308 = isFirstActiveClick
                event.comboStatus?.let { comboStatus ->
                    if (comboStatus.isLongClick) {
                        // Reading the flag before setting it means only the first click of a
                        // long-press run reports. After a start, the first click sees false and
                        // reports; the second sees true and skips.
                        isReport308 = !isFirstActiveClick
                        isFirstActiveClick = true
                    } else {
                        // A normal click ends a long-press run, so the next long-press click
                        // counts as a first click again.
                        isFirstActiveClick = false
                        isReport308 = false
                    }
                }
                // With a null combo status the flag is left unchanged. A click like that right
                // after a long-press click still reports 100010308, with count 1.
                if (isReport308) {
                    comboReport("100010308", giftId, event.comboStatus?.eachClickCount ?: 1)
                }
            }

            // A stop sends 100010321 and then one closing report. activeStop true picks 100010307;
            // false or a missing status picks 100010306. Both closing reports use the public
            // overload with the total combo count.
            override fun onGiftComboStop(event: GiftComboSendEvent) {
                val giftId = event.buyReq?.giftId
                // The banner id from GiftBannerViewModel goes in the fourth extra and the first
                // three stay empty. The content becomes "null" when the combo status is missing.
                ReportConfig.newBuilder("100010321")
                    .setPosition(roomContext?.getVideoScreenType(videoModel?.context).toString())
                    .setContent(event.comboStatus?.totalComboCount.toString())
                    .setExtras(
                        "",
                        "",
                        "",
                        GiftBannerViewModel.bannerId.toString()
                    )
                    .report()
                if (event.comboStatus?.activeStop == true) {
                    // report 100010307
                    comboReport("100010307", giftId, true, event.comboStatus)
                } else {
                    // report 100010306
                    comboReport("100010306", giftId, true, event.comboStatus)
                }
            }

            // A purchase can send up to four reports: 100070307 for a finished buy, 100010407
            // always, one report chosen by screen type, and 120140201 for PK card gifts.
            override fun onGiftBuySuccess(event: GiftBuyCoreEvent) {
                // A missing request or gift id turns into the text "null", which is sent as is in
                // the reports below.
                val giftId = event.buyReq?.giftId.toString()
                
                // The purchase details report needs both buyFinish and a non-null request;
                // otherwise it is skipped and the later reports still go out.
                if (event.buyFinish) {
                    event.buyReq?.let { buyReq ->
                        ReportConfig.newBuilder("100070307")
                            .setPosition(buyReq.giftNum.toString())
                            .setContent(buyReq.giftInfo?.name)
                            .setAnchorId(buyReq.anchorId)
                            .setProgramId(event.buyResp?.giftCost.toString())
                            .setExtras(giftId)
                            .report()
                    }
                }

                // The screen type is computed once and used for both the 100010407 position and
                // the branch below.
                val screenType = roomContext?.getVideoScreenType(videoModel?.context)

                ReportConfig.newBuilder("100010407")
                    .setAnchorId(roomContext?.anchorId ?: 0)
                    .setPosition(screenType.toString())
                    .setGiftId(giftId)
                    .report()

                // Only screen types 0, 1 and 2 get an extra report. Any other value, or null when
                // roomContext is missing, sends nothing here.
                if (screenType == 2) {
                    roomContext?.getReportBuilder("10020250")
                        ?.setGiftId(giftId)
                        ?.report()
                } else if (screenType == 0) {
                    roomContext?.getReportBuilder("10020558")
                        ?.setGiftId(giftId)
                        ?.report()
                } else if (screenType == 1) {
                    roomContext?.getReportBuilder("10020565")
                        ?.setGiftId(giftId)
                        ?.report()
                }
                // 购买pk卡礼物成功上报
                if (event.buyReq?.giftInfo?.isPkCardGift == 1) {
                    // The PK card target follows card_effect: 1 picks the room anchor, 2 picks the
                    // guest anchor from the room decorators, and any other value gives 0. For
                    // example, card_effect 2 with no decorators also gives 0.
                    val anchorId: Long = if (event.buyReq?.giftInfo?.pkCardInfo?.card_effect == 1) {
                        roomContext?.anchorId ?: 0
                    } else {
                        if (event.buyReq?.giftInfo?.pkCardInfo?.card_effect == 2) {
                            videoModel?.videoRoom?.decorators?.guestAnchorId ?: 0L
                        } else 0L
                    }
                    // The report's anchor is always the room anchor. The card's target anchor goes
                    // in ext5 as a base-10 string, and the gift id goes in ext2, defaulting to 0.
                    ReportConfig.newBuilder("120140201")
                        .setAnchorId(roomContext?.anchorId ?: 0)
                        .setExt2((event.buyReq?.giftId ?: 0).toString())
                        .setExt4(videoModel?.videoRoom?.decorators?.lastPkId)
                        .setExt5(anchorId.toString(10))
                        .report()
                }
            }

            // Every failure sends 100010406. Error code 1004 also goes through
            // insufficientBalanceReport, the same helper onGiftBalanceNotEnough uses.
            override fun onGiftBuyFail(event: GiftBuyCoreEvent) {
                val giftId = event.buyReq?.giftId
                ReportConfig.newBuilder("100010406")
                    .setAnchorId(roomContext?.anchorId ?: 0)
                    .setPosition(roomContext?.getVideoScreenType(videoModel?.context).toString())
                    .setGiftId(giftId.toString())
                    .report()
                if (event.errorCode == 1004) {
                    // 余额不足
                    insufficientBalanceReport(event.buyReq?.payType, giftId)
                }
            }

            override fun onGiftBalanceNotEnough(event: GiftBuyCoreEvent) {
                insufficientBalanceReport(event.buyReq?.payType, event.buyReq?.giftId)
            }

            // The operation id comes from the event's openID, not a fixed constant, and only the
            // position is attached.
            override fun onGuardianBannerViewClick(event: BannerViewClickEvent) {
                // 守护横幅点击上报
                ReportConfig.newBuilder(event.openID)
                    .setPosition(event.position)
                    .report()
            }
        })
    }

    /**
     * 礼物动画显示隐藏上报
     * @param visible 是否可见
     */
    fun reportGiftAnimVisible(visible: Boolean) {
        // Public entry point; the visibility flag chooses between the two ids, and both reports
        // carry the same anchor and position.
        ReportConfig.newBuilder(if (visible) "100010103" else "100010104")
            .setAnchorId(roomContext?.anchorId ?: 0)
            .setPosition(roomContext?.getVideoScreenType(videoModel?.context).toString())
            .report()
    }

    /**
     * 余额不足相关上报
     * @param payType 付款方式
     * @param giftId 礼物ID
     */
    private fun insufficientBalanceReport(payType: GiftBuyReq.PayType?, giftId: Int?) {
        // Any pay type other than pack, including null, takes this branch with position and gift
        // id. Pack payments send 100010408 with the anchor only.
        if (payType != GiftBuyReq.PayType.GIFT_PAY_TYPE_PACK) {
            ReportConfig.newBuilder("100010402")
                .setAnchorId(roomContext?.anchorId ?: 0)
                .setPosition(roomContext?.getVideoScreenType(videoModel?.context).toString())
                .setGiftId(giftId.toString())
                .report()
        } else {
            ReportConfig.newBuilder("100010408")
                .setAnchorId(roomContext?.anchorId ?: 0)
                .report()
        }
    }

    /**
     * 连击点击上报
     * @param operId 操作ID
     * @param giftId 礼物ID
     * @param comboCountPerTime 本次连击数
     */
    private fun comboReport(operId: String, giftId: Int?, comboCountPerTime: Int) {
        // Calls with an Int third argument resolve to this private overload. Extras hold the
        // program id, an empty string, then the gift id text.
        ReportConfig.newBuilder(operId)
            .setAnchorId(roomContext?.anchorId ?: 0)
            .setContent(comboCountPerTime.toString())
            .setPosition(roomContext?.getVideoScreenType(videoModel?.context).toString())
            .setExtras(roomContext?.programId, "", giftId.toString())
            .report()
    }

    /**
     * 上报方法
     * @param operId 操作ID
     * @param giftId 礼物ID
     * @param isReportTotalComboCount 是否上报总连击数
     * @param comboStatus 连击状态
     */
    fun comboReport(operId: String, giftId: Int?, isReportTotalComboCount: Boolean, comboStatus: GiftSendComboModule.ComboStatus?) {
        // The two branches share anchor, position and extras. Only the true branch adds the total
        // combo count as content, which is "null" when the status is missing.
        val screenType = roomContext?.getVideoScreenType(videoModel?.context)
        if (isReportTotalComboCount) {
            ReportConfig.newBuilder(operId)
                .setAnchorId(roomContext?.anchorId ?: 0)
                .setPosition(screenType.toString())
                .setContent(comboStatus?.totalComboCount.toString())
                .setExtras(roomContext?.programId, "", giftId.toString())
                .report()
        } else {
            ReportConfig.newBuilder(operId)
                .setAnchorId(roomContext?.anchorId ?: 0)
                .setPosition(screenType.toString())
                .setExtras(roomContext?.programId, "", giftId.toString())
                .report()
        }
    }
}
