/*
 * Splits each video SEI payload into a 16-byte identifier and a body, matches the identifier
 * against the Sei enum, and sends known bodies to background work. A MULTI_PLAYER_LINKED body is
 * parsed as StreamMixSei JSON on the light thread pool. If it has a link id and a positive mixTs,
 * it is delivered to decorators on the UI thread. A LOL_AD_UUID body has its first byte read as a
 * method id, and the rest is passed as a string to onLoLAdSeiNotify from the pool thread. Unknown
 * identifiers are ignored, and failures are only logged.
 */
package com.tencent.jaltalor.decorators.room.video

import android.text.TextUtils
import com.google.gson.Gson
import com.tencent.jaltalor.RoomDecorator
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.thread.ThreadExcutor
import com.tencent.jaltalor.data.model.video.StreamMixSei
import com.tencent.jaltalor.kotlin.anko.uiHandler

class VideoSeiDecorator : RoomDecorator() {

    companion object {
        private const val TAG = "VideoSeiDecorator"
    }

    /**
     * Built on first use; Kotlin's default lazy is synchronized, so pool threads share one
     * instance.
     */
    private val gson: Gson by lazy {
        Gson()
    }

    override fun onReceiveVideoSEI(timestamp: Long, seiData: ByteArray?) {
        seiData ?: return

        try {
            // A payload shorter than 16 bytes makes sliceArray throw, which the outer catch logs.
            // With exactly 16 bytes, data is empty. For 20 bytes, uuid gets indices 0 to 15 and
            // data gets 4 bytes.
            val uuid = seiData.sliceArray(0..15)
            val data = seiData.sliceArray(16..seiData.size - 1)

            Sei.getSei(uuid)?.let {
                when (it) {
                    Sei.MULTI_PLAYER_LINKED -> {
                        ThreadExcutor.getInstance().lightThreadPool.execute {
                            val streamMixSei = try {
                                // The bytes are decoded with the platform default charset. A parse
                                // failure gives null, which the check below skips.
                                gson.fromJson(String(data), StreamMixSei::class.java)
                            } catch (e: Throwable) {
                                GLog.e(TAG, "err:$e")
                                null
                            }
                            if (streamMixSei != null && !TextUtils.isEmpty(streamMixSei.linkId) && streamMixSei.mixTs > 0L) {
                                // Posted to the UI handler so that onMultiPlayerSEIEvent runs on
                                // the main thread, not the pool thread.
                                uiHandler.post {
                                    decorators.onMultiPlayerSEIEvent(streamMixSei)
                                }
                            }
                        }
                    }
                    Sei.LOL_AD_UUID -> {
                        ThreadExcutor.getInstance().lightThreadPool.execute {
                            try {
                                // An empty body throws here, and the error is caught and logged. A
                                // one-byte body leaves an empty JSON string.
                                val methodId = data[0]
                                val dataNak = data.sliceArray(1..data.size - 1)
                                val dataJson = String(dataNak)
                                GLog.i(TAG, "LOL_AD_UUID methodId=$methodId")
                                // Runs on the pool thread; the method id is only logged and not
                                // passed on.
                                decorators.onLoLAdSeiNotify(timestamp, dataJson)
                            } catch (e: Throwable) {
                                GLog.e(TAG, "err:$e")
                            }
                        }
                    }
                    else -> {

                    }
                }
            }
        } catch (e: Throwable) {
            GLog.e(TAG, "err:$e")
        }

    }

    enum class Sei(val uuid: String) {
        MULTI_PLAYER_LINKED("4F6E5465-6E63-656E-744D-6978496E666F"),
        LOL_AD_UUID("4164734374726C534549563030303033"),
        ;

        companion object {
            private const val TAG = "VideoSeiDecorator.Sei"
            private val cache = mutableMapOf<Sei, ByteArray>()

            /**
             * Scans every value in turn and returns the first one whose cached bytes equal the
             * input exactly. Because lengths must match, only 16-byte input can match anything.
             */
            fun getSei(bytes: ByteArray): Sei? {
                initCache()
                values().forEach {
                    if (isSame(bytes, cache[it] ?: ByteArray(0))) {
                        return it
                    }
                }
                return null
            }

            private fun isSame(bytes1: ByteArray, bytes2: ByteArray): Boolean {
                if (bytes1.size != bytes2.size) return false

                for (i in bytes1.indices) {
                    if (bytes1[i] != bytes2[i]) {
                        return false
                    }
                }
                return true
            }


            /**
             * Fills the cache only while it is empty, so each uuid is converted just once, on the
             * first lookup.
             */
            private fun initCache() {
                if (cache.isEmpty()) {
                    values().forEach {
                        cache[it] = toBytes(it.uuid)
                    }
                }
            }

            /**
             * Removes the dashes, then builds 16 bytes from two hex digits each.
             */
            private fun toBytes(uuid: String): ByteArray {
                val str = uuid.replace("-", "")
                if (str.length != 32) {
                    GLog.e(TAG, "UUID must be length with 32")
                }
                return ByteArray(16) {
                    hexStringToByte(str.substring(it * 2..it * 2 + 1))
                }
            }

            private fun hexStringToByte(hexStr: String): Byte {
                // parseInt yields 0 to 255, and toByte wraps values above 127 to negatives. For
                // example, "FF" gives 255 and becomes -1, which matches the signed bytes compared
                // in isSame.
                return Integer.parseInt(hexStr, 16).toByte()
            }

        }
    }


}
