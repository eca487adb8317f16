package com.tencent.qqlive.downloadproxy.tvkhttpproxy.aidl;

/** The answer of a video-info (CGI) request: the CDN url to play. */
public class TVKCGIVideoInfo {
    private final String url;

    public TVKCGIVideoInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
