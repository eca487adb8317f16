/*
 * Keeps the configured limit and ignores idle time.
 */
package com.downloader.lib.core.speed;

import com.download.speed.SpeedLimiter;

/**
 * 返回 configure 设置的限速值，子类可改写
 */
public class BaseSpeedLimiter implements SpeedLimiter {
    /**
     * Starts at -1, which means no limit until initSpeed runs; volatile so a limit set on one
     * thread is seen by the reader.
     */
    protected volatile long speed = -1;

    @Override
    public void initSpeed(long speed) {
        this.speed = speed;
    }

    @Override
    public long getSpeed() {
        return speed;
    }

    @Override
    public void handleIdleTime(long idleMs) {
    }
}
