/*
 * Decides whether a gift send may go ahead. It checks local balances first, then optionally asks
 * the server to verify, and either calls the caller's send callback or shows a dialog. Both public
 * entry points, one taking a graffiti drawing result and one taking a single buy request, build a
 * VerifyData and hand it to the private verifyGiftSend. That method runs the balance check, then
 * the gray switch, then the server call. The only mutable state is diamondBalance and goldBalance,
 * which check reads on each call.
 */
package com.tencent.jaltalor.gift.module.impl

import android.app.Activity
import android.content.DialogInterface
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.debug.DebugInfoManager
import com.tencent.jaltalor.component.gift.data.model.gift.GiftInfo
import com.tencent.jaltalor.component.gift.data.request.GiftBuyReq
import com.tencent.jaltalor.component.gift.module.IVerifyGiftSend
import com.tencent.jaltalor.component.gift.module.event.GiftBuyCoreEvent
import com.tencent.jaltalor.component.gift.module.impl.BaseGiftModule
import com.tencent.jaltalor.component.gift.protocol.JaltaLorGift.SSendGiftItem
import com.tencent.jaltalor.component.gift.subscribe.GiftEventObserver
import com.tencent.jaltalor.component.gift.subscribe.GiftSubscriberManager
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.wns.exception.WnsBusinessException
import com.tencent.jaltalor.data.model.verify.GiftSendVerify
import com.tencent.jaltalor.decorators.videoroom.UGiftModuleDecorator
import com.tencent.jaltalor.domain.interactor.personal.GetGlobalConfig
import com.tencent.jaltalor.domain.interactor.personal.GrayFeaturesConfigManager
import com.tencent.jaltalor.gift.data.repository.impl.UGiftRepositoryImpl
import com.tencent.jaltalor.helper.util.DialogUtil
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.util.ToastUtil
import com.tencent.jaltalor.helper.webview.WebViewHelper
import com.tencent.jaltalor.presentation.activity.BrowserActivity
import com.tencent.jaltalor.presentation.widget.gift.graffiti.GraffitiGift

/**
 * context is used for every dialog and browser launch in this class, so it must be a running
 * Activity when a result arrives.
 */
class VerifyGiftSendModule(
        private val eventObserver: GiftEventObserver,
        private val subscriberManager: GiftSubscriberManager,
        private val context: Activity,
        override var diamondBalance: Long,
        override var goldBalance: Long)
    : BaseGiftModule(eventObserver, subscriberManager), IVerifyGiftSend {

    companion object {
        private const val TAG = "VerifyGiftSendModule"
    }

    /**
     * Merges point groups by gift id, keeping first-seen order, and multiplies each summed count
     * by baseRadio; e.g. groups A:2, B:1, A:3 with baseRadio 2 give A:10 and B:2. No buyReq is
     * attached, so a balance-failure event from this path carries a null buyReq.
     */
    fun verifyGiftSend(result: GraffitiGift.DrawResult, aid: Long, send: () -> Unit) {
        val ids = result.pointGroup.map { it.giftId }.distinct()
        val counts = result.pointGroup.groupBy { it.giftId }
                .mapValues { (_, groups) -> groups.sumOf { it.giftCount() } }
        val items = ids.map { Pair(it, counts[it] ?: 0) }
        val verifyData = VerifyData(aid).apply {
            items.forEach { (tGiftId, tNum) ->
                val giftInfo = UGiftRepositoryImpl.getGift(tGiftId)
                // giftInfo is null when the repository does not have the gift; check then prices
                // it as 1 per unit, or as zero pack balance for a pack gift.
                giftList.add(GiftItem(tGiftId, giftInfo, GiftBuyReq.payTypeSwitch(giftInfo?.type), tNum * result.baseRadio))
            }
        }
        verifyGiftSend(verifyData, send)
    }

    /**
     * giftNum is clamped to at least 1, so a request with 0 or a negative count is checked as a
     * single gift.
     */
    override fun verifyGiftSend(buyReq: GiftBuyReq, send: () -> Unit) {
        val num = Math.max(buyReq.giftNum, 1)
        val verifyData = VerifyData(buyReq.anchorId, buyReq = buyReq).apply {
            giftList.add(GiftItem(buyReq.giftId, buyReq.giftInfo, buyReq.payType, num))
        }
        verifyGiftSend(verifyData, send)
    }

    /**
     * Order matters: a failed local check emits CHECK_BALANCE_NOT_ENOUGH and returns without
     * calling send, so no server verification happens for unaffordable sends.
     */
    private fun verifyGiftSend(verifyData: VerifyData, send: () -> Unit) {
        if (!check(verifyData)) {
            GLog.e(TAG, "check balance not enough")
            val event = GiftBuyCoreEvent(GiftBuyCoreEvent.Event.CHECK_BALANCE_NOT_ENOUGH)
            event.buyReq = verifyData.buyReq
            eventObserver.eventNotify(event)
            return
        }
        // Verification runs only when the gray config value is exactly 1 and the repository's
        // global flag is true; in every other case send runs at once.
        val switch = GrayFeaturesConfigManager.getInstance().getConfigIntValue("gift_send_verify", "switch") == 1
        GLog.i(TAG, "verifyGiftSend switch=$switch gGiftSendVerifySwitch=${UGiftRepositoryImpl.gGiftSendVerifySwitch}")
        val localSwitch = if (UGiftRepositoryImpl.gGiftSendVerifySwitch) {
            switch
        } else {
            false
        }
        DebugInfoManager.postInfo("gift_verify", "gift verify switch=${localSwitch}")
        if (!localSwitch) {
            send()
            return
        }
        // The request is added to subscriberManager's subscription set. On error, a
        // WnsBusinessException shows its own message and any other error shows a generic tip;
        // neither case calls send.
        subscriberManager.rxJavaSubscription.add(UGiftRepositoryImpl.verifyGiftSend(verifyData.aid, verifyData.toSendGiftItems()).subscribe({ verify ->
            if (verify.status != GiftSendVerify.Status.OK) {
                // Every non-OK status is reported with its raw originStatus, whichever dialog
                // follows.
                ReportConfig.newBuilder("230079210010").setExt0(verify.originStatus.toString()).report()
            }
            GLog.i(TAG, verify.toString())
            // send is called directly only for NONE, and for CONFIRM only after the positive
            // button is pressed. PERSONAL_VERIFIED and every other type show a dialog that never
            // sends.
            when (verify.dialogType) {
                GiftSendVerify.DialogType.NONE -> send()
                GiftSendVerify.DialogType.CONFIRM -> {
                    DialogUtil.createCustomDialog(context, "", verify.message, R.string.cancel, R.string.ok, DialogInterface.OnClickListener { _, _ -> send() }, null).show()
                }
                GiftSendVerify.DialogType.PERSONAL_VERIFIED -> personalVerify(verify)
                else -> {
                    // Switch type 103 is compared as the string "true", so a null or any other
                    // value falls through to the single-button dialog.
                    var enableMonitorRefund: String? = GetGlobalConfig.getInstance().getSwitchByType(103)
                    GLog.i("VerifyGiftSendModule", "${hashCode()}#verifyGiftSend# enableMonitorRefund = $enableMonitorRefund");
                    if ("true" == enableMonitorRefund && verify.status == GiftSendVerify.Status.E_NOT_ADULT) {
                        DialogUtil.createCustomDialog(context, "", verify.message, R.string.sure, R.string.minors_refunded, DialogInterface.OnClickListener { _, _ ->
                            GLog.i("VerifyGiftSendModule", "${hashCode()}#teenager refunded# ")
                            BrowserActivity.startByPage(context, "minors_refund")
                        }, null).show()
                    } else {
                        DialogUtil.createSingleCustomDialog(context, "", verify.message, R.string.sure, null).show()
                    }
                }
            }
        }, { e ->
            when (e) {
                is WnsBusinessException -> ToastUtil.showToast(e.errorMsg)
                else -> ToastUtil.showToast(R.string.verify_gift_send_fail_tip)
            }
        }))
    }

    /**
     * The positive button sets the refresh flag before opening the page, puts hopeToken in place
     * of "{hopeToken}" in the realnameauth config, and then reports. Cancel does nothing.
     */
    private fun personalVerify(verify: GiftSendVerify) {
        DialogUtil.createCustomDialog(context, "", verify.message, R.string.cancel, R.string.accom_center_approve_info_enter, DialogInterface.OnClickListener { _, _ ->
            UGiftModuleDecorator.setGNeedRefreshPersonalVerifyStatus(true)
            val args = ArrayList<WebViewHelper.MatcherPattern>()
            args.add(WebViewHelper.MatcherPattern("{hopeToken}", verify.hopeToken))
            val config = WebViewHelper.getInstance().getWeexConfigByType("realnameauth", args)
            BrowserActivity.startWeex(context, config, "realnameauth")
            ReportConfig.newBuilder("230079210011").setExt0(verify.originStatus.toString()).report()
        }, null).show()
    }

    /**
     * Returns false on an empty list. Diamond and gold costs are price times num, summed across
     * items, and compared once against the totals. Pack items are checked one by one against their
     * own packBalance. For example, a diamond gift priced 10 with num 3 needs 30, so a
     * diamondBalance of 25 fails.
     */
    private fun check(verifyData: VerifyData): Boolean {
        GLog.i(TAG, "check gift buy diamondBalance=$diamondBalance,goldBalance=$goldBalance verifyData=$verifyData")
        if (verifyData.giftList.isEmpty()) {
            GLog.i(TAG, "check gift is empty")
            return false
        }
        var needDiamond = 0
        var needGold = 0
        verifyData.giftList.forEach {
            // Pack gifts consume units rather than currency, so their need is the count itself and
            // not price times count.
            val tNeed = if (it.payType == GiftBuyReq.PayType.GIFT_PAY_TYPE_PACK) {
                it.num
            } else {
                (it.giftInfo?.price ?: 1) * it.num
            }
            when (it.payType) {
                GiftBuyReq.PayType.GIFT_PAY_TYPE_DIAMOND -> needDiamond += tNeed
                GiftBuyReq.PayType.GIFT_PAY_TYPE_GOLD -> needGold += tNeed
                GiftBuyReq.PayType.GIFT_PAY_TYPE_PACK -> {
                    // The elvis operator binds tighter than the comparison, so a missing giftInfo
                    // counts as a balance of 0 and fails any positive need.
                    if (it.giftInfo?.packBalance ?: 0L < tNeed) {
                        GLog.i(TAG, "giftId=${it.giftId} packBalance=${it.giftInfo?.packBalance} < $tNeed")
                        return false
                    }
                }
            }
        }
        // A currency with zero need is skipped, so a pack-only send passes even with zero diamond
        // or gold balance.
        if (needDiamond > 0 && diamondBalance < needDiamond) {
            GLog.i(TAG, "total diamondBalance=$diamondBalance < $needDiamond")
            return false
        }
        if (needGold > 0 && goldBalance < needGold) {
            GLog.i(TAG, "total goldBalance=$goldBalance < $needGold")
            return false
        }
        return true
    }

    /**
     * buyReq is only set on the single-request path; aid is the anchor id sent to the server.
     */
    private data class VerifyData(
            val aid: Long = 0L,
            val buyReq: GiftBuyReq? = null,
            val giftList: ArrayList<GiftItem> = ArrayList()) {
        /**
         * Only giftId and num go to the server; pay type and gift info are used only by the local
         * check.
         */
        fun toSendGiftItems(): ArrayList<SSendGiftItem> {
            return arrayListOf<SSendGiftItem>().apply {
                giftList.forEach {
                    add(SSendGiftItem(it.giftId, it.num))
                }
            }
        }
    }

    /**
     * num is the final count, already clamped or multiplied by baseRadio, and it is the value both
     * check and the server request use.
     */
    private data class GiftItem(
            val giftId: Int,
            val giftInfo: GiftInfo?,
            val payType: GiftBuyReq.PayType = GiftBuyReq.PayType.GIFT_PAY_TYPE_DIAMOND,
            val num: Int)
}
