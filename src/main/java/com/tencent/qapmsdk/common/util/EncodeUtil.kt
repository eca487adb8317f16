package com.tencent.qapmsdk.common.util

/** Text and bytes of the monitoring reports: UTF-8 bytes of a text, and bytes written as hex text for a url. */
object EncodeUtil {
    @JvmStatic
    fun stringToBytes(text: String): ByteArray = text.toByteArray(Charsets.UTF_8)

    @JvmStatic
    fun a2b(bytes: ByteArray): String = bytes.joinToString("") { String.format("%02x", it) }
}
