/*
 * Fetches the anchor interaction status for a user and app over WNS and turns the reply into a
 * GameStatus. The request packet must be set on the message before sendWnsRequest.
 * FromServiceMsgDataMapper then strips the envelope, and GameStatusMapper converts the body.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.wns.ToServiceMsg
import com.tencent.jaltalor.component.wns.WnsClient
import com.tencent.jaltalor.data.model.interact.GameStatus
import com.tencent.jaltalor.domain.repository.IGameInteractRepository
import com.tencent.jaltalor.protocol.JaltaLorGameInteract.SAnchorInteractReq
import com.tencent.jaltalor.protocol.JaltaLorGameInteract.SAnchorInteractRsp
import io.reactivex.Observable

object GameInteractRepositoryImpl : IGameInteractRepository {

    override fun getGameInteractStatus(appId: String, uid: Long): Observable<GameStatus> {
        val toServiceMsg = ToServiceMsg.newBuilder()
            .setCmd("pgg.game_interact_srf_svr.DefObj#get_anchor_interact_cb")
            .build()

        // The constructor takes uid before appId, the reverse of this method's parameter order.
        val req = SAnchorInteractReq(uid, appId)
        toServiceMsg.requestPacket = req
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SAnchorInteractRsp::class.java)
            .map(FromServiceMsgDataMapper)
            .map(GameStatusMapper)

    }

}
