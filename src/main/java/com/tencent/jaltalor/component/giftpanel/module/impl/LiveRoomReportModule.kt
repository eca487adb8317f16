/*
 * Turns gift-panel Store events into analytics reports built with ReportConfig. onCreate caches
 * the anchor id and registers an observer that accepts every event and forwards it to
 * dispatchEvent. dispatchEvent branches on the event's class and type and picks an operation id
 * code. It passes that code to one of the report overloads, which all end in the five-string
 * report that adds the video screen type and anchor id. Two pieces of state carry across events:
 * curTab, which records the last clicked tab for recharge reports, and onTimeReportMap, which
 * limits some reports to one per module instance.
 */
package com.tencent.jaltalor.component.giftpanel.module.impl

import android.util.Log
import com.tencent.jaltalor.app.AppSetting
import com.tencent.jaltalor.component.gift.data.model.gift.GiftInfo
import com.tencent.jaltalor.component.giftpanel.module.BaseModule
import com.tencent.jaltalor.component.giftpanel.module.inter.IReportModule
import com.tencent.jaltalor.component.giftpanel.store.Event
import com.tencent.jaltalor.component.giftpanel.store.EventObserver
import com.tencent.jaltalor.component.giftpanel.store.Store
import com.tencent.jaltalor.component.giftpanel.store.data.FirstRechargeInfo
import com.tencent.jaltalor.component.giftpanel.store.event.GPCommonEvent
import com.tencent.jaltalor.component.giftpanel.store.event.GiftJumpEvent
import com.tencent.jaltalor.component.giftpanel.store.event.GiftSendEvent
import com.tencent.jaltalor.component.giftpanel.store.event.PanelEvent
import com.tencent.jaltalor.component.giftpanel.store.state.GiftPanelListState
import com.tencent.jaltalor.component.giftpanel.store.state.GiftPanelTabState
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.util.ReportConfig
import java.util.concurrent.ConcurrentHashMap

class LiveRoomReportModule(val store: Store) : BaseModule(store), IReportModule {

    companion object {
        private const val TAG = "LiveRoomReportModule"
    }

    /**
     * Copied once in onCreate; reports sent before that use 0, and later changes in contextState
     * are not picked up.
     */
    var anchorId: Long = 0L

    /**
     * Starts as NORMAL_TAB and changes only on a title-tab click whose index is inside the tab
     * list.
     */
    var curTab: GiftPanelTabState.Tab = GiftPanelTabState.Tab.NORMAL_TAB

    /**
     * Keys are operation ids already handled by reportOneTime. The map is never cleared, so each
     * such id fires at most once per instance.
     */
    private val onTimeReportMap = ConcurrentHashMap<String, Boolean>()

    override fun onCreate() {
        anchorId = store.contextState.anchorId
        store.addEventObserver(object : EventObserver() {
            // check accepts every event, and handle always returns false after dispatching.
            override fun handle(t: Event): Boolean {
                dispatchEvent(t)
                return false
            }

            override fun check(t: Event): Boolean {
                return true
            }
        })
    }

    /**
     * The four type checks are separate ifs rather than else-if, so each block tests the event
     * independently.
     */
    private fun dispatchEvent(b: Event) {
        if (b is GPCommonEvent) {
            when (b.eventType) {
                GPCommonEvent.EVENT_OPEN_PANEL -> {
                    report("100010101")
                    // Only the first panel open checks the tab list. If the tab state is missing
                    // or has no ACTIVITY_TAB at that moment, the id is still marked and never
                    // checked again.
                    reportOneTime("100010110") {
                        val tabState = store.getState(GiftPanelTabState::class) as? GiftPanelTabState
                        tabState?.let {
                            for (tab in it.tabList) {
                                if (tab == GiftPanelTabState.Tab.ACTIVITY_TAB) {
                                    report("100010110")
                                    break
                                }
                            }
                        }
                    }
                }
                GPCommonEvent.EVENT_CLOSE_PANEL -> {
                    report("100010102")
                }
            }
        }

        if (b is PanelEvent) {
            when (b.eventType) {
                PanelEvent.EVENT_BROADCAST_CLICK -> {
                    report("1000503102", b.giftInfo)
                }
                PanelEvent.EVENT_TITLE_TAB_CLICK -> {
                    val tabState = store.getState(GiftPanelTabState::class) as? GiftPanelTabState
                    tabState?.let {
                        // An index at or past the end of the list is ignored and leaves curTab
                        // unchanged.
                        if (it.tabList.size > b.tabIndex) {
                            curTab = it.tabList[b.tabIndex]

                            if (it.tabList[b.tabIndex] == GiftPanelTabState.Tab.ACTIVITY_TAB) {
                                report("100010111")
                            }

                            if (it.tabList[b.tabIndex] == GiftPanelTabState.Tab.FACE_TAB) {
                                report("230003010011")
                            }

                            if (it.tabList[b.tabIndex] == GiftPanelTabState.Tab.PACK_TAB) {
                                report("100010501")
                                val giftListState = store.getState(GiftPanelListState::class) as? GiftPanelListState
                                val backPackGiftList = giftListState?.giftList?.giftBackPackList
                                // A null or empty backpack, or one holding only a
                                // FirstRechargeInfo, reports 100010502. A FirstRechargeInfo first
                                // also reports 100010503. Example: [FirstRechargeInfo] sends both;
                                // [FirstRechargeInfo, gift] sends only 100010503; an empty list
                                // sends only 100010502.
                                if (backPackGiftList.isNullOrEmpty()
                                        ||
                                        (backPackGiftList.size == 1 && backPackGiftList[0] is FirstRechargeInfo)
                                ) {
                                    report("100010502")
                                }
                                if (!backPackGiftList.isNullOrEmpty() && backPackGiftList[0] is FirstRechargeInfo) {
                                    report("100010503")
                                }

                            }
                        }
                    }
                }

                PanelEvent.EVENT_ACTIVE_TIP_SHOW -> {
                    // Once per instance: later shows with a different id or userType are not
                    // reported.
                    reportOneTime("100010105") {
                        report("100010105", b.id, b.userType)
                    }
                }

                PanelEvent.EVENT_ACTIVE_TIP_CLICK -> {
                    // This goes through the Int overload, so id lands in ext3 and userType in
                    // ext2.
                    report("100010106", b.id, b.userType)
                }


                PanelEvent.EVENT_RECHARGE_DIAMOND_CLICK -> {
                    // pos is "0" for the normal tab, "1" for the pack tab and empty for any other
                    // tab. hasFirstRecharged becomes "1" or "0" in ext2.
                    val pos = when (curTab) {
                        GiftPanelTabState.Tab.NORMAL_TAB -> "0"
                        GiftPanelTabState.Tab.PACK_TAB -> "1"
                        else -> ""
                    }
                    report("100010203", "", "", pos, if (b.hasFirstRecharged) "1" else "0" )
                }

                PanelEvent.EVENT_RECHARGE_GOLD_CLICK -> {
                    report("100010204")
                }

                PanelEvent.EVENT_GIFT_ITEM_CLICK -> {
                    report("100010301", b.giftInfo)
                    // A lucky gift (isLuckyGift == 1) adds a second report. A null giftInfo sends
                    // nothing at all, because the gift overloads drop null.
                    if (b.giftInfo?.isLuckyGift == 1) {
                        report("100010602", b.giftInfo)
                    }
                }

                PanelEvent.EVENT_GIFT_ITEM_NUM_INCR_CLICK -> {
                    report("100010309", b.giftInfo)
                }

                PanelEvent.EVENT_GIFT_ITEM_NUM_DESC_CLICK -> {
                    report("100010310", b.giftInfo)
                }

                PanelEvent.EVENT_FIRST_RECHARGE_ITEM_CLICK -> {
                    report("100010504")
                }

                PanelEvent.EVENT_PACK_GIFT_ITEM_EXPIRED_CLICK -> {
                    report("100010510")
                }

                PanelEvent.EVENT_GIFT_INFO_LAYER_SHOW -> {
                    if (!b.giftInfo?.packExpireList.isNullOrEmpty()) {
                        report("100010509")
                    }
                    if (b.giftInfo?.isLuckyGift == 1) {
                        report("100010603")
                    }
                }

                PanelEvent.EVENT_GIFT_ITEM_BIND_DATA -> {
                    if (b.giftInfo?.isLuckyGift == 1) {
                        // Item binding can fire repeatedly, so only the first lucky gift bound in
                        // this instance is reported; later lucky gifts are not.
                        reportOneTime("100010601") {
                            report("100010601", b.giftInfo)
                        }
                    }
                }
                PanelEvent.EVENT_GUARDIAN_BAR_SHOW -> {
                    reportOneTime("100070701") {
                        report("100070701")
                    }
                }
                PanelEvent.EVENT_GUARDIAN_BAR_TEXT_CLICK -> {
                    report("100070702")
                }
                PanelEvent.EVENT_SEND_GIFT_NOT_GUARD -> {
                    report("100070703")
                }
                PanelEvent.EVENT_BROADCAST_SHOW -> {
                    report("1000503101", b.giftInfo)
                }
                PanelEvent.EVENT_ITEM_TOP_BAR_SHOW -> {
                    report("134013010011", b.giftInfo)
                }
                PanelEvent.EVENT_ITEM_TOP_BAR_CLICK -> {
                    report("134013020021", b.giftInfo)
                }
                PanelEvent.EVENT_ITEM_TOP_BAR_MORE_CLICK -> {
                    // This event is built directly rather than through report(). Position comes
                    // from the ext flag instead of the video type, and no content or ext fields
                    // are set.
                    ReportConfig.newBuilder("134013020061")
                            .setPosition(b.ext?.flag?.toString() ?: "")
                            .setAnchorId(anchorId)
                            .setGiftId(b.giftInfo?.giftId?.toString() ?: "")
                            .report()
                }
            }
        }


        if (b is GiftSendEvent) {
            // Sends with jump info report 134013020051 plus a count code. For example, giftNum 10
            // sends 134013020051 then 134013020041, while giftNum 5 falls back to 134013020031.
            if (b.ext.giftJumpInfo != null) {
                report("134013020051", b.giftInfo, b.ext.giftNum)
                val giftEvent = when (b.ext.giftNum) {
                    1 -> "134013020031"
                    10 -> "134013020041"
                    else -> "134013020031"
                }
                report(giftEvent, b.giftInfo, b.ext.giftNum)
            } else {

                // For ordinary sends, giftNum 66 sends 100010304, then 100010319 because 66 > 1,
                // then 100010313. giftNum 1 sends only 100010304 and 100010311.
                report("100010304", b.giftInfo, b.ext.giftNum)
                if (b.ext.giftNum > 1) {
                    report("100010319", b.giftInfo, b.ext.giftNum)
                }

                val giftEvent = when (b.ext.giftNum) {
                    1 -> "100010311"
                    10 -> "100010312"
                    66 -> "100010313"
                    100 -> "100010314"
                    520 -> "100010315"
                    1314 -> "100010316"
                    else -> "100010311"
                }
                report(giftEvent, b.giftInfo, b.ext.giftNum)
            }
        }


        if (b is GiftJumpEvent) {
            // Only jumpStyle 2 is reported; other styles send nothing.
            if (b.giftInfo?.jumpStyle == 2) {
                report("23076020011", b.giftInfo)
            }
        }

    }


    /**
     * Every field not used is filled with an empty string before reaching the full overload.
     */
    private fun report(operId: String) {
        report(operId, "", "", "", "")
    }

    /**
     * Maps the boolean to "1" or "0" in the rechargeEntrance slot.
     */
    private fun report(operId: String, hasFirstRecharged: Boolean) {
        report(operId, "", "", "", if (hasFirstRecharged) "1" else "0")
    }


    private fun report(operId: String, activityId: Int, rechargeEntrance: Int) {
        report(operId, "", "", activityId.toString(), rechargeEntrance.toString())
    }

    /**
     * A null giftInfo means no report is sent at all, not a report with an empty gift id.
     */
    private fun report(operId: String, giftInfo: GiftInfo?) {
        giftInfo?.let { report(operId, it.giftId.toString(), "", "", "") }
    }

    private fun report(operId: String, giftInfo: GiftInfo?, giftNum: Int) {
        giftInfo?.let { report(operId, it.giftId.toString(), giftNum.toString(), "", "") }
    }

    /**
     * Field mapping: position is the video screen type, content is giftNum, ext3 is activityId and
     * ext2 is rechargeEntrance.
     */
    private fun report(operId: String, giftId: String, giftNum: String, activityId: String, rechargeEntrance: String) {
        val videoType = store.contextState.getVideoScreenType().toString()
        ReportConfig.newBuilder(operId)
                .setPosition(videoType)
                .setAnchorId(anchorId)
                .setGiftId(giftId)
                .setContent(giftNum)
                .setExt3(activityId)
                .setExt2(rechargeEntrance)
                .report()

        //QTA专门的测试版本需要统计到每一条埋点动作
        if (AppSetting.isDebugVersion || GLog.isQTATestVersion) Log.i(TAG, "operId=$operId $giftId")

    }


    /**
     * The id is marked after r runs even when r sends nothing, because its condition failed. If r
     * throws, the id stays unmarked.
     */
    private fun reportOneTime(operId: String, r: () -> Unit) {
        if (!onTimeReportMap.containsKey(operId)) {
            r()
            onTimeReportMap[operId] = true
        }
    }


}
