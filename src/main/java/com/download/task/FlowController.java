/*
 * Turns a speed limit into byte ranges: each nextSlice call returns the range after the previous
 * one, sized to the bytes allowed in one WINDOW_MS window, and waitIdle reports how much of that
 * window is left since markTick. Callers configure it first, then per slice call markTick,
 * nextSlice, download, and waitIdle. An optional SpeedLimiter can override the configured limit on
 * each slice and is told each idle time.
 */
package com.download.task;

import com.download.pipe.RangeHeader;
import com.downloader.log.Logger2;
import com.download.speed.SpeedLimiter;

/**
 * {@link FlowController} 是流量控制中心
 *
 */
public class FlowController {

    private static final String TAG = FlowController.class.getSimpleName();
    /*限速*/
    public static final long WINDOW_MS = 1000; //统计窗口
    /**
     * Bytes per window; -1 means no limit and is left unchanged when configure gets -1.
     */
    private long speedLimit = -1;

    /**
     * Set only by enableNoLimitMode and never cleared here.
     */
    private boolean noLimit = false;

    //动态切片
    public SpeedLimiter speedLimiter;

    public long lastTickNanos;


    //限速设置，-2 表示使用默认限速，-1 表示不限速
    public void configure(int reqSpeed, int defaultSpeed, SpeedLimiter speedLimiter) {
        Logger2.info(TAG, "reqSpeed=" + reqSpeed + ",defaultSpeed=" + defaultSpeed);
        // -2 picks the default, then kilobytes become bytes, e.g. 100 gives 102400.
        int speedKb = reqSpeed == -2 ? defaultSpeed : reqSpeed;
        if (speedKb != -1) {
            speedLimit = (long) speedKb * 1024;
        }
        this.speedLimiter = speedLimiter;
        if (this.speedLimiter != null) {
            this.speedLimiter.initSpeed(speedLimit);
        }
    }

    public long getSpeedLimit() {
        return speedLimit;
    }

    //允许在长度未知时以无限制模式下载
    public void enableNoLimitMode() {
        noLimit = true;
    }

    public boolean isNoLimit() {
        return noLimit;
    }

    //标记下载时钟，用于窗口统计。
    public void markTick() {
        // Start of the current window; waitIdle measures from here.
        lastTickNanos = System.nanoTime();
    }

    /**
     * 根据上一次 Range 计算下一次。
     * previousSlice=null表示第一次请求
     * 每次区间长度为当前限速值；返回null表示已无剩余范围
     */
    public RangeHeader nextSlice(long totalLen, RangeHeader previousSlice) {
        //未知长度时，如果是无限下载，直接打开
        if (totalLen <= 0 && noLimit) {
            // Unknown length is served only in no-limit mode, as one open-ended range from the
            // current position.
            Logger2.info(TAG, "auto switch to no limit mode");
            RangeHeader open = new RangeHeader();       //全范围
            // Continues right after the previous range, or from 0 on the first call.
            open.rangeStart = previousSlice == null ? 0 : previousSlice.rangeEnd + 1;
            return open;
        }

        //如果此前的范围已经涵盖整个文件，则返回null
        if (previousSlice != null && totalLen > 0 && previousSlice.rangeEnd + 1 >= totalLen) {
            return null;
        }

        long limit = speedLimit;
        if (speedLimiter != null) {
            limit = speedLimiter.getSpeed();
        }
        // Negative limiter values other than -1 fall back to the configured limit.
        if (limit < 0 && limit != -1) {
            limit = speedLimit;
        }
        if (limit == -1) {
            //全速模式 or 无限制模式
            Logger2.info(TAG, "enableAutoSpeed=" + (speedLimiter != null) + ",no limit mode");
            RangeHeader open = new RangeHeader();
            open.rangeStart = previousSlice == null ? 0 : previousSlice.rangeEnd + 1;
            return open;
        }

        long start;
        long end = -1;
        // A zero limit yields an empty range (start one past end), e.g. no previous gives 0..-1,
        // and an already empty previous range is repeated so the position doesn't move.
        if (limit == 0) {       //zero limit,report zero-slice
            if (previousSlice != null) {
                if (previousSlice.rangeStart > previousSlice.rangeEnd) {
                    start = previousSlice.rangeStart;
                    end = previousSlice.rangeEnd;
                } else {
                    start = previousSlice.rangeEnd + 1;
                    end = start - 1;
                }
            } else {
                start = 0;
            }
        } else {
            // E.g. limit 102400 after a previous end of 102399 gives 102400..204799.
            if (previousSlice != null) {
                start = previousSlice.rangeEnd + 1;
                end = start + limit - 1;
            } else {
                start = 0;
                end = limit - 1;
            }
        }

        if (totalLen > 0 && end >= totalLen) {
            // E.g. totalLen 150000 clips the end 204799 to 149999.
            end = totalLen - 1;    //避免超范围
        }
        return new RangeHeader(start, end);
    }

    // 计算窗口剩余的等待时间
    public long waitIdle() {
        // Nanoseconds to milliseconds; a slice that took 300 ms leaves 700 ms to wait, and one
        // over 1000 ms leaves 0.
        long elapsed = (System.nanoTime() - lastTickNanos) / 1000 / 1000;
        long left = WINDOW_MS - elapsed;
        long waitMs = left > 0 ? left : 0;
        if (speedLimiter != null) {
            speedLimiter.handleIdleTime(waitMs);
        }
        return waitMs;
    }
}
