/*
 * Implements the token repository. The request structs are built straight from their arguments,
 * and one token request is sent through WnsClient. getToken wraps the subscription info and
 * connection parameters in an SWSGetTokenReq and attaches it to a ToServiceMsg carrying the token
 * command. It then maps the reply through TokenSelector, so the caller receives just the token
 * string for the requested mode.
 */
package com.tencent.jaltalor.component.websocket.protocol

import com.tencent.jaltalor.component.websocket.constant.WsConst
import com.tencent.jaltalor.component.websocket.protocol.JaltaLorWSToken.SDCKeepaliveParam
import com.tencent.jaltalor.component.websocket.protocol.JaltaLorWSToken.SWSGetTokenReq
import com.tencent.jaltalor.component.websocket.protocol.JaltaLorWSToken.SWSGetTokenRsp
import com.tencent.jaltalor.component.websocket.protocol.JaltaLorWSToken.SWSSubscribeInfo
import com.tencent.jaltalor.component.websocket.protocol.JaltaLorWebsocketProtoDefine.SWSTerminalPage
import com.tencent.jaltalor.component.wns.ToServiceMsg
import com.tencent.jaltalor.component.wns.WnsClient
import io.reactivex.Single

object QgWebSocketTokenRepositoryImpl : IQgWebSocketTokenRepository {

    /**
     * Left public so TokenSelector can log under the same tag.
     */
    const val TAG = "QgWebSocketRepositoryImpl"

    private const val CMD_JALTALOR_GET_WS_TOKEN = "pgg.ws_token_srf_svr.DefObj#get_token"

    override fun getTerminalPage(wsPageScene: Int,
                                 wsPageId: Long,
                                 wsStrId: String,
                                 wsMsgTypeList: ArrayList<Int>,
                                 wsBlackMsgTypeList: ArrayList<Int>): SWSTerminalPage {
        return SWSTerminalPage(wsPageScene, wsPageId, wsStrId, wsMsgTypeList, wsBlackMsgTypeList)
    }

    override fun getSubscribeInfo(terminalPage: SWSTerminalPage,
                                  subscribeGroupList: ArrayList<String>): SWSSubscribeInfo {
        // Only the page and group list come from the caller; the two middle fields are always 0L
        // and an empty string.
        return SWSSubscribeInfo(terminalPage, 0L, "", subscribeGroupList)
    }

    override fun getToken(wsTokenMode: WsConst.WSTokenMode,
                          wsSubscribeInfo: SWSSubscribeInfo,
                          establishLinkType: Long,
                          tgtQuality: Long,
                          videoQuality: Long,
                          dcParam: SDCKeepaliveParam,
                          messageSeqList: ArrayList<Long>,
                          barrageMsgIntervalMs: Long): Single<String> {

        val toServiceMsg = ToServiceMsg.newBuilder().setCmd(CMD_JALTALOR_GET_WS_TOKEN).build()
        val wsGetTokenReq = SWSGetTokenReq(wsSubscribeInfo, establishLinkType, tgtQuality, videoQuality, dcParam, messageSeqList, barrageMsgIntervalMs)
        // The request struct must be attached before sending, because the message built above
        // carries only the command.
        toServiceMsg.setRequestPacket(wsGetTokenReq)

        // singleOrError turns the response stream into a Single that emits the one mapped token.
        // It errors if the stream ends with no item or emits more than one.
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SWSGetTokenRsp::class.java).map(TokenSelector(wsTokenMode)).singleOrError()
    }
}
