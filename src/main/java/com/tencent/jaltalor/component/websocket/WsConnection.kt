/*
 * Runs one WebSocket session. connect opens the socket and subscribes with the token; the
 * subscribe ack moves it to CONNECT and starts the heartbeat loop run by HeartbeatSender. Close
 * and failure callbacks go through tryConnect. That either schedules a delayed call back into
 * connect, or reports the final close or failure and returns to IDLE. WsStatus holds the state,
 * counters and interval shared with HeartbeatSender. All timers live in one CompositeDisposable,
 * which release clears.
 */
package com.tencent.jaltalor.component.websocket

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.websocket.constant.WsConst
import com.tencent.jaltalor.component.websocket.impl.WebSocketClientImpl
import com.tencent.jaltalor.component.websocket.inter.IWebSocketClient
import com.tencent.jaltalor.component.websocket.listener.RequestListener
import com.tencent.jaltalor.component.websocket.listener.WsListener
import com.tencent.jaltalor.component.websocket.packet.Packet
import com.tencent.jaltalor.component.websocket.packet.PacketDispatch
import com.tencent.jaltalor.component.websocket.protocol.JaltaLorWebsocketProtoDefine.SWSOPSubscribe
import io.reactivex.Observable
import io.reactivex.functions.Consumer as Consumer
import java.util.concurrent.TimeUnit

/**
 * WebSocket连接，重连，断线逻辑在这里处理
 */
class  WsConnection {

    companion object {
        const val TAG = "QgWebSocket.WsConnection"
        /**
         * Compared with reconnectCount using <, so up to three delayed attempts run before a
         * subscribe ack or heartbeat reply resets the count.
         */
        private const val RE_CONN_COUNT = 3
        private const val RE_CONN_TIME = 3000L
        private const val HEART_BEAT_ACK_MISS_COUNT = 3
        const val ACK_TIMEOUT = 6000L
    }

    enum class ConnState(val status:Int){
        IDLE(0),CONNECTING(1),SUBSCRIBING(2),CONNECT(3), CLOSED(4), FAILURE(5), RECONNECTING(6),DISCONNECT(7), SUBSCRIBE_FAILURE(8),HEARTBEAT_FAILURE(9)
    }

    class WsStatus {

        var state = ConnState.IDLE

        var reconnectCount: Int = 0

        var missHbAckCount:Int = 0

        var needReConnect = true

        /**
         * In seconds; starts at 30 and is overwritten by each heartbeat ack gap.
         */
        var heartBeatInterval = 30

        fun switchStatus( state: ConnState) {
            GLog.i(TAG,"switchStatus to $state")
            this.state = state
        }

        /**
         * RECONNECTING is accepted so the delayed reconnect can call connect again; in any other
         * state connect only logs and returns.
         */
        fun canConnect(): Boolean {
            return state == ConnState.IDLE || state == ConnState.RECONNECTING
        }

        fun canReConnect(): Boolean {
            val can = needReConnect && reconnectCount < RE_CONN_COUNT
            GLog.i(TAG,"canReConnect $this, reconnectCount=$reconnectCount")
            return can
        }

        fun canMissHbAckError():Boolean {
            return missHbAckCount < HEART_BEAT_ACK_MISS_COUNT
        }

        fun isClosed():Boolean {
            return state == ConnState.CLOSED
        }

        fun isIdle():Boolean {
            return state == ConnState.IDLE
        }

        fun incrConnectCount() {
            reconnectCount++
        }

        /**
         * reconnectCount is incremented before this is read, so attempts 1, 2 and 3 wait 3000,
         * 6000 and 9000 ms. A count of 0 still gives 3000, and anything above 3 is capped at 9000.
         */
        fun getReconnectTime():Long {
            // 3s 6s 9s
            var time = RE_CONN_TIME * reconnectCount
            if (time < RE_CONN_TIME) {
                time = RE_CONN_TIME
            } else if (time > RE_CONN_TIME * 3){
                time = RE_CONN_TIME * 3
            }
            GLog.i(TAG,"getReconnectTime=$time")
            return time
        }

        fun incrMissHbAckCount() {
            missHbAckCount++
        }

        /**
         * Leaves state and needReConnect alone. reset below restores both but keeps missHbAckCount
         * and the interval.
         */
        fun resetConnectCount() {
            reconnectCount = 0
            missHbAckCount = 0
        }

        fun reset() {
            state = ConnState.IDLE
            reconnectCount = 0
            needReConnect = true
        }

        override fun toString(): String {
            return "WsStatus(state=$state, reconnectCount=$reconnectCount, needReConnect=$needReConnect)"
        }

        fun copyStatus():WsStatus{
            val status = WsStatus()
            status.state = state
            status.reconnectCount = reconnectCount
            status.missHbAckCount = missHbAckCount
            status.needReConnect = needReConnect
            status.heartBeatInterval = heartBeatInterval
            return status
        }
    }

    /**
     * A snapshot; changing it does not affect the live status.
     */
    val status:WsStatus
        get() = wsStatus.copyStatus()

    var packetDispatch: PacketDispatch? = null

    /**
     * Holds both heartbeat and reconnect timers. clear disposes every pending one but keeps the
     * container usable.
     */
    private val subscriber by lazy(SubscriberFactory.instance)

    private var client: IWebSocketClient? = null

    private var wsUrl = ""

    var token = ""

    internal var wsStatus = WsStatus()

    internal var listener: WsListener? = null

    fun connect(wsUrl: String, token:String, wsListener: WsListener) {
        if (!wsStatus.canConnect()) {
            GLog.e(TAG, "connect fail status=${wsStatus.state}")
            return
        }
        GLog.i(TAG, "connect wsUrl=$wsUrl")
        wsStatus.switchStatus(ConnState.CONNECTING)
        this.wsUrl = wsUrl
        this.listener = wsListener
        this.token = token
        client = createWebSocket()
        client?.connect(wsUrl, object : WsListener{
            override fun onOpen() {
                // The session counts as open only after the subscribe ack, not when the socket
                // opens.
                wsStatus.switchStatus(ConnState.SUBSCRIBING)
                val sub = Packet(WsConst.PacketOp.OP_SUBSCRIBE.op).setMsg(SWSOPSubscribe(token))
                sendMsg(sub, object : RequestListener{
                    override fun onReceive(send: Packet, recv: Packet) {
                        notifySubscribeAck()
                    }
                    override fun onError(errorCode: Int) {
                        GLog.e(TAG,"Subscribe Ack error:$errorCode")
                        wsStatus.switchStatus(ConnState.SUBSCRIBE_FAILURE)
                        listener?.onFailure(RuntimeException("op_subscribe failed"),errorCode)
                        // Goes to IDLE without tryConnect, so a refused subscribe is not retried.
                        disconnect()
                    }
                })
            }
            override fun onClosing(code: Int, reason: String?) {
            }
            override fun onMessage(text: String?) {
                listener?.onMessage(text)
            }
            override fun onMessage(bytes: ByteArray?) {
                listener?.onMessage(bytes)
            }
            override fun onClosed(code: Int, reason: String?) {
                wsStatus.switchStatus(ConnState.CLOSED)
                tryConnect(code, reason, RuntimeException("onClosed $reason"))
            }
            override fun onFailure(t: Throwable?, errorCode: Int) {
                GLog.e(TAG,"onFailure t=$t, errorCode=$errorCode")
                wsStatus.switchStatus(ConnState.FAILURE)
                tryConnect(errorCode, "onFailure $t", t)
            }
        })
    }

    private fun createWebSocket():IWebSocketClient {
        return WebSocketClientImpl()
    }

    internal fun notifySubscribeAck() {
        GLog.i(TAG, "Subscribe Ack success")
        wsStatus.switchStatus(ConnState.CONNECT)
        wsStatus.resetConnectCount()
        listener?.onOpen()
        // A zero delay sends the first heartbeat right away.
        notifyHeartbeatSend(0L)
    }

    internal fun notifyHeartbeatSend(interval:Long) {
        GLog.i(TAG, "notifyHeartbeatSend interval=$interval")
        subscriber.add(Observable.timer(interval,TimeUnit.SECONDS)
            .subscribe(HeartbeatSender(this), ErrorLogConsumer.instance))
    }

    fun sendMsg( packet: Packet, listener: RequestListener?) {
        GLog.i(TAG,"sendMsg $packet")
        val data = packet.encodePacket()
        // If encoding yields null, nothing is sent and the request listener is never called.
        if (data != null) {
            // The request is registered before the send. Only an explicit false from send recalls
            // it by seq, so with a null client the entry stays registered.
            packetDispatch?.sendMsg(packet, listener)
            if (client?.send(data) == false) {
                packetDispatch?.recallMsg(packet.seq)
            }
        }
    }

    fun switchToNetwork(newNetType: WsConst.NetType){
        GLog.i(TAG,"switchToNetwork newNetType:$newNetType isIdle:${wsStatus.isIdle()}")
        // 无网络时断开连接，否则在空闲状态下重新连接
        if (WsConst.NetType.NONE == newNetType){
            listener?.onFailure(RuntimeException("net switch off"),-1002)
            disconnect()
        }else if(wsStatus.isIdle()){
            wsStatus.resetConnectCount()
            tryConnect(-1003,null,null)
        }
    }

    /**
     * On retry it sets RECONNECTING, raises the count, releases the old client and timers, and a
     * timer calls reconnect after getReconnectTime ms. Otherwise it reports once and finishes to
     * IDLE.
     */
    internal fun tryConnect(code: Int, console: String?, t: Throwable?) {
        GLog.i(TAG, "tryConnect")
        if (!wsStatus.canReConnect()) {
            if (wsStatus.isClosed()) {
                // Uses console if non-empty, else the exception message. Example: onClosed with a
                // null reason reports "onClosed null".
                listener?.onClosed(code, if (console.isNullOrEmpty())(t?.message ?: "onClosed unknown error") else console!!)
            } else {
                // For example, a client-started retry after disconnectByClient reports "onFailure
                // unknown error" with code -1003.
                listener?.onFailure(t ?: RuntimeException(if (console.isNullOrEmpty())("onFailure unknown error") else console), code)
            }
            finish()
            return
        }
        wsStatus.switchStatus(ConnState.RECONNECTING)
        wsStatus.incrConnectCount()
        // release runs before the new timer is added, so subscriber.clear cannot cancel it.
        release()
        val subscribe = Observable.timer(wsStatus.getReconnectTime(), TimeUnit.MILLISECONDS)
            .subscribe(Consumer {
                reconnect()
            }, Consumer {
                listener?.onFailure(it, -1001)
                finish()
            })
        subscriber.add(subscribe)
    }

    private fun reconnect() {
        GLog.i(TAG,"reconnect listener is ${if(listener==null)"null" else "not null"}")
        // With no listener nothing happens, and the state stays RECONNECTING.
        listener?.let {
            connect(wsUrl, token, it)
        }
    }

    fun reconnectByClient(){
        GLog.i(TAG,"reConnectByClient isIdle:${wsStatus.isIdle()}")
        if (wsStatus.isIdle()) {
            wsStatus.resetConnectCount()
            tryConnect(-1003, null, null)
        }
    }

    fun disconnectByClient(){
        // Blocks every later retry until WsStatus.reset sets the flag back to true.
        wsStatus.needReConnect = false
        disconnect()
    }

    fun disconnect() {
        GLog.i(TAG, "disconnect")
        // An IDLE connection has nothing to tear down, so repeated calls are ignored.
        if (wsStatus.isIdle()){
            GLog.i(TAG,"disconnect status is idle")
            return
        }
        wsStatus.switchStatus(ConnState.DISCONNECT)
        // IDLE is set before the client disconnects, so a later connect or reconnectByClient is
        // accepted.
        finish()
        client?.disconnect()
    }

    private fun finish() {
        GLog.i(TAG, "finish")
        wsStatus.switchStatus(ConnState.IDLE)
        release()
    }

    /**
     * Clears pending requests, releases the client and disposes all timers, including the
     * heartbeat loop.
     */
    private fun release() {
        GLog.i(TAG, "release")
        packetDispatch?.clear()
        client?.release()
        subscriber.clear()
    }
}
