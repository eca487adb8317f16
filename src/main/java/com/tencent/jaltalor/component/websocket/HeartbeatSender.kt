/*
 * Sends one heartbeat packet carrying the connection token each time a timer fires, then schedules
 * the next beat from the reply. Each beat therefore sets up the next one, instead of running on a
 * fixed repeating stream. A successful ack may replace the interval with the server's gap. Errors
 * are tolerated up to the miss limit; after that the connection is marked failed and torn down.
 */
package com.tencent.jaltalor.component.websocket

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.websocket.constant.WsConst
import com.tencent.jaltalor.component.websocket.listener.RequestListener
import com.tencent.jaltalor.component.websocket.packet.Packet
import com.tencent.jaltalor.component.websocket.protocol.JaltaLorWebsocketProtoDefine.SWSOPHeartBeat
import com.tencent.jaltalor.component.websocket.protocol.JaltaLorWebsocketProtoDefine.SWSOPHeartbeatAck
import io.reactivex.functions.Consumer as Consumer

internal class HeartbeatSender(private val connection: WsConnection) : Consumer<Long> {

    override fun accept(l: Long?) {
        sendHeartbeat(l)
    }

    /**
     * The emitted timer value is ignored. Each call makes one request, and its callbacks decide
     * what follows.
     */
    fun sendHeartbeat( l: Long?) {
        // 发送心跳，收到回包后按服务端下发的间隔继续发送
        connection.sendMsg(Packet(WsConst.PacketOp.OP_HEART_BEAT.op).setMsg(SWSOPHeartBeat(connection.token)), object : RequestListener{
            override fun onReceive(send: Packet, recv: Packet) {
                // A reply that is empty, or whose first message is something else, keeps the
                // current interval but still schedules the next beat.
                if (recv.msgList.size > 0) {
                    val obj = recv.msgList[0]
                    if (obj is SWSOPHeartbeatAck) {
                        GLog.i(WsConnection.TAG, "Heartbeat Ack gap=${obj.gap}")
                        // The gap is used as seconds, because notifyHeartbeatSend schedules its
                        // timer in TimeUnit.SECONDS.
                        connection.wsStatus.heartBeatInterval = obj.gap
                    }
                }
                // Each reply clears the missed ack count and schedules the next heartbeat.
                connection.wsStatus.resetConnectCount()
                connection.notifyHeartbeatSend(connection.wsStatus.heartBeatInterval.toLong())
            }

            override fun onError(errorCode: Int) {
                GLog.e(WsConnection.TAG,"Heartbeat Ack error:$errorCode")
                // With a limit of 3, three errors reschedule the heartbeat and the fourth fails
                // the connection. resetConnectCount, called on each reply, clears the count.
                if (connection.wsStatus.canMissHbAckError()) {
                    connection.wsStatus.incrMissHbAckCount()
                    connection.notifyHeartbeatSend(connection.wsStatus.heartBeatInterval.toLong())
                } else {
                    // disconnect ends in IDLE through finish, not through tryConnect, so no
                    // automatic reconnect follows a heartbeat failure.
                    connection.wsStatus.switchStatus(WsConnection.ConnState.HEARTBEAT_FAILURE)
                    connection.listener?.onFailure(RuntimeException("op_heartbeat failed"),errorCode)
                    connection.disconnect()
                }
            }
        })
    }
}
