/*
 * Success hands over the video info with its CDN url; failure gives a message, an int code and
 * extra info, each tagged with playId.
 */
package com.tencent.qqlive.downloadproxy.tvkhttpproxy.apiinner;

import com.tencent.qqlive.downloadproxy.tvkhttpproxy.aidl.TVKCGIVideoInfo;

/** Answer of a video-info request (vinfo.TVKVideoInfoRequest). */
public interface TVKVideoInfoRequestCallback {
    void OnSuccess(int playId, TVKCGIVideoInfo info);

    void OnFailure(int playId, String errorMsg, int errorCode, String errorInfo);
}
