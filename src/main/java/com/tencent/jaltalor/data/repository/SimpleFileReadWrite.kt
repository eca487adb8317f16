/*
 * Keeps bytes in one file: write replaces the whole contents, and read returns null when the file
 * is absent.
 */
package com.tencent.jaltalor.data.repository

import java.io.File

class SimpleFileReadWrite(val file: File) : ReadWriteDelegate {
    override fun write(byteArray: ByteArray) {
        file.writeBytes(byteArray)
    }

    override fun read(): ByteArray? {
        return if (file.exists()) {
            file.readBytes()
        } else {
            null
        }
    }
}
