/*
 * Decides whether to show the logged-in user a first-recharge dialog and records each showing in
 * per-user preference counters. It also sends a single push request after the dialog closes and
 * fetches the gift-panel activity tip. In the dialog check, a seed value passes through
 * SpCheckMapper (count and time gate) and then DialogCheckMapper. That step either stops with
 * NOT_NEED_SHOW_DIALOG or runs checkIsFirstRecharge, which reads a local wallet flag and asks the
 * server only when the flag is false. DialogStatusHandler then writes the counters back and
 * returns the answer. Counters live in SpHelper, which is rebuilt for the current uid on every
 * call.
 */
package com.tencent.jaltalor.data.repository

import android.annotation.SuppressLint
import android.content.Context

import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.common.kotlin.Preference
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.component.wns.ToServiceMsg
import com.tencent.jaltalor.component.wns.WnsClient
import com.tencent.jaltalor.data.model.gift.GiftPanelActivityTip
import com.tencent.jaltalor.domain.repository.IFirstRechargeRepository
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.protocol.JaltaLorGiftPanel.SGetGiftPanelInfoReq
import com.tencent.jaltalor.protocol.JaltaLorGiftPanel.SGetGiftPanelInfoRsp
import com.tencent.jaltalor.protocol.JaltaLorGiftPanel.SIsFirstRechargeReq
import com.tencent.jaltalor.protocol.JaltaLorGiftPanel.SIsFirstRechargeRsp
import com.tencent.jaltalor.protocol.JaltaLorGiftPanel.SPushMsgReq
import com.tencent.jaltalor.protocol.JaltaLorGiftPanel.SPushMsgRsp

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

/**
 * 逻辑说明
 * 1：判断当前是否登录，没登录直接返回false
 * 2：先从sp判断是否需要弹窗(sp检查)
 * 3: sp检查通过后，先从本地充值状态判断是否首充(本地检查)
 * 4：如果本地没有首充记录，则尝试从服务器拉取
 * 5：通过上面三步拿到的是否首次充值等状态判断是否弹窗
 */
object FirstRechargeRepositoryImpl : IFirstRechargeRepository {

    private const val TAG = "FirstRechargeRepositoryImpl"

    /**
     * All three counters share this preference file, and each key ends with the uid, so every
     * account keeps its own counts.
     */
    private const val SP_FIRST_RECHARGE = "sp_first_recharge"

    /**
     * 弹窗次数限制
     */
    private const val COND_SHOW_COUNT = 3

    /**
     * 关闭弹窗后发送红点推送的次数限制
     */
    private const val COND_REDDOT_SHOW_COUNT = 1

    /**
     * 弹窗再次出现的时间间隔
     */
    private const val COND_TIME_GAP = (7 * 24 * 3600).toLong()

    /**
     * 首充检查状态
     */
    private enum class RechargeStatus(value: Int) {
        // Only NOT_RECHARGE makes DialogStatusHandler return true. NOT_NEED_SHOW_DIALOG, which
        // comes from a failed sp check, leaves every counter untouched.
        HAS_FIRST_RECHARGE(0),     // 已经首充
        NOT_RECHARGE(1),           // 尚未首充
        NOT_NEED_SHOW_DIALOG(2)    // 不需要显示弹窗
    }

    /**
     * Both gates must pass. Example: count 2, lastShowTime 1000, serverTime 605801 gives 2 < 3 and
     * 605800 < 605801, so the result is true. For a new uid both values default to 0.
     */
    override fun checkNeedPopFirstRechargeWithSp(): Boolean {
        if (!AccountUtil.isLogin()) {// 先做安全性检测防止没登录造成问题
            return false
        }
        val spHelper = SpHelper(AccountUtil.getUid())
        GLog.i(TAG, "checkNeedPopFirstRechargeWithSp $spHelper serverTime=${BaseApplication.getBaseApplication().serverTime}")
        return spHelper.dialogShowCount < COND_SHOW_COUNT && spHelper.lastShowTime + COND_TIME_GAP < BaseApplication.getBaseApplication().serverTime
    }

    @SuppressLint("RxLeakedSubscription")
    override fun closeDialogCheckRedDot() {
        val spHelper = SpHelper(AccountUtil.getUid())
        // The limit is 1, so once one response has been counted, no further request is sent for
        // this uid. Errors go to ErrorLogger and leave the count at 0, so a later close tries
        // again.
        if (spHelper.redDotShowCount >= COND_REDDOT_SHOW_COUNT) {
            GLog.i(TAG,"redDotShowCount is not 0")
            return
        }
        val request = ToServiceMsg.newBuilder().setCmd("pgg.gift_panel_srf_svr.DefObj#push_msg").build()
        val pushMsgReq = SPushMsgReq(0)
        request.setRequestPacket(pushMsgReq)
        // RetCodeMapper passes on the ret code, but RedDotCountIncrementer increments on any
        // response, whatever that code is.
        WnsClient.getInstance().sendWnsRequest(request, SPushMsgRsp::class.java)
                .map<Int>(RetCodeMapper)
                .subscribeOn(RxSchedulers.lightTask())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RedDotCountIncrementer(spHelper),
                        ErrorLogger)
    }

    override fun checkNeedPopFirstRechargeDialog(): Observable<Boolean> {
        // The seed value is ignored by SpCheckMapper. Preference reads and the network call run on
        // heavyTask, and the Boolean is delivered on the main thread.
        return Observable.just<Boolean>(true)
                .map(SpCheckMapper)
                .flatMap(DialogCheckMapper)
                .map(DialogStatusHandler)
                .subscribeOn(RxSchedulers.heavyTask())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getGiftPanelActivityTip(): Observable<GiftPanelActivityTip> {
        val request = ToServiceMsg.newBuilder().setCmd("pgg.gift_panel_srf_svr.DefObj#get_gift_panel_info").build()
        val getGiftPanelInfoReq = SGetGiftPanelInfoReq(0)
        request.setRequestPacket(getGiftPanelInfoReq)
        // GiftPanelTipMapper throws when jumpUrl is null or empty, so subscribers get onError
        // instead of a tip without a link.
        return WnsClient.getInstance().sendWnsRequest(request, SGetGiftPanelInfoRsp::class.java)
                .map(GiftPanelTipMapper)
                .subscribeOn(RxSchedulers.heavyTask())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 第一步先获取本地是否首充过
     * 第二步本地没有首充记录时，再查询服务器是否充值过
     */
    override fun checkIsFirstRecharge(): Observable<Boolean> {
        // Inside the dialog check this guard is already covered, because SpCheckMapper returns
        // false for a logged-out user.
        if (!AccountUtil.isLogin()) {
            return Observable.just<Boolean>(false)
        }
        // The local flag is read at subscribe time. The server answer is not written back to that
        // flag, so every later check with a false flag queries the server again.
        return Observable.create<Boolean>(LocalFirstRechargeChecker)
                .flatMap(RemoteFirstRechargeFetcher)
    }

    /**
     * 弹窗sp状态相关的帮助类，主要是dialogShowCount和lastShowTime两个字段
     */
    private class SpHelper(private val uid: Long) {
        /**
         * Keys are built by appending the uid, for example uid 42 gives "dialogShowCount42". A key
         * that is missing reads as the default 0.
         */
        private val dialogShowCountPref: Preference<Int> = Preference<Int>(BaseApplication.getApplicationContext(),
                SP_FIRST_RECHARGE, "dialogShowCount$uid" , 0, 0)
        private val lastShowTimePref: Preference<Long> = Preference<Long>(BaseApplication.getApplicationContext(),
                SP_FIRST_RECHARGE, "lastShowTime$uid" , 0, 0L)
        /**
         * 记录关闭弹窗后发送红点推送的次数，达到上限后不再发送
         */
        private val redDotShowCountPref: Preference<Int> = Preference<Int>(BaseApplication.getApplicationContext(),
                SP_FIRST_RECHARGE, "redDotShowCount$uid" , 0, 0)

        /**
         * Each get and set goes through the Preference delegate. An expression such as count += 1
         * is therefore a separate read and then a write.
         */
        var dialogShowCount by dialogShowCountPref
        var lastShowTime by lastShowTimePref
        var redDotShowCount by redDotShowCountPref

        override fun toString(): String {
            return "SpHelper(uid=$uid, dialogShowCount=$dialogShowCount, redDotShowCount=$redDotShowCount, lastShowTime=$lastShowTime)"
        }
    }

    /**
     * Converts the first-recharge Boolean into a status: true maps to HAS_FIRST_RECHARGE and false
     * to NOT_RECHARGE, each as a one-item Observable for flatMap.
     */
    private object RechargeStatusMapper: io.reactivex.functions.Function<Boolean, Observable<RechargeStatus>> {
        override fun apply(t: Boolean): Observable<RechargeStatus> {
            return Observable.just(if (t) RechargeStatus.HAS_FIRST_RECHARGE else RechargeStatus.NOT_RECHARGE)
        }
    }

    /**
     * The input is the local flag from LocalFirstRechargeChecker. A server error propagates as
     * onError through flatMap to the caller.
     */
    private object RemoteFirstRechargeFetcher: io.reactivex.functions.Function<Boolean, Observable<Boolean>> {
        override fun apply(t: Boolean): Observable<Boolean> {
            // 如果本地检查说已经充值了，则不需要再访问服务器了
            return if (t) {
                Observable.just(true)
            } else {
                val request = ToServiceMsg.newBuilder().setCmd("pgg.gift_panel_srf_svr.DefObj#is_first_recharge").build()
                val isReq = SIsFirstRechargeReq(0)
                request.setRequestPacket(isReq)
                WnsClient.getInstance().sendWnsRequest(request, SIsFirstRechargeRsp::class.java)
                        .map(ServerFirstRechargeMapper)
            }
        }
    }

    /**
     * Emits exactly one value and completes. For uid 42 it reads "42_key_first_recharge_success"
     * from "jaltalor_wallet_sp", and a missing key yields false.
     */
    private object LocalFirstRechargeChecker: ObservableOnSubscribe<Boolean> {
        override fun subscribe(subscriber: ObservableEmitter<Boolean>) {
            val localHasFirstRechargeSuccess = BaseApplication.getApplicationContext()
                    .getSharedPreferences("jaltalor_wallet_sp", Context.MODE_PRIVATE)
                    .getBoolean(AccountUtil.getUid().toString() + "_key_first_recharge_success", false)
            GLog.i(TAG, "localHasFirstRechargeSuccess=$localHasFirstRechargeSuccess")
            subscriber.onNext(localHasFirstRechargeSuccess)
            subscriber.onComplete()
        }

    }

    /**
     * Takes has_first_recharge straight from the response body. This server value becomes the
     * final answer whenever the local flag was false.
     */
    private object ServerFirstRechargeMapper: io.reactivex.functions.Function<FromServiceMsg<SIsFirstRechargeRsp>, Boolean> {
        override fun apply(t: FromServiceMsg<SIsFirstRechargeRsp>): Boolean {
            val serverHasFirstRecharge = t.data.has_first_recharge
            GLog.i(TAG, "serverHasFirstRecharge=$serverHasFirstRecharge")
            return serverHasFirstRecharge
        }

    }

    /**
     * Ignores its input and reuses the login, count and time gate, so a failed gate skips every
     * network call downstream.
     */
    private object SpCheckMapper: io.reactivex.functions.Function<Boolean, Boolean> {
        override fun apply(t: Boolean): Boolean {
            return FirstRechargeRepositoryImpl.checkNeedPopFirstRechargeWithSp()
        }

    }

    private object DialogCheckMapper: io.reactivex.functions.Function<Boolean, Observable<RechargeStatus>> {
        override fun apply(localCheck: Boolean): Observable<RechargeStatus> {
            GLog.i(TAG, "checkNeedPopFirstRechargeDialog localCheck=$localCheck")
            return when(localCheck) {
                // A false gate becomes NOT_NEED_SHOW_DIALOG directly. Otherwise the first-recharge
                // Boolean is turned into a status by RechargeStatusMapper.
                false -> Observable.just(RechargeStatus.NOT_NEED_SHOW_DIALOG)
                else -> FirstRechargeRepositoryImpl.checkIsFirstRecharge().flatMap(RechargeStatusMapper)
            }
        }

    }

    private object DialogStatusHandler: io.reactivex.functions.Function<RechargeStatus, Boolean> {
        override fun apply(t: RechargeStatus): Boolean {
            GLog.i(TAG, "checkNeedPopFirstRechargeDialog Status=$t")
            val spHelper = SpHelper(AccountUtil.getUid())
            var needPopDialog = false
            when(t) {
                // Setting the count to 3 makes the sp gate fail from now on, so a user who has
                // recharged is not checked again.
                RechargeStatus.HAS_FIRST_RECHARGE -> { // 如果已经首充则次数直接累积到上限
                    spHelper.dialogShowCount = COND_SHOW_COUNT
                }
                // Each showing adds one and stamps serverTime. Starting from 0, three showings
                // spaced at least one gap apart bring the count to 3 and block the dialog.
                RechargeStatus.NOT_RECHARGE -> {
                    needPopDialog = true
                    spHelper.dialogShowCount += 1
                    spHelper.lastShowTime = BaseApplication.getBaseApplication().serverTime
                }
                else -> {
                } // do nothing
            }
            return needPopDialog
        }
    }

    private object RetCodeMapper: io.reactivex.functions.Function<FromServiceMsg<SPushMsgRsp>, Int> {
        override fun apply(t: FromServiceMsg<SPushMsgRsp>): Int {
            return t.data.ret
        }

    }

    /**
     * Runs on the main thread after a successful response and raises the count that
     * closeDialogCheckRedDot checks.
     */
    private class RedDotCountIncrementer(private val spHelper: FirstRechargeRepositoryImpl.SpHelper) : Consumer<Int> {
        override fun accept(t: Int) {
            GLog.i(TAG, "closeDialogCheckRedDot ret=$t")
            spHelper.redDotShowCount += 1
        }

    }

    /**
     * Only logs the error. The red-dot count stays the same, so a later close sends the request
     * again.
     */
    private object ErrorLogger: Consumer<Throwable> {
        override fun accept(t: Throwable) {
            GLog.e(TAG,"throwable=$t", t)
        }

    }

    private object GiftPanelTipMapper: io.reactivex.functions.Function<FromServiceMsg<SGetGiftPanelInfoRsp>, GiftPanelActivityTip> {
        /**
         * The response is wrapped as is; only the jumpUrl emptiness check decides between a value
         * and an error.
         */
        override fun apply(t: FromServiceMsg<SGetGiftPanelInfoRsp>): GiftPanelActivityTip {
            val rsp = t.data
            val giftPanelActivityTip = GiftPanelActivityTip(rsp)
            GLog.i(TAG, giftPanelActivityTip.toString())
            if (giftPanelActivityTip.jumpUrl.isNullOrEmpty()) {
                throw RuntimeException("getGiftPanelActivityTip is empty")
            }
            return giftPanelActivityTip
        }

    }
}
