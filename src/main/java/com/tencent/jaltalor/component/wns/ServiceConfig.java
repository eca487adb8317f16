/*
 * Per-service request settings held in public mutable fields: channel name, module and method,
 * minimum interval, failure policy, retry count and retry delay, with defaults drawn from the
 * constants below.
 */
package com.tencent.jaltalor.component.wns;

public class ServiceConfig {

    public static final String NETWORK_CHANNEL_WNS = "wns";
    public static final String NETWORK_CHANNEL_HTTPS_WNS = "https_wns";
    public static final String NETWORK_CHANNEL_WNS_HTTPS = "wns_https";
    public static final String NETWORK_CHANNEL_HTTPS = "https";
    /**
     * Joins module and method in a command; ToServiceMsg.setCmd rewrites "module.method" into
     * "module#method" with it.
     */
    public static final String SERVICE_SEPARATOR = "#";
    public static final String SERVICE_REQUEST_TOKEN = "captcha_token";

    /**
     * Values for failMode; FAIL_MODE_DISCARD is the default.
     */
    public static final int FAIL_MODE_DISCARD = 1;
    public static final int FAIL_MODE_LAST = 2;


    // 业务发送通道
    public String channel = NETWORK_CHANNEL_WNS;
    public String module; //业务方
    public String method;


    // 默认最小请求时间间隔 (ms) 小于0不限制
    public int minInterval = -1;
    // 请求失败的处理策略 丢弃、重试最后一次
    public int failMode = FAIL_MODE_DISCARD;
    // 请求失败之后 支持重试的次数
    public int retryCount = 0;
    // 请求失败之后 重试的间隔
    public int retryDelayMs = 1000;

    public ServiceConfig() {
    }


    @Override
    public String toString() {
        // Leaves out retryCount and retryDelayMs.
        return "ServiceConfig{" +
                "channel='" + channel + '\'' +
                ", module='" + module + '\'' +
                ", method='" + method + '\'' +
                ", minInterval=" + minInterval +
                ", failMode=" + failMode +
                '}';
    }
}
