/*
 * Holds one buffer of downloaded bytes and the file offset they belong at, filled front to back by
 * write. allocate takes a buffer from BufferPool only when none is held, and reset rewinds
 * position and offset without dropping the buffer, so a pooled block keeps its storage across
 * reuse.
 */
package com.download.pipe;

import com.downloader.util.BufferPool;

public class DataBlock {
    private static final String   TAG = "DataBlock";
    // 错误码常量
    public static final int ERR_FULL = -1;
    public static final int ERR_INVALID_ARGS = -2;
    public static final int ERR_NOT_ALLOCATED = -3;

    private long    offset;
    private byte[]  buffer;
    private int     writePos;

    public byte[] getBuffer() {
        return buffer;
    }

    public int getWritePos() {
        return writePos;
    }

    public int available(){
        return buffer == null ? 0 : buffer.length - writePos;
    }

    public long getOffset() {
        return offset;
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }

    /**
     * 重置block
     */
    public void reset() {
        writePos = 0;
        offset   = 0;
    }

    /**
     * 从bytes的指定位置复制数据到buffer，并后移写入位置
     */
    public int write(byte[] bytes, int start, int end) {
        // Arguments are checked before buffer state, so a bad range reports ERR_INVALID_ARGS even
        // on a block that has no buffer yet.
        if (bytes == null || end <= start || bytes.length < end) {
            return ERR_INVALID_ARGS;
        }

        if (buffer == null) {
            return ERR_NOT_ALLOCATED;
        }

        int availableSpace = available();
        if (availableSpace <= 0) {
            return ERR_FULL;
        }

        int expectedBytes = end - start;
        // Copies only what fits: with 96 bytes free and 200 offered, 96 are copied and 96 is
        // returned, and the caller must place the rest in another block.
        int actualLength  = Math.min(expectedBytes, availableSpace);
        System.arraycopy(bytes, start, buffer, writePos, actualLength);
        writePos += actualLength;

        return actualLength;
    }

    /**
     * 从BufferPool获取一个buffer
     */
    public void allocate() {
        if (buffer == null)
            buffer = BufferPool.get();
    }
}
