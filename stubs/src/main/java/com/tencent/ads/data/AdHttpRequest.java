// Stand-in for the video ad SDK's AdHttpRequest: an ad request's url and query parameters (no user agent suffix,
// retry parameter, own timeout or encrypted user data unless set).
package com.tencent.ads.data;

import java.util.Map;

public class AdHttpRequest {
    private final String url;
    private final Map<String, String> dataMap;
    private String ua;
    private int timeout;

    public AdHttpRequest(String url, Map<String, String> dataMap) {
        this.url = url;
        this.dataMap = dataMap;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, String> getDataMap() {
        return dataMap;
    }

    public String getUa() {
        return ua;
    }

    public int getTimeout() {
        return timeout;
    }

    public boolean isNeedRetryParam() {
        return false;
    }

    public boolean isNeedEncryptData() {
        return false;
    }

    public String getReqId() {
        return null;
    }
}
