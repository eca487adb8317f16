/*
 * Callback passed to getToken that hands a newly fetched token to an existing client.
 */
package com.tencent.jaltalor.app.heartbeat

import com.tencent.jaltalor.component.websocket.WsClient

/**
 * Desc ：更新已有连接的Token
 */
internal class TokenUpdateFunction(val client: WsClient): (String) -> Unit {
    override fun invoke(token: String) {
        client.updateToken(token)
    }
}
