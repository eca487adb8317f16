/*
 * Recycles DataBlock objects through a lock-free concurrent queue, so pipes on different threads
 * can obtain and return blocks; obtain reuses a queued block when there is one, otherwise makes a
 * new one, and always hands it back allocated and reset.
 */
package com.download.pipe;

import java.util.concurrent.ConcurrentLinkedQueue;

public class BlockPool {

    private ConcurrentLinkedQueue<DataBlock> blocks;

    public BlockPool() {
        blocks = new ConcurrentLinkedQueue<DataBlock>();
    }

    public DataBlock obtain() {
        DataBlock block = blocks.poll();
        if (block == null)
            block = new DataBlock();
        block.allocate();
        block.reset();
        return block;
    }

    public void recycle(DataBlock block) {
        if (block == null){
            return;
        }
        blocks.add(block);
    }
}
