/*
 * Reads and writes big-endian integers in byte arrays, and wraps WupTool to decode incoming socket
 * packets and encode outgoing ones. decodeOpRawMsg uses byteToInt to read the 4-byte length in
 * front of each record and split a batch into SWSEventData items. The ack decoders and encodeOpMsg
 * each handle a single struct. Every decode and encode catches Throwable and logs it, so callers
 * get null or a shorter list instead of an exception.
 */
package com.tencent.jaltalor.component.websocket.packet

import com.qq.taf.jce.JceStruct
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.websocket.protocol.JaltaLorWebsocketProtoDefine.SWSEventData
import com.tencent.jaltalor.component.websocket.protocol.JaltaLorWebsocketProtoDefine.SWSOPHeartbeatAck
import com.tencent.jaltalor.component.websocket.protocol.JaltaLorWebsocketProtoDefine.SWSOPUpdateBeatReportAck
import com.tencent.jaltalor.component.websocket.protocol.JaltaLorWebsocketProtoDefine.SWSOPUpdateSubscribeAck
import com.tencent.wns.util.WupTool

object PacketUtil {

    private const val TAG = "QgWebSocket.PacketUtil"

    /** byte数组转int
     * @param buf
     * @param from  从哪个字节位置开始
     * @param size  需要的字节数
     * */
    fun byteToInt(buf: ByteArray, from: Int, size: Int): Int {
        var result = 0
        // The first byte ends up highest, e.g. bytes 00 00 01 02 with size 4 give 258. The result
        // is 0 when size is over 4 or fewer than size bytes remain after from.
        if (size <= 4 && buf.size - from >= size) {
            var shift = 0 // 待转数据所需偏移位数
            for (i in 0..size-1) {
                shift = (size - 1 - i) * 8
                val value = buf[from + i].toInt()
                // Masking with 0xFF undoes the sign extension of toInt, so byte 0xFF adds 255
                // rather than -1.
                result = result or (value and 0xFF shl shift)
            }
        }
        return result
    }

    /** 写入int位数据到byte数组中
     * @param buf
     * @param value
     * @param from  从哪个字节开始写入
     * @param size  需要写入的字节数
     * */
    fun intToByte(buf: ByteArray, value: Int, from: Int, size: Int): Boolean {
        // Stores the low size bytes of value, e.g. 258 with size 2 writes 01 02 and drops the
        // higher bytes. It writes nothing and returns false when size exceeds 4 or the range runs
        // past the array.
        if (size <= 4 && buf.size >= from + size) {
            for (i in 0..size-1) {
                val position = (size - 1 - i) * 8 //  右移的位数
                val shift = value ushr position and 0xFF // int占4字节(32位) 每次取出8位
                buf.set(from + i, shift.toByte())
            }
        } else {
            return false
        }
        return true
    }

    /** decode SWSEventData list
     * */
    fun decodeOpRawMsg(buf : ByteArray) : MutableList<SWSEventData> {
        var result = mutableListOf<SWSEventData>()
        try {
            var indexStart = 0
            var indexEnd = 0
            val byteSize = buf.size
            // The buffer is a run of records, each a 4-byte length followed by that many bytes,
            // e.g. 4+10+4+6 bytes yield two items.
            while (indexStart < byteSize) {
                val len = byteToInt(buf, indexStart, 4) // 消息长度
                indexStart += 4  // 需要游标后移动4位
                indexEnd = indexStart + len
                val packetData = WupTool.decodeWup(SWSEventData::class.java, buf.copyOfRange(indexStart, indexEnd))
                result.add(packetData)
                indexStart = indexEnd
            }
        } catch (t : Throwable) {
            GLog.e(TAG, "decodeOpRawMsg e:$t")
        }
        return result
    }

    /** decode SWSOPHeartbeatAck*/
    fun decodeOpHeartBeatAck(buf: ByteArray) : SWSOPHeartbeatAck?{
        try {
           return WupTool.decodeWup(SWSOPHeartbeatAck::class.java, buf)
        } catch (t : Throwable) {
            GLog.e(TAG, "decodeOpHeartBeatAck e:$t")
        }
        return null
    }

    /** decode SWSOPUpdateSubscribeAck*/
    fun decodeOpUpdateSubscribeAck(buf: ByteArray) : SWSOPUpdateSubscribeAck? {
        try {
            var packet = WupTool.decodeWup(SWSOPUpdateSubscribeAck::class.java, buf)
            return packet
        } catch (t: Throwable) {
            GLog.e(TAG, "decodeOpUpdateSubscribeAck e:$t")
        }
        return null
    }

    /** decode SWSOPUpdateBeatReportAck*/
    fun decodeOpUpdateBeatReportAck(buf : ByteArray) : SWSOPUpdateBeatReportAck? {
        try {
            var packet = WupTool.decodeWup(SWSOPUpdateBeatReportAck::class.java, buf)
            return packet
        } catch (t: Throwable) {
            GLog.e(TAG, "decodeOpUpdateBeatReportAck e:$t")
        }
        return null
    }

    fun <T: JceStruct> encodeOpMsg(obj : T) : ByteArray? {
        // Stays null if encodeWup throws, so callers must check it before sending.
        var result : ByteArray? = null
        try {
            result = WupTool.encodeWup(obj)
        } catch (t : Throwable) {
            GLog.e(TAG, "encodeOpMsg e:$t")
        }
        return result
    }

}
