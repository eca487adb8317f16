package com.tencent.qqlive.downloadproxy.tvkhttpproxy.apiinner;

/** A play's info data as the JSON text that crosses the service binder. */
public class TVKPlayDataInfo {
    private final String json;

    public TVKPlayDataInfo(String json) {
        this.json = json;
    }

    public String getJson() {
        return json;
    }
}
