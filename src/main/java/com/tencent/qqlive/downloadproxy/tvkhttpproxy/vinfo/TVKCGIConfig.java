package com.tencent.qqlive.downloadproxy.tvkhttpproxy.vinfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The extra params of the video-info requests, kept per play or record id. */
public class TVKCGIConfig {
    private static final TVKCGIConfig INSTANCE = new TVKCGIConfig();
    private final Map<String, Map<String, String>> requestExtParams = new ConcurrentHashMap<>();

    public static TVKCGIConfig getInstance() {
        return INSTANCE;
    }

    public void setRequestExtParam(String id, Map<String, String> params) {
        if (params == null) {
            requestExtParams.remove(id);
        } else {
            requestExtParams.put(id, params);
        }
    }
}
