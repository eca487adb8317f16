package com.tencent.qapmsdk.common.util

import java.io.ByteArrayOutputStream
import java.io.InputStream

object ReaderUtils {
    /** Reads the whole stream as UTF-8 text in chunks of bufferSize bytes and closes it. */
    @JvmStatic
    fun readStream(input: InputStream, bufferSize: Int): String {
        val out = ByteArrayOutputStream()
        input.use {
            val buffer = ByteArray(bufferSize)
            while (true) {
                val n = it.read(buffer)
                if (n < 0) break
                out.write(buffer, 0, n)
            }
        }
        return out.toString("UTF-8")
    }

    @JvmStatic
    fun read(input: InputStream, bufferSize: Int): String = readStream(input, bufferSize)

    object StreamReader {
        /** Loads a native library; false when it can't be loaded. */
        @JvmStatic
        fun loadLibrary(name: String): Boolean {
            return try {
                System.loadLibrary(name)
                true
            } catch (t: Throwable) {
                false
            }
        }
    }
}
