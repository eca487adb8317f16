/*
 * Requests a uskey for an anchor and goods pair through WnsClient and delivers it as a String on
 * the Android main thread.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.component.wns.ToServiceMsg
import com.tencent.jaltalor.component.wns.WnsClient
import com.tencent.jaltalor.domain.repository.ISaleDanmakuRepository
import com.tencent.jaltalor.protocol.PggDaojuCheng.SGetDjcUskeyReq
import com.tencent.jaltalor.protocol.PggDaojuCheng.SGetDjcUskeyRsp
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

object SaleDanmakuRepositoryImpl : ISaleDanmakuRepository {
    override fun getUskey(anchorId: Long, goodId: Long): Observable<String> {
        val serviceMsg = ToServiceMsg.newBuilder()
                .setCmd("pgg_daojucheng_proxy_mt_svr#get_djc_uskey")
                .build()
        serviceMsg.requestPacket = SGetDjcUskeyReq(anchorId,goodId)
        return WnsClient.getInstance().sendWnsRequest(serviceMsg, SGetDjcUskeyRsp::class.java)
                .map { it.data.uskey ?: "" }
                .subscribeOn(RxSchedulers.heavyTask())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
