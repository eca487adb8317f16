/*
 * Wraps one WsManager and forwards every call to it unchanged. Connection state, token and
 * listeners therefore live in the manager, and this class adds no checks or call ordering of its
 * own.
 */
package com.tencent.jaltalor.component.websocket

import com.tencent.jaltalor.component.websocket.constant.WsConst
import com.tencent.jaltalor.component.websocket.listener.QgWsListener
import com.tencent.jaltalor.component.websocket.listener.RequestListener
import com.tencent.jaltalor.component.websocket.packet.Packet

class WsClient {
    /**
     * Created on first use, so even getStatus or destroy on a new client builds a manager first.
     */
    private val wsManager: WsManager by lazy {
        WsManager()
    }

    fun connect(wsUrl: String, token: String, listener: QgWsListener) {
        wsManager.connect(wsUrl, token, listener)
    }

    fun updateToken(token: String) {
        wsManager.updateToken(token)
    }

    fun sendMsg(packet: Packet, listener: RequestListener?) {
        wsManager.sendMsg(packet, listener)
    }

    fun switchToNetwork(newNetType: WsConst.NetType) {
        wsManager.switchToNetwork(newNetType)
    }

    fun reconnect() {
        wsManager.reconnect()
    }

    fun getStatus(): WsConnection.WsStatus {
        return wsManager.getStatus()
    }

    fun disconnect() {
        wsManager.disconnect()
    }

    fun destroy() {
        wsManager.destroy()
    }
}
