// Stand-in for the video ad SDK's ReportEvent: a report ping's url with its query parameters, or a JSON body to POST.
package com.tencent.ads.service;

import java.util.Map;

public class ReportEvent {
    public String reqId;
    private String url;
    private final Map<String, String> data;
    private final String json;

    public ReportEvent(String url, Map<String, String> data, String json) {
        this.url = url;
        this.data = data;
        this.json = json;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Map<String, String> getData() {
        return data;
    }

    public String getJson() {
        return json;
    }

    public boolean isNeedEncryptData() {
        return false;
    }
}
