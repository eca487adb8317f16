package com.tencent.qqlive.downloadproxy.tvkhttpproxy.api;

/** A plain file to download: its url and download type. */
public class TVKFileDownloadParam {
    private final String url;
    private final int dltype;

    public TVKFileDownloadParam(String url, int dltype) {
        this.url = url;
        this.dltype = dltype;
    }

    public String getUrl() {
        return url;
    }

    public int getdltype() {
        return dltype;
    }
}
