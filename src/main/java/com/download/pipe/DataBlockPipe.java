/*
 * Feeds network bytes into pooled DataBlocks and hands each filled block to the task's file
 * handler, taking a fresh block from the pool in its place. acquire must run before write or
 * flush, and release returns the block still held; progress is counted and reported before any
 * bytes are copied.
 */
package com.download.pipe;

import com.download.task.DownloadSingleTask;

public class DataBlockPipe {
    private static final String TAG = "DataBlockPipe";
    private DownloadSingleTask task;
    private BlockPool          pool;
    private DataBlock          block;

    public DataBlockPipe(DownloadSingleTask task, BlockPool pool) {
        this.task = task;
        this.pool = pool;
    }

    public void acquire() {
        block = pool.obtain();
    }

    public boolean write(byte[] buf, int size) {
        // 先更新进度
        task.info.netProgressSize += size;
        task.reportProgress();

        int length = size;
        // 核心逻辑：块写入+满块刷盘
        while (true) {
            // The start index is size minus what remains: with 10000 bytes and 4096-byte blocks,
            // rounds copy from 0, 4096 and 8192, and the last leaves 1808 bytes in the current
            // block; a size of 0 changes nothing.
            length = writeToBlock(block, buf, size - length, length);
            // 全部写入则退出循环
            if (length <= 0) {
                break;
            }
            flushBlock(false);
        }

        flushBlock(false);
        return true;
    }

    public boolean flush() {
        if (block.getWritePos() > 0) {
            flushBlock(true);
        }
        return true;
    }

    private void flushBlock(boolean isFull) {
        // flush forces out a partly filled block; otherwise only a block with no space left is
        // sent.
        if (isFull || block.available() == 0) {
            task.fileHandler.sendWrite(block);
            block = pool.obtain();
        }
    }

    public void release() {
        pool.recycle(block);
        block = null;
    }

    // 返回未写入的剩余长度
    private int writeToBlock(DataBlock block, byte[] buf, int start, int length) {
        int avail = block.available();
        if (avail >= length) {
            block.write(buf, start, start + length);
            return 0;
        }

        block.write(buf, start, start + avail);
        return length - avail;
    }
}
