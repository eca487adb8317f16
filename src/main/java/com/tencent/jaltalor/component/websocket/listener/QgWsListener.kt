package com.tencent.jaltalor.component.websocket.listener

/**
 * What a WsClient user hears: the subscribed connection is open, the server pushed messages
 * (their type, sequence number and payloads), the connection closed or failed.
 */
abstract class QgWsListener {
    abstract fun onOpen()

    open fun onMessage(msgType: Int, seq: Long, byteList: List<ByteArray>) {
    }

    abstract fun onClosed(code: Int, reason: String?)

    abstract fun onFailure(errorCode: Int, reason: String?)
}
