package com.tencent.qqlive.downloadproxy.tvkhttpproxy.client;

import com.tencent.qqlive.downloadproxy.tvkhttpproxy.aidl.ITVKPlayManagerAIDL;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Client-side state of the plays in the service: the CDN url each play reported last. */
public class TVKDownloadProxyAIDLHelper {
    private static final TVKDownloadProxyAIDLHelper INSTANCE = new TVKDownloadProxyAIDLHelper();
    private final Map<Integer, String> currentPlayURLs = new ConcurrentHashMap<>();

    public static TVKDownloadProxyAIDLHelper getInstance() {
        return INSTANCE;
    }

    public void setCurrentPlayURL(int playId, String url) {
        currentPlayURLs.put(playId, url);
    }

    public void removePlayDataInfo(int playId) {
        currentPlayURLs.remove(playId);
    }

    /** The url the play reported, else the service's answer. */
    public String getCurrentPlayURL(ITVKPlayManagerAIDL manager, int playId) throws android.os.RemoteException {
        String url = currentPlayURLs.get(playId);
        return url != null ? url : manager.getCurrentPlayCDNURL(playId);
    }

    public long getCurrentOffset(ITVKPlayManagerAIDL manager, int playId) throws android.os.RemoteException {
        return manager.getCurrentOffset(playId);
    }
}
