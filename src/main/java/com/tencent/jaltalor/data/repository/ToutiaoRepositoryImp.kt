/*
 * Singleton repository that sends toutiao and card-coupon commands through WNS and keeps in-memory
 * caches of the user's cards, balance and card info. Each request method builds a ToServiceMsg
 * with a command string and a request packet, then wraps it with the response class and a mapper
 * from protocol data to a model. The getOwnToutiaoCard and queryToutiaoCardInfo mappers write the
 * caches when they run on a response. consume reads the card cache, consumeSuccess removes from
 * it, and a logout event clears the card list and balance, so consume returns null until a balance
 * response has been mapped.
 */
package com.tencent.jaltalor.data.repository

import android.text.TextUtils

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.component.wns.ToServiceMsg
import com.tencent.jaltalor.component.wns.UnionObservable
import com.tencent.jaltalor.component.wns.WnsClient
import com.tencent.jaltalor.data.model.toutiao.atanchor.AtAnchorItem
import com.tencent.jaltalor.data.model.toutiao.atanchor.FollowAnchorItem
import com.tencent.jaltalor.data.model.toutiao.toutiaocard.CardCouponCodeItem
import com.tencent.jaltalor.data.model.toutiao.toutiaocard.PurchaseCardCouponRsp
import com.tencent.jaltalor.data.model.toutiao.toutiaocard.QueryCardCouponFold
import com.tencent.jaltalor.data.model.toutiao.toutiaocard.ToutiaoCardInfo
import com.tencent.jaltalor.data.model.toutiao.toutiaoitem.ToutiaoList
import com.tencent.jaltalor.domain.repository.IToutiaoRepository
import com.tencent.jaltalor.helper.rxevent.LoginEvent
import com.tencent.jaltalor.protocol.JaltaLorCardCoupon.SPurchaseCardCouponReq
import com.tencent.jaltalor.protocol.JaltaLorCardCoupon.SPurchaseCardCouponRsp
import com.tencent.jaltalor.protocol.JaltaLorToutiao.SGenerateToutiaoReq
import com.tencent.jaltalor.protocol.JaltaLorToutiao.SGenerateToutiaoRsp
import com.tencent.jaltalor.protocol.JaltaLorToutiao.SGetAtAnchorsReq
import com.tencent.jaltalor.protocol.JaltaLorToutiao.SGetAtAnchorsRsp
import com.tencent.jaltalor.protocol.JaltaLorToutiao.SGetFollowListReq
import com.tencent.jaltalor.protocol.JaltaLorToutiao.SGetFollowListRsp
import com.tencent.jaltalor.protocol.JaltaLorToutiao.SGetToutiaoCardInfoReq
import com.tencent.jaltalor.protocol.JaltaLorToutiao.SGetToutiaoCardInfoRsp
import com.tencent.jaltalor.protocol.JaltaLorToutiao.SGetToutiaoListReq
import com.tencent.jaltalor.protocol.JaltaLorToutiao.SGetToutiaoListRsp
import com.tencent.jaltalor.protocol.JaltaLorToutiao.SGetUserBalanceReq
import com.tencent.jaltalor.protocol.JaltaLorToutiao.SGetUserBalanceRsp

import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

object ToutiaoRepositoryImp : IToutiaoRepository {

    private var TAG = "ToutiaoRepositoryImp"

    /**
     * Sentinel held in mBalance before any balance response is mapped and again after logout.
     */
    const val BALANCE_UNKNOW = -1
    /**
     * Written by the getOwnToutiaoCard mapper and reset by the logout handler; it is public and
     * mutable, so other code can also overwrite it.
     */
    var mBalance = BALANCE_UNKNOW
    /**
     * Null means no balance response mapped yet or logged out since; an empty list means mapped
     * but holding no cards.
     */
    private var mAllCard: MutableList<CardCouponCodeItem>? = null
    /**
     * Replaced on every mapped card-info response; the logout handler leaves it untouched.
     */
    var toutiaoCardInfoCache: ToutiaoCardInfo? = null
        private set

    /**
     * Runs on first access to the object, so logout events posted before then are not seen by this
     * subscriber.
     */
    init {

        // Drop the cached cards and balance when the user logs out
        RxBus.getInstance()
            .toObservable(LoginEvent::class.java)
                .subscribe(object : Consumer<LoginEvent> {
                     override fun accept(event: LoginEvent?) {
                         // A null event is ignored.
                         event?.let {
                             // TextUtils.equals tolerates a null eventType; any other event type
                             // leaves the caches as they are.
                             if (TextUtils.equals(LoginEvent.EVENT_TYPE_LOGOUT, event.eventType)) {
                                 mAllCard = null
                                 mBalance = BALANCE_UNKNOW
                             }
                         }
                    }
                },object : Consumer<Throwable> {
                    override fun accept(t: Throwable?) {
                    // Under RxJava, an error ends this subscription, so later logouts would no
                    // longer reset the caches.
                    GLog.e(TAG, "receive LoginEvent error")
                   }
                 })

    }

    override fun getToutiaoList(pageNo: Int, pageSize: Int, screen: Int): UnionObservable<SGetToutiaoListReq, SGetToutiaoListRsp, ToutiaoList> {
        // The command string picks the server method; the cast is unchecked, so the packet type
        // set next must match it.
        var msg = ToServiceMsg.newBuilder().setCmd("pgg.toutiao_srf_svr.DefObj#get_toutiao_list").build() as ToServiceMsg<SGetToutiaoListReq>
        var req = SGetToutiaoListReq(pageNo, pageSize,screen)
        msg.setRequestPacket(req)

        // The mapper only wraps the raw response data in ToutiaoList; paging values travel solely
        // in the request.
        return UnionObservable.create<SGetToutiaoListReq, SGetToutiaoListRsp, ToutiaoList>(
                msg,
                SGetToutiaoListRsp::class.java,
                Function<FromServiceMsg<SGetToutiaoListRsp>, ToutiaoList> {
                    fromServiceMsg -> ToutiaoList(fromServiceMsg.data)
                }
        ) as UnionObservable<SGetToutiaoListReq, SGetToutiaoListRsp, ToutiaoList>
    }

    override fun sendToutiao(type: Int, content: String): Observable<String> {
        val msg = ToServiceMsg.newBuilder().setCmd("pgg.toutiao_srf_svr.DefObj#generate_toutiao").build() as ToServiceMsg<SGenerateToutiaoReq>
        val req = SGenerateToutiaoReq(type,content)
        msg.setRequestPacket(req)

        // The response body is dropped and mapped to an empty string, so subscribers learn only
        // success or failure.
        return WnsClient.getInstance().sendWnsRequest(msg,SGenerateToutiaoRsp::class.java)
                .map<String>(Function<FromServiceMsg<SGenerateToutiaoRsp>,String>{
                    fromServiceMsg -> ""

                })
                .doOnError(object : Consumer<Throwable>{
                    override fun accept(t: Throwable?) {
                        GLog.e(TAG,"request person center data from server error:$t")
                    }
                })

    }

    /**
     * The star-projected return type means callers must cast to use the ArrayList<AtAnchorItem>
     * result.
     */
    override fun getRecentAtAnchorList(): UnionObservable<*, *, *> {
        val msg = ToServiceMsg.newBuilder().setCmd("pgg.toutiao_srf_svr.DefObj#get_at_anchors").build() as ToServiceMsg<SGetAtAnchorsReq>
        val req = SGetAtAnchorsReq()

        msg.setRequestPacket(req)

        return UnionObservable.create<SGetAtAnchorsReq, SGetAtAnchorsRsp, ArrayList<AtAnchorItem>>(
                msg,
                SGetAtAnchorsRsp::class.java,
                Function<FromServiceMsg<SGetAtAnchorsRsp>, ArrayList<AtAnchorItem>> { sGetAtAnchorsRspFromServiceMsg ->
                    val data = sGetAtAnchorsRspFromServiceMsg.data
                    val list = ArrayList<AtAnchorItem>()
                    // Copies id, name, head and at_ts per anchor, keeping server order; an empty
                    // server list yields an empty ArrayList.
                    for (item in data.list) {
                        list.add(AtAnchorItem(
                                item.anchor_id,
                                item.anchor_name,
                                item.head,
                                item.at_ts
                        ))
                    }
                    list
                }
        )
    }

    override fun getFollowAnchorList(): UnionObservable<*, *, *> {
        val msg = ToServiceMsg.newBuilder().setCmd("pgg.toutiao_srf_svr.DefObj#get_follow_list").build() as ToServiceMsg<SGetFollowListReq>
        val req = SGetFollowListReq()

        msg.setRequestPacket(req)

        return UnionObservable.create<SGetFollowListReq, SGetFollowListRsp, ArrayList<FollowAnchorItem>>(
                msg,
                SGetFollowListRsp::class.java,
                Function<FromServiceMsg<SGetFollowListRsp>, ArrayList<FollowAnchorItem>> { sGetFollowListRspFromServiceMsg ->
                    val data = sGetFollowListRspFromServiceMsg.data
                    val list = ArrayList<FollowAnchorItem>()
                    for (item in data.list) {
                        // Each follow entry is converted through fromJce rather than a
                        // constructor, unlike the at-anchor list above.
                        list.add(FollowAnchorItem().fromJce(item))
                    }
                    list
                }
        )
    }

    override fun getOwnToutiaoCard(): UnionObservable<*, *, *> {

        val msg = ToServiceMsg.newBuilder().setCmd("pgg.toutiao_srf_svr.DefObj#get_user_balance").build() as ToServiceMsg<SGetUserBalanceReq>
        val req = SGetUserBalanceReq()
        msg.setRequestPacket(req)
        return UnionObservable.create<SGetUserBalanceReq, SGetUserBalanceRsp,QueryCardCouponFold>(
                msg,
                SGetUserBalanceRsp::class.java,
                Function<FromServiceMsg<SGetUserBalanceRsp>, QueryCardCouponFold> { sGetUserBalanceRspFromServiceMsg ->
                    val data = sGetUserBalanceRspFromServiceMsg.data
                    // The fold object both feeds the caches below and is what subscribers receive.
                    val fold = QueryCardCouponFold(data)
                    GLog.i(TAG,"getOwnToutiaoCard:"+ fold)
                    // Each mapped response overwrites the card cache and balance wholesale, so
                    // earlier consumeSuccess removals are replaced by the server's list.
                    mAllCard = fold.allCard
                    mBalance = fold.balance
                    fold
                }
        )
    }

    override fun queryToutiaoCardInfo(): UnionObservable<*, *, *> {

        val msg = ToServiceMsg.newBuilder().setCmd("pgg.toutiao_srf_svr.DefObj#get_toutiao_card_info").build() as ToServiceMsg<SGetToutiaoCardInfoReq>
        val req = SGetToutiaoCardInfoReq()
        msg.setRequestPacket(req)
        return UnionObservable.create<SGetToutiaoCardInfoReq, SGetToutiaoCardInfoRsp, ToutiaoCardInfo?>(
                msg,
                SGetToutiaoCardInfoRsp::class.java,
                Function<FromServiceMsg<SGetToutiaoCardInfoRsp>, ToutiaoCardInfo?> { sQueryCardCouponFoldRspFromServiceMsg ->
                    val data = sQueryCardCouponFoldRspFromServiceMsg.data
                    // The cache is set before it is returned, so toutiaoCardInfoCache and the
                    // emitted value are the same object.
                    toutiaoCardInfoCache = ToutiaoCardInfo(data)
                    GLog.i(TAG,"queryToutiaoCardInfo:"+toutiaoCardInfoCache)
                    toutiaoCardInfoCache
                }
        )
    }

    override fun buyToutioCard(biz: Int, card_id: Int, num: Int): UnionObservable<*, *, *> {

        // This command uses a different server namespace from the toutiao calls above.
        val msg = ToServiceMsg.newBuilder().setCmd("pgg_card_coupon_mt_svr#purchase_card_coupon").build() as ToServiceMsg<SPurchaseCardCouponReq>
        val req = SPurchaseCardCouponReq(biz, card_id, num)
        msg.setRequestPacket(req)
        // The purchase mapper leaves mAllCard and mBalance unchanged.
        return UnionObservable.create<SPurchaseCardCouponReq, SPurchaseCardCouponRsp, PurchaseCardCouponRsp>(
                msg,
                SPurchaseCardCouponRsp::class.java,
                Function<FromServiceMsg<SPurchaseCardCouponRsp>, PurchaseCardCouponRsp> { sQueryCardCouponFoldRspFromServiceMsg ->
                    PurchaseCardCouponRsp(sQueryCardCouponFoldRspFromServiceMsg.data)
                }
        )
    }


    /**
     * Returns the cached list object itself, so removals made by consumeSuccess show through to
     * holders of it.
     */
    fun getAllCardCache(): List<CardCouponCodeItem>? {
        return mAllCard
    }

    fun getBalance(): Int {
        return mBalance
    }

    /**
     * Picks without removing: a null cache gives null, an empty one null, and [a, b] gives a;
     * consumeSuccess must be called to take it out.
     */
    fun consume():CardCouponCodeItem?{
        return mAllCard?.run {
           if(size > 0){
               get(0)
           }else{
               null
           }
        }
    }
    /**
     * Finds the earliest-sorted card whose card_id and endTsStr both equal the pair; e.g. pair (3,
     * "x") over cards (3,"x"), (5,"x"), (3,"y") leaves only the first as a candidate.
     */
    fun consume(touTiaoCardInfoPair: Pair<Int,String>):CardCouponCodeItem?{
        return mAllCard?.run {
            if(isNotEmpty()){
                // Mapping non-matches to null and then dropping nulls keeps only cards matching
                // both fields.
                map {
                    if(it.card_id == touTiaoCardInfoPair.first && it.endTsStr == touTiaoCardInfoPair.second){
                        it
                    }else{
                        null
                    }
                }
                        .filterNotNull()
                        .sorted()
                        .run {
                            if(isNotEmpty()){
                                // These returns leave consume itself, since run is inline, not
                                // just the inner lambda.
                                return get(0)
                            }else {
                                return null
                            }
                        }
            }else{
                null
            }
        }
    }

    /**
     * remove matches by equals; it does nothing if the cache is null or the item is absent, and
     * mBalance is not adjusted.
     */
    fun consumeSuccess(cardItem:CardCouponCodeItem){
        mAllCard?.remove(cardItem)
    }
}
