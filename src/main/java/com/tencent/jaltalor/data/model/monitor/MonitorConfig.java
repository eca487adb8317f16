/*
 * Holds four integer sampling settings for monitoring; each field defaults to DEFAULT_CONFIG_PARAM
 * unless set through the four-argument constructor.
 */
package com.tencent.jaltalor.data.model.monitor;

public class MonitorConfig {

    /**
     * The no-argument constructor leaves every field at this -1, so an unset field reads -1.
     */
    public static final int DEFAULT_CONFIG_PARAM = -1;

    public int openMonitor = DEFAULT_CONFIG_PARAM;
    /**
     * 取样频率，即多少次中采样1次
     */
    public int rate = DEFAULT_CONFIG_PARAM;
    /**
     * 单位s，采样多少时间
     */
    public int duration = DEFAULT_CONFIG_PARAM;
    /**
     * 单位s,采样周期，采样时间间隔
     */
    public int interval = DEFAULT_CONFIG_PARAM;

    public MonitorConfig() {
    }

    public MonitorConfig(int openMonitor, int rate, int duration, int interval) {
        this.openMonitor = openMonitor;
        this.rate = rate;
        this.duration = duration;
        this.interval = interval;
    }
}
