package com.tencent.qqlive.downloadproxy.tvkhttpproxy.vinfo;

import com.tencent.qqlive.downloadproxy.tvkhttpproxy.aidl.TVKCGIVideoInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Video info kept per play id (or request key) while a play runs. */
public class TVKVinfoCacheManager {
    private static final TVKVinfoCacheManager INSTANCE = new TVKVinfoCacheManager();
    private final Map<String, TVKCGIVideoInfo> cgiVideoInfos = new ConcurrentHashMap<>();

    public static TVKVinfoCacheManager getInstance() {
        return INSTANCE;
    }

    public void removeCGIVideoInfo(String id) {
        cgiVideoInfos.remove(id);
    }
}
