/*
 * Picks the token out of a token-request reply according to the mode the caller asked for. It
 * serves as the RxJava map step after the request is sent.
 */
package com.tencent.jaltalor.component.websocket.protocol

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.websocket.constant.WsConst
import com.tencent.jaltalor.component.websocket.protocol.JaltaLorWSToken.SWSGetTokenRsp
import com.tencent.jaltalor.component.wns.FromServiceMsg
import io.reactivex.functions.Function

internal class TokenSelector(private val mode: WsConst.WSTokenMode): Function<FromServiceMsg<SWSGetTokenRsp>, String> {
    override fun apply(wsGetTokenRspWrapper: FromServiceMsg<SWSGetTokenRsp>): String {
        return selectToken(wsGetTokenRspWrapper)
    }

    /**
     * 根据tokenMode选择返回的token
     */
    fun selectToken(wsGetTokenRspWrapper: FromServiceMsg<SWSGetTokenRsp>): String{
        GLog.i(QgWebSocketTokenRepositoryImpl.TAG,"getToken tokenMode -> ${mode.name}, barrageTokenSwitch -> ${wsGetTokenRspWrapper.data.barrage_ws_mode}, " +
                " keepAliveHeart -> ${wsGetTokenRspWrapper.data.dc_keepalive_ws_mode}")
        // A token comes back only when the reply's flag for the requested mode is set. For
        // example, WS_BARRAGE_MODE with barrage_ws_mode false yields an empty string, even if
        // dc_keepalive_ws_mode is true.
        return if (mode == WsConst.WSTokenMode.WS_BARRAGE_MODE && wsGetTokenRspWrapper.data.barrage_ws_mode) {
            wsGetTokenRspWrapper.data.token
        } else if (mode == WsConst.WSTokenMode.WS_KEEP_ALIVE_HEART && wsGetTokenRspWrapper.data.dc_keepalive_ws_mode) {
            wsGetTokenRspWrapper.data.token
        } else ""
    }
}
