package com.download.speed;

/**
 * 动态限速：FlowController 每个切片向它取限速值（字节/窗口，-1 不限速）
 */
public interface SpeedLimiter {
    /** configure 得到的限速值 */
    void initSpeed(long speed);

    long getSpeed();

    /** 本窗口剩余的空闲毫秒数 */
    void handleIdleTime(long idleMs);
}
