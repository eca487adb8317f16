package com.tencent.jaltalor.component.websocket.inter

import com.tencent.jaltalor.component.websocket.listener.WsListener

/**
 * A websocket transport: connect to a URL, send binary frames, close, and drop the listener.
 */
interface IWebSocketClient {
    fun connect(wsUrl: String, listener: WsListener)

    fun send(data: ByteArray): Boolean

    fun disconnect()

    fun release()
}
