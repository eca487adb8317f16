package com.tencent.qqlive.downloadproxy.tvkhttpproxy;

import com.tencent.qqlive.downloadproxy.tvkhttpproxy.api.ITVKDownloadListener;
import com.tencent.qqlive.downloadproxy.tvkhttpproxy.api.TVKTencentDownloadProxy;
import com.tencent.qqlive.downloadproxy.tvkhttpproxy.utils.TVKConfigStorage;

/** Loader of the native P2P download engine and its global state. This build ships no engine library. */
public class TVKDownloadProxy {
    public static boolean isTv = false;
    private static boolean init = false;
    private static boolean wifi = false;
    private static ITVKDownloadListener downloadListener;

    public static boolean isP2PExist() {
        return false;
    }

    public static boolean isInit() {
        return init;
    }

    public static void initDownload() {
        init = isP2PExist();
    }

    public static void setWifi(boolean isWifi) {
        wifi = isWifi;
    }

    public static void setDownloadListener(ITVKDownloadListener listener) {
        downloadListener = listener;
    }

    public static ITVKDownloadListener getDownloadListener() {
        return downloadListener;
    }

    /** The engine's ckey version; none without the engine. */
    public static int getCkeyVer() {
        return 0;
    }

    /** Stores the server config where setServerConfig reloads it from. */
    public static void saveServerConfig(String config) {
        if (TVKTencentDownloadProxy.getApplicationContext() != null) {
            TVKConfigStorage.setDownProxyConfig(TVKTencentDownloadProxy.getApplicationContext(), config);
        }
    }
}
