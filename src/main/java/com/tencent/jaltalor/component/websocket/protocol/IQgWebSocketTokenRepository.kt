/*
 * Declares the steps that build a websocket token request and fetch the token. The result of
 * getTerminalPage feeds getSubscribeInfo, and that result goes into getToken with link, quality,
 * keep-alive and message-sequence parameters.
 */
package com.tencent.jaltalor.component.websocket.protocol

import com.tencent.jaltalor.component.websocket.constant.WsConst
import com.tencent.jaltalor.component.websocket.protocol.JaltaLorWSToken.SDCKeepaliveParam
import com.tencent.jaltalor.component.websocket.protocol.JaltaLorWSToken.SWSSubscribeInfo
import com.tencent.jaltalor.component.websocket.protocol.JaltaLorWebsocketProtoDefine.SWSTerminalPage
import io.reactivex.Single

/**
 * Only getToken is asynchronous; the other two methods return their structs directly.
 */
interface IQgWebSocketTokenRepository {
    /**
     * 获取上报终端页面信息
     */
    fun getTerminalPage(wsPageScene: Int,
                                 wsPageId: Long,
                                 wsStrId: String,
                                 wsMsgTypeList: ArrayList<Int>,
                                 wsBlackMsgTypeList: ArrayList<Int>): SWSTerminalPage

    /**
     * 获取消息订阅分组信息
     */
    fun getSubscribeInfo(terminalPage: SWSTerminalPage,
                         subscribeGroupList: ArrayList<String>): SWSSubscribeInfo

    /**
     * 根据tokenMode获取对应token
     */
    fun getToken(wsTokenMode: WsConst.WSTokenMode,
                 wsSubscribeInfo: SWSSubscribeInfo,
                 establishLinkType: Long,
                 tgtQuality: Long,
                 videoQuality: Long,
                 dcParam: SDCKeepaliveParam,
                 messageSeqList: ArrayList<Long>,
                 barrageMsgIntervalMs: Long): Single<String>
}
