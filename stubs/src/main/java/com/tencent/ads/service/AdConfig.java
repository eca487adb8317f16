// Stand-in for the video ad SDK's AdConfig: the per-request timeout (seconds) and the config id and version that the
// config server last gave.
package com.tencent.ads.service;

public class AdConfig {
    private static final AdConfig INSTANCE = new AdConfig();
    private String soid;
    private String version;

    public static AdConfig getInstance() {
        return INSTANCE;
    }

    public double getPerTimeout() {
        return 30;
    }

    public void setSoid(String soid) {
        this.soid = soid;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
