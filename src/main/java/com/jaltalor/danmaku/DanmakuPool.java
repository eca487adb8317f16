/*
 * Recycles Danmaku objects so new messages reuse earlier instances. Both methods hold the pool's
 * lock, and at most mSizeLimit instances are kept.
 */
package com.jaltalor.danmaku;

import java.util.LinkedList;

public class DanmakuPool {
    private final int                   mSizeLimit;
    private       LinkedList<Danmaku>   mDanmakuPool = new LinkedList<Danmaku>();

    public DanmakuPool(int size) {
        mSizeLimit = size;
    }

    /**
     * Hands out the oldest pooled instance with its text reset; an empty pool falls back to
     * Danmaku.newDanmaku.
     */
    public synchronized Danmaku getDanmaku(CharSequence s) {
        if (!mDanmakuPool.isEmpty()) {
            return mDanmakuPool.removeFirst().setText(s);
        } else {
            return Danmaku.newDanmaku(s);
        }
    }

    public synchronized void returnDanmaku(Danmaku inst) {
        if (inst == null) {
            return;
        }
        // Returns past the limit are dropped, so a limit of 0 never pools anything.
        if (mDanmakuPool.size() < mSizeLimit) {
            mDanmakuPool.add(inst);
        }
    }
}
