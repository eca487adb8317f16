/*
 * Declares the data contract for gifts: synchronous lookups of a gift or its icon by id and of
 * banner config by price, next to Rx streams that load gift lists, buy gifts, verify a send, buy
 * graffiti gifts and read or set noble-rank invisibility. Callers get a result only by subscribing
 * to the returned stream. The noble-rank calls return a UnionObservable typed with both the
 * protocol request and the protocol response. No shared state is declared here.
 */
package com.tencent.jaltalor.gift.data.repository

import com.tencent.jaltalor.component.gift.data.model.gift.GiftInfo
import com.tencent.jaltalor.component.gift.data.model.gift.PkCardDetailInfo
import com.tencent.jaltalor.component.gift.data.request.GiftBuyReq
import com.tencent.jaltalor.component.gift.data.request.GraffitiGiftReq
import com.tencent.jaltalor.component.gift.data.response.GiftBuyResp
import com.tencent.jaltalor.component.gift.data.response.GraffitiGiftRsp
import com.tencent.jaltalor.component.gift.giftbanner.BannerConfigItem
import com.tencent.jaltalor.component.gift.protocol.JaltaLorGift.SSendGiftItem
import com.tencent.jaltalor.component.wns.UnionObservable
import com.tencent.jaltalor.data.model.gift.GiftJumpInfo
import com.tencent.jaltalor.data.model.gift.GiftList
import com.tencent.jaltalor.data.model.gift.GiftPanelBarInfo
import com.tencent.jaltalor.data.model.gift.QueryNobleRankInvisibleInfoReq
import com.tencent.jaltalor.data.model.gift.QueryNobleRankInvisibleReq
import com.tencent.jaltalor.data.model.gift.SetNobleRankInvisibleReq
import com.tencent.jaltalor.data.model.verify.GiftSendVerify
import com.tencent.jaltalor.protocol.JaltaLorNobleRecharge.SQueryNobleRankInvisibleInfoReq
import com.tencent.jaltalor.protocol.JaltaLorNobleRecharge.SQueryNobleRankInvisibleInfoRsp
import com.tencent.jaltalor.protocol.JaltaLorNobleRecharge.SQueryNobleRankInvisibleReq
import com.tencent.jaltalor.protocol.JaltaLorNobleRecharge.SQueryNobleRankInvisibleRsp
import com.tencent.jaltalor.protocol.JaltaLorNobleRecharge.SSetNobleRankInvisibleReq
import com.tencent.jaltalor.protocol.JaltaLorNobleRecharge.SSetNobleRankInvisibleRsp

import io.reactivex.Observable

import java.util.ArrayList

/**
 * Local lookups (getGift, getGiftIconUrl, getBannerConfigInfo) return values directly; every other
 * call returns an Observable or UnionObservable wrapper.
 */
interface IUGiftRepository {
    /**
     * ----------------------------- 礼物相关 -----------------------------
     */

    /**
     * 按照id获取礼物
     */

    fun getGift(giftId: Int): GiftInfo?

    /**
     * 获取礼物图标链接
     */
    fun getGiftIconUrl(giftId: Int): String

    /**
     * Loads the gift list keyed by a string vid; the anchor-keyed variant below takes a Long id
     * instead, and both emit the same GiftList type.
     */
    fun getGiftListByVid(vid: String): Observable<GiftList>

    fun getGiftListByAnchorId(anchorId: Long): Observable<GiftList>

    /**
     * Takes a vodId next to the request, unlike buyByAnchorId, which has only the GiftBuyReq; both
     * emit a GiftBuyResp.
     */
    fun buyByVodIdForPayTicket(buyReq: GiftBuyReq, vodId: Int): Observable<GiftBuyResp>

    fun buyByAnchorId(buyReq: GiftBuyReq): Observable<GiftBuyResp>

    /**
     * Checks a batch of SSendGiftItem entries for one anchor and emits a GiftSendVerify; the
     * parameter is the concrete java.util.ArrayList type, so callers must pass that type.
     */
    fun verifyGiftSend(anchorId: Long, items: ArrayList<SSendGiftItem>): Observable<GiftSendVerify>

    /**
     *----------------------------- 涂鸦礼物相关-----------------------------
     */
    fun buyGraffitiGift(graffitiGiftReq: GraffitiGiftReq): Observable<GraffitiGiftRsp>

    /**
     * ----------------------------- 贵族排行隐身相关 -----------------------------
     */

    /**
     * 获取是否是贵族排行隐身
     */
    fun queryNobleRankInvisible(queryNobleRankInvisibleReq: QueryNobleRankInvisibleReq): UnionObservable<SQueryNobleRankInvisibleReq,
            SQueryNobleRankInvisibleRsp, SQueryNobleRankInvisibleRsp>

    /**
     * 设置是否是贵族排行隐身
     */
    fun setNobleRankInvisible(setNobleRankInvisibleReq: SetNobleRankInvisibleReq): UnionObservable<SSetNobleRankInvisibleReq,
            SSetNobleRankInvisibleRsp, SSetNobleRankInvisibleRsp>

    /**
     * 获取贵族排行隐身信息
     */
    fun queryNobleRankInvisibleInfo(queryNobleRankInvisibleInfoReq: QueryNobleRankInvisibleInfoReq): UnionObservable<SQueryNobleRankInvisibleInfoReq,
            SQueryNobleRankInvisibleInfoRsp, SQueryNobleRankInvisibleInfoRsp>

    /**
     * Unlike the calls around it, this takes no arguments and returns Unit rather than a stream.
     */
    fun registerBusReceiver()

    /**
     * 获取PK卡详情
     */
    fun getPkCardDetailInfo(): Observable<PkCardDetailInfo>

    /**
     * The anchor id is an Int here, while the list and verify calls take a Long, so a Long id must
     * be in Int range before it is passed in.
     */
    fun getGiftPanelBarInfo(anchorId: Int, roomId: Long): Observable<GiftPanelBarInfo>

    /**
     * Takes the same Int anchor and Long room pair as getGiftPanelBarInfo but emits jump info.
     */
    fun getGiftJumpInfo(anchorId: Int, roomId: Long): Observable<GiftJumpInfo>

    /**
     * ---------------------------- banner广告位 -----------------------------
     */
    fun getBannerConfigInfo(price: Int): BannerConfigItem

}
