/*
 * Requests a game's unzip code from the server over WNS and hands it back as an Observable of the
 * code. The one method builds a command message, attaches a request carrying the game id, sends it
 * through the shared WnsClient instance and maps the typed reply to its unzip_code field.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.component.wns.ToServiceMsg
import com.tencent.jaltalor.component.wns.WnsClient
import com.tencent.jaltalor.domain.repository.IMiniGameRepository
import com.tencent.jaltalor.protocol.JaltaLorMgame.SGetUnzipCodeReq
import com.tencent.jaltalor.protocol.JaltaLorMgame.SGetUnzipCodeRsp
import io.reactivex.Observable

object MiniGameRepositoryImpl : IMiniGameRepository {

    /**
     * Readable from outside but assignable only inside this object.
     */
    var TAG = "MiniGameRepositoryImpl"
        private set

    override fun getUnzipCode(gameId: String): Observable<String> {
        GLog.i(TAG, "request ganmeId is $gameId")
        val getUnzipCodeToService = ToServiceMsg
                .newBuilder()
                .setCmd("pgg.mgame_authen_srf_svr.DefObj#get_unzip_code")
                .build()
        val request = SGetUnzipCodeReq(gameId)
        getUnzipCodeToService.setRequestPacket(request)
        return WnsClient.getInstance()
                .sendWnsRequest(getUnzipCodeToService, SGetUnzipCodeRsp::class.java)
                .map { rspMsg: FromServiceMsg<SGetUnzipCodeRsp> ->
                    val response = rspMsg.data
                    GLog.i(TAG, "response unzipCode is ${response.unzip_code}")
                    // Only the code string leaves this method; any other reply fields are dropped.
                    response.unzip_code
                }
    }

}
