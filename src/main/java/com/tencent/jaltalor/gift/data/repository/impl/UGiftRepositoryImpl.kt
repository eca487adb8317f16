/*
 * Singleton gift repository that turns gift calls into service requests. Each network method
 * builds a ToServiceMsg with a command string, attaches a protocol request, sends it through
 * WnsClient or wraps it in UnionObservable, and maps the reply with one of this package's mapper
 * objects. Most results are computed on the heavy-task scheduler and delivered on the main thread.
 * Two caches live here, the banner config and the PK card detail, and gift lookups read
 * GiftRepositoryImpl's local warehouse. registerBusReceiver must be called before login events
 * refresh the bank.
 */
package com.tencent.jaltalor.gift.data.repository.impl

import android.annotation.SuppressLint
import android.text.TextUtils

import com.tencent.jaltalor.component.gift.data.model.gift.GiftInfo
import com.tencent.jaltalor.component.gift.data.model.gift.PkCardDetailInfo
import com.tencent.jaltalor.component.gift.data.request.GiftBuyReq
import com.tencent.jaltalor.component.gift.data.request.GraffitiGiftReq
import com.tencent.jaltalor.component.gift.data.response.GiftBuyResp
import com.tencent.jaltalor.component.gift.data.response.GraffitiGiftRsp
import com.tencent.jaltalor.component.gift.giftbanner.BannerConfigItem
import com.tencent.jaltalor.component.gift.protocol.JaltaLorGift.SBuyGiftsReq
import com.tencent.jaltalor.component.gift.protocol.JaltaLorGift.SBuyGiftsRsp
import com.tencent.jaltalor.component.gift.protocol.JaltaLorGift.SBuyGraffitiGiftItem
import com.tencent.jaltalor.component.gift.protocol.JaltaLorGift.SBuyGraffitiGiftsReq
import com.tencent.jaltalor.component.gift.protocol.JaltaLorGift.SBuyGraffitiGiftsRsp
import com.tencent.jaltalor.component.gift.protocol.JaltaLorGift.SCheckSendGiftAuthReq
import com.tencent.jaltalor.component.gift.protocol.JaltaLorGift.SCheckSendGiftAuthRsp
import com.tencent.jaltalor.component.gift.protocol.JaltaLorGift.SGetGiftJumpInfoReq
import com.tencent.jaltalor.component.gift.protocol.JaltaLorGift.SGetGiftJumpInfoRsp
import com.tencent.jaltalor.component.gift.protocol.JaltaLorGift.SGetGiftPanelBannerInfoReq
import com.tencent.jaltalor.component.gift.protocol.JaltaLorGift.SGetGiftPanelBannerInfoRsp
import com.tencent.jaltalor.component.gift.protocol.JaltaLorGift.SSendGiftItem
import com.tencent.jaltalor.component.gift.repository.IUGiftRepositoryProxy
import com.tencent.jaltalor.component.gift.scene.BaseSceneComponent
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.component.wns.ToServiceMsg
import com.tencent.jaltalor.component.wns.UnionObservable
import com.tencent.jaltalor.component.wns.WnsClient
import com.tencent.jaltalor.data.model.gift.GiftJumpInfo
import com.tencent.jaltalor.data.model.gift.GiftList
import com.tencent.jaltalor.data.model.gift.GiftPanelBarInfo
import com.tencent.jaltalor.data.model.gift.QueryNobleRankInvisibleInfoReq
import com.tencent.jaltalor.data.model.gift.QueryNobleRankInvisibleReq
import com.tencent.jaltalor.data.model.gift.SetNobleRankInvisibleReq
import com.tencent.jaltalor.data.model.verify.GiftSendVerify
import com.tencent.jaltalor.data.repository.GiftRepositoryImpl
import com.tencent.jaltalor.gift.data.repository.IUGiftRepository
import com.tencent.jaltalor.helper.rxevent.LoginEvent
import com.tencent.jaltalor.presentation.widget.giftbanner.BannerConfigInfo
import com.tencent.jaltalor.protocol.JaltaLorCommInfo.SGetGlobalConfigReq
import com.tencent.jaltalor.protocol.JaltaLorCommInfo.SGetGlobalConfigRsp
import com.tencent.jaltalor.protocol.JaltaLorLivePayLogic.SBuyGiftForVodPayReq
import com.tencent.jaltalor.protocol.JaltaLorLivePayLogic.SBuyGiftForVodPayRsp
import com.tencent.jaltalor.protocol.JaltaLorNobleRecharge.SQueryNobleRankInvisibleInfoReq
import com.tencent.jaltalor.protocol.JaltaLorNobleRecharge.SQueryNobleRankInvisibleInfoRsp
import com.tencent.jaltalor.protocol.JaltaLorNobleRecharge.SQueryNobleRankInvisibleReq
import com.tencent.jaltalor.protocol.JaltaLorNobleRecharge.SQueryNobleRankInvisibleRsp
import com.tencent.jaltalor.protocol.JaltaLorNobleRecharge.SSetNobleRankInvisibleReq
import com.tencent.jaltalor.protocol.JaltaLorNobleRecharge.SSetNobleRankInvisibleRsp

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * As a Kotlin object, its init block runs once on first access, so the BaseSceneComponent proxy
 * exists only after something touches this repository.
 */
object UGiftRepositoryImpl : IUGiftRepository {

    internal const val TAG = "Gift.UGiftRepositoryImpl"
    /**
     * Platform value placed first in each buy request built below.
     */
    private const val ANDROID = 1

    // 礼物横幅配置
    private var bannerConfig: BannerConfigInfo? = null
    // PK卡片详情
    internal var pkCardDetailInfo: PkCardDetailInfo? = null
    /**
     * Config key shared by the request in getPkCardDetailInfo and the lookup in
     * PkCardDetailInfoParser, so both must use this same value.
     */
    internal var COMMAND_STR = "anchor_pk_card_introduce"
    var gGiftSendVerifySwitch: Boolean = true



    /**
     * The proxy forwards only getGift and getBannerConfigInfo, and both go back to this object.
     */
    init {
        BaseSceneComponent.giftRepository = object : IUGiftRepositoryProxy {
            override fun getGift(giftId: Int): GiftInfo? {
                return UGiftRepositoryImpl.getGift(giftId)
            }

            override fun getBannerConfigInfo(price: Int): BannerConfigItem {
                return UGiftRepositoryImpl.getBannerConfigInfo(price)
            }
        }
    }

    /**
     * Login and logout events pass the filter, each one becomes a bank refresh or reset stream,
     * and the results are logged on the main thread. The returned Disposable is dropped, so
     * nothing here can cancel the subscription. Under RxJava rules, an error from any inner stream
     * ends the subscription after RegisterErrorLogger logs it, and later events are then not
     * handled.
     */
    @SuppressLint("RxLeakedSubscription", "CheckResult")
    override fun registerBusReceiver() {
        RxBus.getInstance().toObservable(LoginEvent::class.java)
                .filter(LoginEventFilter)
                .flatMap(BankRefreshOnLoginMapper)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BankRefreshLogger, RegisterErrorLogger)
    }

    /**
     * Local warehouse lookup that sends no request; a null result makes getGiftIconUrl return an
     * empty string.
     */
    override fun getGift(giftId: Int): GiftInfo? {
        return GiftRepositoryImpl.getInstance().getGiftInfoFromWarehouse(giftId)
    }

    override fun getGiftIconUrl(giftId: Int): String {
        return getGift(giftId)?.imageUrl?:""
    }

    override fun getBannerConfigInfo(price: Int): BannerConfigItem {
        // Loaded lazily from the GiftRepositoryImpl cache, and each call tries again while that
        // cache is null.
        if (bannerConfig == null) {
            bannerConfig = GiftRepositoryImpl.getInstance().bannerConfigInfoCache
        }
        // The first match in list order wins: either the price is below item.price, or item.max is
        // at least 1 and the price is at or above it. Take A {price 100, max 0} followed by B
        // {price 500, max 1000}. A price of 50 picks A, 300 picks B, and 1200 picks B through its
        // max. A price of 700 matches neither and gets a new default BannerConfigItem, which is
        // also returned when no config is loaded.
        bannerConfig?.itemList?.forEach { item ->
            if (price < item.price || (1 <= item.max && price >= item.max)) {
                return item
            }
        }
        return BannerConfigItem()
    }



    /**
     * The reply passes through BuyGiftResultMapper, which writes a non-negative balance back
     * before it builds the GiftBuyResp.
     */
    override fun buyByAnchorId(buyReq: GiftBuyReq): Observable<GiftBuyResp> {
        GLog.i(TAG, "buyByAnchorId buyReq=$buyReq")
        val msg = ToServiceMsg.newBuilder().setCmd("pgg_gift_svr#buy_gifts").build()
        // SBuyGiftsReq takes positional arguments, so each value must stay in the slot the
        // protocol class expects.
        val obj = SBuyGiftsReq(
                ANDROID, buyReq.giftId, buyReq.giftNum, buyReq.anchorId,
                buyReq.comboId, buyReq.comboIncrease, buyReq.comboTotal,
                buyReq.comboStatus.status, buyReq.broadcast, HashMap<String,String>().apply {
                    // The extension map gets lottery_id and highlight_moment_id only when those
                    // request fields are non-empty.
                    if(!TextUtils.isEmpty(buyReq.anchorLotteryId)) {
                        this["lottery_id"] = buyReq.anchorLotteryId
                    }
                    if(!TextUtils.isEmpty(buyReq.highLightId)) {
                        this["highlight_moment_id"] = buyReq.highLightId
                    }
                }, "",
                buyReq.buyScene.ordinal, if (buyReq.forAll) 0L else buyReq.recvKolUid,
                emptyMap(), "", ArrayList<Long>().apply {
                    // When sending to all, the receiver uid slot gets 0 and this list gets
                    // forAllUIDs; otherwise recvKolUid is sent and the list stays empty.
                    if (buyReq.forAll) {
                        addAll(buyReq.forAllUIDs)
                    }
                    }
        )
        msg.requestPacket = obj

        return WnsClient.getInstance()
                .sendWnsRequest<SBuyGiftsRsp>(msg, SBuyGiftsRsp::class.java)
                .map(BuyGiftResultMapper(buyReq))
                .subscribeOn(RxSchedulers.heavyTask())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun buyGraffitiGift(buyReq: GraffitiGiftReq): Observable<GraffitiGiftRsp> {
        val msg = ToServiceMsg.newBuilder().setCmd("pgg_gift_svr#buy_graffiti_gifts").build()
        // Each (first, second) pair in gifts becomes SBuyGraffitiGiftItem(first, second *
        // baseRadio), so (101, 3) with a baseRadio of 10 gives (101, 30). Unlike the other buy
        // calls, this path writes no balance back.
        msg.requestPacket = SBuyGraffitiGiftsReq(
                ANDROID, ArrayList(buyReq.gifts.map { SBuyGraffitiGiftItem(it.first, it.second * buyReq.baseRadio) }), buyReq.targetUser, buyReq.ext,
                buyReq.roomType, buyReq.barrageExt, buyReq.barrageExtSecret, buyReq.graffitiInfo, buyReq.voiceUid, buyReq.voiceUidList)
        // The extractor unwraps the reply from its message, then the mapper copies its fields into
        // a GraffitiGiftRsp.
        return WnsClient.getInstance().sendWnsRequest<SBuyGraffitiGiftsRsp>(msg, SBuyGraffitiGiftsRsp::class.java)
                .map(GraffitiGiftsRspExtractor)
                .map(GraffitiGiftRspMapper)
                .subscribeOn(RxSchedulers.heavyTask())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The seed value true is ignored. The warehouse update runs first, then GiftListLoader loads
     * the anchor's list once for each Int the update emits. Unlike the buy calls, no observeOn is
     * applied.
     */
    override fun getGiftListByAnchorId(anchorId: Long): Observable<GiftList> {
        return Observable.just(true).flatMap(WarehouseUpdateTrigger).flatMap(GiftListLoader(anchorId)).subscribeOn(RxSchedulers.heavyTask())
    }

    /**
     * isWareHouseEmpty is read when this method runs rather than at subscription, and the trigger
     * ignores it anyway. The list is then loaded by video id.
     */
    override fun getGiftListByVid(vid: String): Observable<GiftList> {
        return Observable.just(GiftRepositoryImpl.getInstance().isWareHouseEmpty)
                .flatMap(WarehouseUpdateTriggerForVid)
                .flatMap(GiftListByVidLoader(vid)).subscribeOn(RxSchedulers.heavyTask())
    }

    // 购买回放礼物
    override fun buyByVodIdForPayTicket(buyReq: GiftBuyReq, payTicket: Int): Observable<GiftBuyResp> {
        GLog.i(TAG, "buyByVodIdForPayTicket buyReq=$buyReq")
        val msg = ToServiceMsg.newBuilder().setCmd("pgg.live_pay_logic_srf_svr.DefObj#buy_gift_for_vod").build()
        // Positional request fields, in order: platform, vid, play time as a Long, gift id, gift
        // number, a fixed 0, and then payTicket.
        val obj = SBuyGiftForVodPayReq(
                ANDROID,
                buyReq.vid,
                buyReq.playTime.toLong(),
                buyReq.giftId,
                buyReq.giftNum,
        0,
        payTicket)
        msg.requestPacket = obj
        // BuyVodGiftResultMapper applies the same balance write-back as the live buy.
        return WnsClient.getInstance()
                .sendWnsRequest<SBuyGiftForVodPayRsp>(msg, SBuyGiftForVodPayRsp::class.java)
                .map(BuyVodGiftResultMapper(buyReq))
                .subscribeOn(RxSchedulers.heavyTask())
                .observeOn(AndroidSchedulers.mainThread())
    }

    // 获取PK卡片详情
    override fun getPkCardDetailInfo(): Observable<PkCardDetailInfo> {
        // A cached detail is returned without any request, and this object never clears the cache
        // once the parser sets it.
        pkCardDetailInfo?.let { return Observable.just(it) }
        // 拉取数据
        val msg = ToServiceMsg.newBuilder().setCmd("pgg_comm_info_svr#get_global_config").build()
        val obj = SGetGlobalConfigReq(COMMAND_STR, 0)
        msg.requestPacket = obj
        // No subscribeOn or observeOn is set here, so the caller's threading applies to both the
        // request and the parse.
        return WnsClient.getInstance()
                .sendWnsRequest<SGetGlobalConfigRsp>(msg, SGetGlobalConfigRsp::class.java)
                .map(PkCardDetailInfoParser)
    }

    /**
     * giftId goes into the request and is also passed to GiftJumpInfoMapper, which stamps it on
     * the result.
     */
    override fun getGiftJumpInfo(giftId: Int, anchorId: Long): Observable<GiftJumpInfo> {
        val msg = ToServiceMsg.newBuilder().setCmd("pgg.gift_read_srf_svr.DefObj#get_gift_jump_info").build()
        val obj = SGetGiftJumpInfoReq(giftId, anchorId)
        msg.requestPacket = obj
        return WnsClient.getInstance().sendWnsRequest<SGetGiftJumpInfoRsp>(msg, SGetGiftJumpInfoRsp::class.java)
                .map(GiftJumpInfoMapper(giftId))
                .subscribeOn(RxSchedulers.heavyTask())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Follows the same flow as getGiftJumpInfo, with GiftPanelBarInfoMapper appending halfscreen=1
     * to each side's URLs.
     */
    override fun getGiftPanelBarInfo(giftId: Int, anchorId: Long): Observable<GiftPanelBarInfo> {
        val msg = ToServiceMsg.newBuilder().setCmd("pgg.gift_read_srf_svr.DefObj#get_gift_panel_banner_info").build()
        val obj = SGetGiftPanelBannerInfoReq(giftId, anchorId)
        msg.requestPacket = obj
        return WnsClient.getInstance().sendWnsRequest<SGetGiftPanelBannerInfoRsp>(msg, SGetGiftPanelBannerInfoRsp::class.java)
                .map(GiftPanelBarInfoMapper(giftId))
                .subscribeOn(RxSchedulers.heavyTask())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The three noble calls pass the packet to build(obj) and return UnionObservable.create with
     * the matching extractor instead of sending through WnsClient. No schedulers are set here.
     */
    override fun queryNobleRankInvisible(queryNobleRankInvisibleReq: QueryNobleRankInvisibleReq): UnionObservable<SQueryNobleRankInvisibleReq, SQueryNobleRankInvisibleRsp, SQueryNobleRankInvisibleRsp> {
        val obj = SQueryNobleRankInvisibleReq(queryNobleRankInvisibleReq.uid, queryNobleRankInvisibleReq.anchorId)
        val msg = ToServiceMsg.newBuilder().setCmd("pgg.noble_recharge_srf_svr.DefObj#query_noble_rank_invisible").build(obj)
        return UnionObservable.create(msg, SQueryNobleRankInvisibleRsp::class.java, NobleRankInvisibleRspExtractor) as UnionObservable<SQueryNobleRankInvisibleReq, SQueryNobleRankInvisibleRsp, SQueryNobleRankInvisibleRsp>
    }

    override fun setNobleRankInvisible(setNobleRankInvisibleReq: SetNobleRankInvisibleReq): UnionObservable<SSetNobleRankInvisibleReq, SSetNobleRankInvisibleRsp, SSetNobleRankInvisibleRsp> {
        // Request order is the invisibility flag, then uid, then anchor id.
        val obj = SSetNobleRankInvisibleReq(setNobleRankInvisibleReq.isInvisible, setNobleRankInvisibleReq.uid, setNobleRankInvisibleReq.anchorId)
        val msg = ToServiceMsg.newBuilder().setCmd("pgg.noble_recharge_srf_svr.DefObj#set_noble_rank_invisible").build(obj)
        return UnionObservable.create(msg, SSetNobleRankInvisibleRsp::class.java, NobleRankInvisibleSetRspExtractor) as UnionObservable<SSetNobleRankInvisibleReq, SSetNobleRankInvisibleRsp, SSetNobleRankInvisibleRsp>
    }

    override fun queryNobleRankInvisibleInfo(queryNobleRankInvisibleInfoReq: QueryNobleRankInvisibleInfoReq): UnionObservable<SQueryNobleRankInvisibleInfoReq, SQueryNobleRankInvisibleInfoRsp, SQueryNobleRankInvisibleInfoRsp> {
        val obj = SQueryNobleRankInvisibleInfoReq(queryNobleRankInvisibleInfoReq.uid, queryNobleRankInvisibleInfoReq.anchorId)
        val msg = ToServiceMsg.newBuilder().setCmd("pgg.noble_recharge_srf_svr.DefObj#query_noble_rank_invisible_info").build(obj)
        return UnionObservable.create(msg, SQueryNobleRankInvisibleInfoRsp::class.java, NobleRankInvisibleInfoRspExtractor) as UnionObservable<SQueryNobleRankInvisibleInfoReq, SQueryNobleRankInvisibleInfoRsp, SQueryNobleRankInvisibleInfoRsp>
    }

    /**
     * Sends uid and the gift items as a send-auth check; GiftSendVerifyMapper then copies status,
     * message and ext from the reply.
     */
    override fun verifyGiftSend(uid: Long, giftList: ArrayList<SSendGiftItem>): Observable<GiftSendVerify> {

        val msg = ToServiceMsg.newBuilder().setCmd("pgg_gift_svr#check_send_gift_auth").build()
        val obj = SCheckSendGiftAuthReq(uid, giftList)
        msg.requestPacket = obj
        return WnsClient.getInstance().sendWnsRequest<SCheckSendGiftAuthRsp>(msg, SCheckSendGiftAuthRsp::class.java)
                .map(GiftSendVerifyMapper)
                .subscribeOn(RxSchedulers.heavyTask())
                .observeOn(AndroidSchedulers.mainThread())
    }


}
