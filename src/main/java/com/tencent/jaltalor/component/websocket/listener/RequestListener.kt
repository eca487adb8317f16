package com.tencent.jaltalor.component.websocket.listener

import com.tencent.jaltalor.component.websocket.packet.Packet

/**
 * The answer to one packet sent: the server's reply, or an error code (WsError) when none came.
 */
interface RequestListener {
    fun onReceive(send: Packet, recv: Packet)

    fun onError(errorCode: Int)
}
