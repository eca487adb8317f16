/*
 * Caches video-info responses in one process-wide concurrent map. Int play ids are turned into
 * decimal strings, so play id 42 and the key "42" name the same entry, and request keys share that
 * same map.
 */
package com.tencent.qqlive.downloadproxy.tvkhttpproxy.vinfo;

import com.tencent.qqlive.ona.protocol.jce.TVK_GetInfoResponse;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Video-info answers kept per play id, or per request key (so a like request can reuse one). */
public class TVKVinfoCacheManager {
    private static final TVKVinfoCacheManager INSTANCE = new TVKVinfoCacheManager();
    /**
     * ConcurrentHashMap refuses null keys and values, so setting a null response throws
     * NullPointerException rather than clearing the entry.
     */
    private final Map<String, TVK_GetInfoResponse> vinfoResults = new ConcurrentHashMap<>();

    public static TVKVinfoCacheManager getInstance() {
        return INSTANCE;
    }

    public TVK_GetInfoResponse getVinfoResult(String key) {
        return vinfoResults.get(key);
    }

    public TVK_GetInfoResponse getVinfoResult(int playId) {
        return getVinfoResult(Integer.toString(playId));
    }

    public void setVinfoResult(String key, TVK_GetInfoResponse response) {
        vinfoResults.put(key, response);
    }

    public void setVinfoResult(int playId, TVK_GetInfoResponse response) {
        setVinfoResult(Integer.toString(playId), response);
    }

    /**
     * Delegates to the string removal, so both overloads clear the same entry; removing a key that
     * is absent does nothing.
     */
    public void removeVinfoResult(int playId) {
        removeCGIVideoInfo(Integer.toString(playId));
    }

    public void removeCGIVideoInfo(String playId) {
        vinfoResults.remove(playId);
    }
}
