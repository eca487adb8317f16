package com.tencent.qqlive.downloadproxy.tvkhttpproxy.vinfo;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** The video-info (CGI) requests under way, by play or record id; a stopped one delivers no answer. */
public class TVKCGIManager {
    private static final TVKCGIManager INSTANCE = new TVKCGIManager();
    private final Set<String> running = ConcurrentHashMap.newKeySet();

    public static TVKCGIManager getInstance() {
        return INSTANCE;
    }

    void startCgiRequest(String id) {
        running.add(id);
    }

    /** True when the request was still under way (its answer may be delivered). */
    boolean endCgiRequest(String id) {
        return running.remove(id);
    }

    public void stopCgiRequest(String id) {
        running.remove(id);
    }
}
