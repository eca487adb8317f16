/*
 * Exposes one websocket session by pairing a PacketDispatch, created with the manager, and a
 * WsConnection, created lazily, each holding a reference to the other. connect stores the caller's
 * QgWsListener on the dispatcher and hands the connection an adapter. Open, closed and failure
 * events reach that listener, binary frames go to packetDispatch.receiveMessage, and text frames
 * and closing notices are dropped. The other methods forward to the connection.
 */
package com.tencent.jaltalor.component.websocket

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.websocket.constant.WsConst
import com.tencent.jaltalor.component.websocket.listener.QgWsListener
import com.tencent.jaltalor.component.websocket.listener.RequestListener
import com.tencent.jaltalor.component.websocket.listener.WsListener
import com.tencent.jaltalor.component.websocket.packet.Packet
import com.tencent.jaltalor.component.websocket.packet.PacketDispatch

/**
 * 功能描述：websocket连接入口
 */
class WsManager {

    companion object {
        private const val TAG = "WsManager"
    }

    private val packetDispatch = PacketDispatch()

    /**
     * Any first access builds the connection and links it with packetDispatch, including getStatus
     * or destroy called before connect.
     */
    private val connection: WsConnection by lazy {
        val connection = WsConnection()
        //互相持有
        connection.packetDispatch = packetDispatch
        packetDispatch.wsConn = connection
        connection
    }

    fun connect(wsUrl: String, token: String, qgListener: QgWsListener) {
        packetDispatch.qgListener = qgListener
        connection.connect(wsUrl, token, object : WsListener {
            override fun onOpen() {
                // Callbacks read packetDispatch.qgListener when the event arrives instead of
                // capturing the connect argument, so a null listener at that moment drops the
                // event.
                packetDispatch.qgListener?.onOpen()
            }

            override fun onMessage(text: String?) {
                //empty
            }

            override fun onMessage(bytes: ByteArray?) {
                bytes?.let {
                    packetDispatch.receiveMessage(bytes)
                }
            }

            override fun onClosing(code: Int, reason: String?) {
                //empty
            }

            override fun onClosed(code: Int, reason: String?) {
                packetDispatch.qgListener?.onClosed(code, reason)
            }

            override fun onFailure(t: Throwable?, errorCode: Int) {
                // A null throwable or an empty message becomes fixed text; for example, t = null
                // with errorCode -1000 reports (-1000, "onFailure unknown throwable").
                packetDispatch.qgListener?.let { listener ->
                    val message = if (t?.message.isNullOrEmpty()) {
                        "onFailure unknown throwable"
                    } else {
                        t?.message
                    }
                    listener.onFailure(errorCode, message)
                }
            }
        })
    }

    fun updateToken(token: String) {
        connection.token = token
    }

    fun reconnect() {
        connection.reconnectByClient()
    }


    fun getStatus() = connection.status

    /**
     * 切换到其他网络
     */
    fun switchToNetwork(newNetType: WsConst.NetType) {
        connection.switchToNetwork(newNetType)
    }

    /**
     * 断开连接
     */
    fun disconnect() {
        connection.disconnect()
    }

    fun sendMsg(packet: Packet, listener: RequestListener?) {
        connection.sendMsg(packet, listener)
    }

    /**
     * 释放所有资源
     */
    fun destroy() {
        GLog.i(TAG, "destroy")
        // The dispatcher is torn down before the connection is closed from the client side.
        packetDispatch.destroy()
        connection.disconnectByClient()
    }
}
