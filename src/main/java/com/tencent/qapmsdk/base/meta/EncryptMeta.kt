/*
 * Holds an encryption mode, identifier, key and digest. The key and digest can be restored from
 * the text that Arrays.toString produces, and toString writes them back in that same form inside a
 * JSON-like object.
 */
package com.tencent.qapmsdk.base.meta

import com.tencent.qapmsdk.common.logger.Logger

import java.util.Arrays

/**
 *
 * 加密信息
 *
 */
@Suppress("ArrayInDataClass")
class EncryptMeta {

    var mode: String = ""
    /**
     *保存的时候，直接用Arrays.toString方法
     */
    var key: ByteArray? = null
    var identifier: String = ""
    var digest: ByteArray? = null

    fun setKeyText(content: String?) {
        this.key = parseBytes(content)
    }

    fun setDigestText(content: String?) {
        this.digest = parseBytes(content)
    }

    /**
     * Reverses Arrays.toString: "[1, -2, 3]" loses its brackets, is split on comma-space and
     * becomes the bytes 1, -2, 3. Null input gives null, and so does any piece that is not a
     * number in -128..127, after a warning is logged.
     */
    private fun parseBytes(content: String?): ByteArray? {
        var result: ByteArray? = null
        if (content != null)
            try {
                val split: List<String> = content.replace("[", "").replace("]", "").split(", ")
                val s1 = ByteArray(split.size)
                for (index in split.indices) {
                    s1[index] = split[index].toByte()
                }
                result = s1
            } catch (e: Exception) {
                Logger.w("QAPM_base_EncryptMeta", "handler content happen fail")
            }
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.apply {
            append("{\"m\": \"").append(mode).append("\",")
            append(" \"k\": \"").append(key?.let { Arrays.toString(it) }).append("\",")
            append(" \"i\": \"").append(identifier).append("\",")
            append(" \"d\": \"").append(digest?.let { Arrays.toString(it) }).append("\"}")
        }
        return builder.toString()
    }

    companion object {
    }
}
