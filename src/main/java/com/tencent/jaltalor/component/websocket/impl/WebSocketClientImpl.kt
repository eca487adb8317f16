/*
 * Implements IWebSocketClient on OkHttp. connect opens a socket to wsUrl, keeps the returned
 * WebSocket and relays each OkHttp callback to the stored WsListener, with binary frames turned
 * into byte arrays. send and disconnect act on that stored socket. release only clears the
 * listener, so later callbacks are dropped while the socket stays as it was.
 */
package com.tencent.jaltalor.component.websocket.impl

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.websocket.constant.WsError
import com.tencent.jaltalor.component.websocket.inter.IWebSocketClient
import com.tencent.jaltalor.component.websocket.listener.WsListener

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

import okio.ByteString

/**
 * 功能描述：wenSocket连接实现
 */
class WebSocketClientImpl : IWebSocketClient {
    var webSocket: WebSocket? = null
    var wsListener: WsListener? = null

    override fun connect(wsUrl: String, listener: WsListener) {
        // Callbacks reach the listener through this field rather than the parameter, which lets
        // release cut them off.
        wsListener = listener
        val client = OkHttpClient.Builder()
                .build()
        val request = Request.Builder().url(wsUrl)
                .build()
        webSocket = client.newWebSocket(request, object : WebSocketListener() {

            override fun onOpen(webSocket: WebSocket, response: Response) {
                GLog.i(TAG, "onOpen")
                // webSocket is already set when connect starts, so send and disconnect also work
                // while the handshake is in progress.
                this@WebSocketClientImpl.webSocket = webSocket
                wsListener?.onOpen()
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                wsListener?.onMessage(text)
            }

            override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                wsListener?.onMessage(bytes.toByteArray())
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                wsListener?.onClosing(code, reason)
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                GLog.i(TAG, "onClosed code=$code, reason=$reason")
                wsListener?.onClosed(code, reason)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                GLog.e(TAG, "onFailure t=$t, response=$response")
                // A failure with an HTTP response passes its status, for example 401 for a
                // rejected handshake; without a response the code is ERROR_UNKNOWN (-1000).
                wsListener?.onFailure(t, response?.code() ?: WsError.ERROR_UNKNOWN)
            }
        })
    }

    override fun send(data: ByteArray): Boolean {
        val byteString = try {
            // ByteString.of copies the array, and running out of memory during the copy ends as a
            // false return.
            ByteString.of(data, 0, data.size)
        } catch (ex: OutOfMemoryError) {
            GLog.e(TAG, "send e:$ex")
            null
        }
        byteString?.let {
            // Returns false when there is no socket; otherwise it returns OkHttp's result, which
            // is false once the socket is closing or its queue is full.
            return webSocket?.send(it) ?: false
        } ?: kotlin.run {
            return false
        }
    }

    override fun disconnect() {
        // 1001 is the websocket "going away" close code, and OkHttp then reports the close through
        // the listener callbacks.
        webSocket?.close(1001, "WebSocketImpl disconnect")
    }

    override fun release() {
        wsListener = null
    }

    companion object {
        const val TAG = "QgWebSocket.WebSocketClientImpl"
    }
}
