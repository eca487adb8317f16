/*
 * Turns the trigger from loadConfigFromNet into a server request for the medal list. The request
 * sends the cached data's version, and the reply goes to MedalListResponseHandler.
 */
package com.tencent.jaltalor.component.danmaku.business.repository

import com.tencent.jaltalor.protocol.JaltaLorMedal.SGetBarrageMedalListReq
import com.tencent.jaltalor.protocol.JaltaLorMedal.SGetBarrageMedalListRsp
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.wns.ToServiceMsg
import com.tencent.jaltalor.component.wns.WnsClient
import io.reactivex.Observable
import io.reactivex.functions.Function

internal object MedalListFetcher : Function<Boolean, Observable<Unit>> {

    override fun apply(it: Boolean): Observable<Unit> {
        //本地数据库版本
        if (AchievementMedalRepository.cache.size == 0) {
            // Loading here makes the version below reflect stored data even on a first run.
            AchievementMedalRepository.loadConfigFromDB()
        }
        // The handler stamps every entry with one response version, so the first entry stands for
        // all; an empty cache sends 0.
        val version = AchievementMedalRepository.cache.values.firstOrNull()?.version ?: 0
        val wnsReq = ToServiceMsg.newBuilder().setCmd("pgg_medal_mt_svr#get_barrage_medal_list").build()
        wnsReq.requestPacket = SGetBarrageMedalListReq(version)
        GLog.i("AchievementMedalRepository", "req version=$version")
        //网络请求
        return WnsClient.getInstance().sendWnsRequest<SGetBarrageMedalListRsp>(wnsReq, SGetBarrageMedalListRsp::class.java)
                .map(MedalListResponseHandler(version))
    }

}
