/*
 * Tracks each sent packet by seq in pending, with a timeout timer kept in both timers and
 * timeouts. The entry stays until a reply with the same seq, the timeout or recallMsg removes it.
 * The listener is called only by whichever of the reply or the timeout removes the pending entry,
 * so at most one of them reaches it. Raw pushes and kick-offs are never matched against pending
 * requests.
 */
package com.tencent.jaltalor.component.websocket.packet

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.websocket.WsConnection
import com.tencent.jaltalor.component.websocket.constant.WsConst
import com.tencent.jaltalor.component.websocket.constant.WsError
import com.tencent.jaltalor.component.websocket.listener.QgWsListener
import com.tencent.jaltalor.component.websocket.listener.RequestListener
import com.tencent.jaltalor.component.websocket.protocol.JaltaLorWebsocketProtoDefine.SWSEventData
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/**
 * Pairs replies with the packets sent (by seq): a reply goes to the sender's RequestListener, a
 * request without a reply in REQUEST_TIMEOUT_SECONDS gets onError(ERROR_CONN_TIMEOUT). Pushed
 * messages go to the QgWsListener; a forced kick-off fails and closes the connection.
 */
class PacketDispatch {
    var wsConn: WsConnection? = null
    var qgListener: QgWsListener? = null

    private val pending = ConcurrentHashMap<Int, Pair<Packet, RequestListener?>>()
    private val timeouts = CompositeDisposable()
    private val timers = ConcurrentHashMap<Int, Disposable>()

    fun sendMsg(packet: Packet, listener: RequestListener?) {
        pending[packet.seq] = Pair(packet, listener)
        // Observable.timer runs on RxJava's computation scheduler by default, so the timeout's
        // onError reaches the listener on that thread.
        val timer = Observable.timer(REQUEST_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .subscribe({
                // delete takes the already-fired timer out of the composite without disposing it
                // again.
                timers.remove(packet.seq)?.let { timeouts.delete(it) }
                pending.remove(packet.seq)?.second?.onError(WsError.ERROR_CONN_TIMEOUT)
            }, { GLog.e(TAG, "timeout e:$it") })
        timers[packet.seq] = timer
        timeouts.add(timer)
    }

    /** Forgets a packet that could not be sent. */
    fun recallMsg(seq: Int) {
        // remove also disposes the timer, so a recalled packet never reaches the timeout path.
        timers.remove(seq)?.let { timeouts.remove(it) }
        pending.remove(seq)
    }

    fun receiveMessage(bytes: ByteArray) {
        for (recv in Packet.decodePackets(bytes)) {
            when (recv.op) {
                // Items that are not SWSEventData are skipped. A null data_list is passed on as an
                // empty list.
                WsConst.PacketOp.OP_RAWMSG.op -> recv.msgList.forEach {
                    (it as? SWSEventData)?.let { data ->
                        qgListener?.onMessage(data.msg_type, data.message_seq, data.data_list ?: emptyList<ByteArray>())
                    }
                }
                WsConst.PacketOp.OP_FORCE_KICK_OFF.op -> {
                    // The op number itself is passed as the error code.
                    qgListener?.onFailure(recv.op, "force kick off")
                    wsConn?.disconnect()
                }
                else -> {
                    // Any other op counts as a reply. A seq with no pending entry, because it
                    // already timed out or was recalled, is dropped here.
                    timers.remove(recv.seq)?.let { timeouts.remove(it) }
                    pending.remove(recv.seq)?.let { (send, listener) -> listener?.onReceive(send, recv) }
                }
            }
        }
    }

    fun clear() {
        pending.clear()
        timers.clear()
        // CompositeDisposable.clear disposes every outstanding timer, so dropped requests get no
        // timeout callback. The composite stays usable for later sendMsg calls.
        timeouts.clear()
    }

    fun destroy() {
        clear()
        // After destroy, pushes and kick-offs reach no listener, though a kick-off still
        // disconnects through wsConn.
        qgListener = null
    }

    companion object {
        private const val TAG = "QgWebSocket.PacketDispatch"
        const val REQUEST_TIMEOUT_SECONDS = 10L
    }
}
