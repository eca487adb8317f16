package com.tencent.jaltalor.data.repository

interface ReadWriteDelegate {
    fun write(byteArray: ByteArray)
    /**
     * Nullable result; callers must handle a read with no bytes.
     */
    fun read(): ByteArray?
}
