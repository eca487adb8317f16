package com.tencent.qqlive.downloadproxy.tvkhttpproxy.vinfo;

import android.os.Handler;
import android.os.Looper;

import com.tencent.qqlive.downloadproxy.tvkhttpproxy.apiinner.TVKVideoInfoRequestCallback;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A video-info (CDN url) request for a vid and format. There is no video-info service behind this build, so each
 * request ends in OnFailure (unless stopped first through TVKCGIManager).
 */
public class TVKVideoInfoRequest {
    public static final int ERR_NO_SERVICE = -1;
    private static final AtomicInteger REQUEST_ID = new AtomicInteger(10000);

    /** Returns the request id, which the callbacks carry as the play id. */
    public int startRequest(String vid, String format, int dlType, String playKey, String extInfo,
                            Map<String, String> requestExtParams, final TVKVideoInfoRequestCallback callback) {
        final int requestId = REQUEST_ID.incrementAndGet();
        TVKCGIManager.getInstance().startCgiRequest(Integer.toString(requestId));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TVKCGIManager.getInstance().endCgiRequest(Integer.toString(requestId)) && callback != null) {
                    callback.OnFailure(requestId, "no video-info service", ERR_NO_SERVICE, "");
                }
            }
        });
        return requestId;
    }
}
