/*
 * Receives reports of text-generation errors, with their kind, an error count and a total count.
 */
package com.jaltalor.danmaku;

public interface DanmakuTextGenInfoListener {
    // error type
    // RS预缓存字体机制
    public final static int ERROR_RS_PRECACHE_TEXT = 0x01;

    // RS实时预处理机制
    public final static int ERROR_RS_REAL_TIME_TEXT = 0x02;

    /**
     * errorType takes one of the two constants above; precache reports from DanmakuManager pass
     * null as extraInfo.
     */
    void info(int errorType, long errorCount, long totalCount, String extraInfo);
}
