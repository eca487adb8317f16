/*
 * Queries the user's certification state over WNS. It builds the query_certification command,
 * attaches a request carrying the flag and a fixed 1, sends it, and maps the reply to UserVerify
 * through UserVerifyMapper.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.wns.ToServiceMsg
import com.tencent.jaltalor.component.wns.WnsClient
import com.tencent.jaltalor.data.model.verify.UserVerify
import com.tencent.jaltalor.domain.repository.IUserVerifyRepository
import com.tencent.jaltalor.protocol.PenguinGame.SQueryCertificationReq
import com.tencent.jaltalor.protocol.PenguinGame.SQueryCertificationRsp
import io.reactivex.Observable

object UserVerifyRepository : IUserVerifyRepository {
    override fun getUserVerify(imMmToken: Boolean): Observable<UserVerify> {
        val toServiceMsg = ToServiceMsg.newBuilder()
                .setCmd("pgg_real_name_authentication_svr#query_certification")
                .build()
        val request = SQueryCertificationReq(imMmToken, 1)
        toServiceMsg.requestPacket = request
        // The mapped stream yields a default UserVerify when the reply has no data.
        return WnsClient.getInstance()
                .sendWnsRequest(toServiceMsg, SQueryCertificationRsp::class.java)
                .map(UserVerifyMapper)
    }
}
