/*
 * Builds and parses the binary packets of the websocket protocol. Each new Packet takes the next
 * value of a process-wide counter as its seq, which PacketDispatch uses to pair replies with
 * requests. encodePacket writes the header fields through PacketUtil and appends the JCE body.
 * decodePackets walks a received buffer one packet at a time and decodes each body by op into
 * msgList.
 */
package com.tencent.jaltalor.component.websocket.packet

import com.qq.taf.jce.JceStruct
import com.tencent.jaltalor.component.websocket.constant.WsConst
import java.util.concurrent.atomic.AtomicInteger

/**
 * One websocket packet. On the wire: a 16-byte big-endian header (packet length 4, header
 * length 2, version 2, op 4, seq 4) and the JCE-encoded message as the body. A received packet
 * holds its decoded messages in msgList.
 */
class Packet(val op: Int) {
    /**
     * The first Packet created in the process gets seq 1. A decoded packet also draws a number
     * here, but decodePackets then overwrites it with the seq from the header.
     */
    var seq: Int = SEQ.incrementAndGet()
    var version: Int = WsConst.VERSION
    var msg: JceStruct? = null
    val msgList: MutableList<Any> = mutableListOf()

    fun setMsg(msg: JceStruct): Packet {
        this.msg = msg
        return this
    }

    /** The packet's bytes, or null when its message can't be encoded. */
    fun encodePacket(): ByteArray? {
        // With no msg the body is empty and the packet is just the 16-byte header. If msg is set
        // but encodes to null, the whole method returns null.
        val body = msg?.let { PacketUtil.encodeOpMsg(it) ?: return null } ?: ByteArray(0)
        val buf = ByteArray(HEADER_LENGTH + body.size)
        // The length field counts the header as well as the body, so a 10-byte body writes 26.
        PacketUtil.intToByte(buf, buf.size, 0, 4)
        PacketUtil.intToByte(buf, HEADER_LENGTH, 4, 2)
        PacketUtil.intToByte(buf, version, 6, 2)
        PacketUtil.intToByte(buf, op, 8, 4)
        PacketUtil.intToByte(buf, seq, 12, 4)
        System.arraycopy(body, 0, buf, HEADER_LENGTH, body.size)
        return buf
    }

    override fun toString(): String = "Packet(op=$op, seq=$seq, msg=$msg, msgList=${msgList.size})"

    companion object {
        const val HEADER_LENGTH = 16
        private val SEQ = AtomicInteger()

        /** The packets of one frame, their bodies decoded by op. */
        fun decodePackets(buf: ByteArray): List<Packet> {
            val out = mutableListOf<Packet>()
            var from = 0
            // A trailing fragment shorter than a header ends the loop. Parsing also stops on a
            // header shorter than 16 bytes, a total length below the header length, or a length
            // running past the buffer. Packets decoded before that point are still returned.
            while (buf.size - from >= HEADER_LENGTH) {
                val length = PacketUtil.byteToInt(buf, from, 4)
                val headerLength = PacketUtil.byteToInt(buf, from + 4, 2)
                if (length < headerLength || headerLength < HEADER_LENGTH || from + length > buf.size) {
                    break
                }
                val packet = Packet(PacketUtil.byteToInt(buf, from + 8, 4))
                packet.version = PacketUtil.byteToInt(buf, from + 6, 2)
                packet.seq = PacketUtil.byteToInt(buf, from + 12, 4)
                // The body starts after the declared header length, so any header bytes beyond the
                // first 16 are skipped.
                val body = buf.copyOfRange(from + headerLength, from + length)
                // A packet whose op is not listed here is still returned, with an empty msgList.
                when (packet.op) {
                    WsConst.PacketOp.OP_RAWMSG.op -> packet.msgList.addAll(PacketUtil.decodeOpRawMsg(body))
                    WsConst.PacketOp.OP_HEART_BEAT_ACK.op -> PacketUtil.decodeOpHeartBeatAck(body)?.let { packet.msgList.add(it) }
                    WsConst.PacketOp.OP_UPDATE_SUBSCRIBE_ACK.op -> PacketUtil.decodeOpUpdateSubscribeAck(body)?.let { packet.msgList.add(it) }
                    WsConst.PacketOp.OP_UPDATE_BEAT_REPORT_ACK.op -> PacketUtil.decodeOpUpdateBeatReportAck(body)?.let { packet.msgList.add(it) }
                }
                out.add(packet)
                from += length
            }
            return out
        }
    }
}
