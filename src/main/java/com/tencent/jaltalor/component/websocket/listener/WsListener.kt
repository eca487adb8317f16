package com.tencent.jaltalor.component.websocket.listener

/**
 * Events of one websocket: opened, a text or binary frame, closing/closed with the close code,
 * or failed with an error code.
 */
interface WsListener {
    fun onOpen()

    fun onMessage(text: String?)

    fun onMessage(bytes: ByteArray?)

    fun onClosing(code: Int, reason: String?)

    fun onClosed(code: Int, reason: String?)

    fun onFailure(t: Throwable?, errorCode: Int)
}
