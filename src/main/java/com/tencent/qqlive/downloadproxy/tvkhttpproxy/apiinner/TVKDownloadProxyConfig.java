package com.tencent.qqlive.downloadproxy.tvkhttpproxy.apiinner;

/** Switches of the download proxy that the server config would set; none is given, so online plays take the plain path (no JCE video-info request). */
public class TVKDownloadProxyConfig {
    private static final TVKDownloadProxyConfig INSTANCE = new TVKDownloadProxyConfig();

    public static TVKDownloadProxyConfig getInstance() {
        return INSTANCE;
    }

    public boolean getIsJce() {
        return false;
    }
}
