package com.tencent.jaltalor.domain.repository

import com.tencent.jaltalor.protocol.JaltaLorLivePayLogic.SGetUserPayInfoRsp
import io.reactivex.Observable

/**
 * 用于获取礼物、登录信息等
 */
interface IPayLogicRepository {
    /**
     * get user pay info
     */
    fun getUserPayInfo(anchorId: Long, payInfoExt: String?, giftType: Int): Observable<SGetUserPayInfoRsp>
}
