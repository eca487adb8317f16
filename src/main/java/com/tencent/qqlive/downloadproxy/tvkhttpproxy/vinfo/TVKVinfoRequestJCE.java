package com.tencent.qqlive.downloadproxy.tvkhttpproxy.vinfo;

import android.os.Handler;
import android.os.Looper;

import com.tencent.qqlive.multimedia.TVKSDKMgr;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The video-info request over JCE, and the answer listeners kept per play id (so a stopped play can cancel its
 * own). There is no video-info service behind this build: each request answers its listener with
 * ERR_NO_SERVICE and no response.
 */
public class TVKVinfoRequestJCE {
    public static final int ERR_NO_SERVICE = -1;
    private static final Map<String, TVKSDKMgr.ResponseListener> responseCallBacks = new ConcurrentHashMap<>();

    public void request(TVKVinfoRequestParams params, String preVid, String flowId, Map<String, String> extParams,
                        final TVKSDKMgr.ResponseListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onResponse(ERR_NO_SERVICE, null);
            }
        });
    }

    public static void addResponseCallBack(String playId, TVKSDKMgr.ResponseListener listener) {
        responseCallBacks.put(playId, listener);
    }

    public static TVKSDKMgr.ResponseListener getResponseCallBack(String playId) {
        return responseCallBacks.get(playId);
    }

    public static void deleteResponseCallBack(String playId) {
        responseCallBacks.remove(playId);
    }
}
