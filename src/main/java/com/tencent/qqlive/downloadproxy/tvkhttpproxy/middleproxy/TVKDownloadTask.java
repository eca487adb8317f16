package com.tencent.qqlive.downloadproxy.tvkhttpproxy.middleproxy;

import com.tencent.qqlive.downloadproxy.tvkhttpproxy.TVKDownloadProxy;
import com.tencent.qqlive.downloadproxy.tvkhttpproxy.api.ITVKDownloadListener;

/** The task side of offline downloads: the listener it reports to, and whether the engine's records are loaded. */
public class TVKDownloadTask {
    private static ITVKDownloadListener listener;
    private static boolean loaded;

    public static void setDownloadLister() {
        listener = TVKDownloadProxy.getDownloadListener();
    }

    public static void loadSuccess() {
        loaded = true;
    }
}
