package com.tencent.qqlive.downloadproxy.tvkhttpproxy.apiinner;

import com.tencent.qqlive.downloadproxy.tvkhttpproxy.TVKDownloadManagerImpl;
import com.tencent.qqlive.downloadproxy.tvkhttpproxy.TVKPlayManagerImpl;
import com.tencent.qqlive.downloadproxy.tvkhttpproxy.api.ITVKDownloadManager;

/** Hands out the one in-process play manager and download manager over the P2P facade. */
public class TVKFactoryManager {
    private static ITVKPlayManager playManager;
    private static ITVKDownloadManager downloadManager;

    public static synchronized ITVKPlayManager getPlayManagerService() {
        if (playManager == null) {
            playManager = new TVKPlayManagerImpl();
        }
        return playManager;
    }

    public static synchronized ITVKDownloadManager getDownloadManager() {
        if (downloadManager == null) {
            downloadManager = new TVKDownloadManagerImpl();
        }
        return downloadManager;
    }

    /** Plays run through TVKPlayService, which the manifest declares. */
    public static boolean getIsUseService() {
        return true;
    }
}
