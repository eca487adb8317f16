/*
 * Mirrors ITVKPlayListenerAIDL without binder types or RemoteException, for in-process calls. The
 * signatures differ: onPlayInfoData takes an Object and a TVKPlayDataInfo instead of strings, and
 * onPlayCallback takes three Objects and returns an Object instead of a type and a List.
 */
package com.tencent.qqlive.downloadproxy.tvkhttpproxy.apiinner;

import com.tencent.qqlive.downloadproxy.tvkhttpproxy.aidl.TVKCGIVideoInfo;

/** In-process callback of a play (the service wraps each client AIDL listener in one). */
public interface ITVKPlayListener {
    void onPlayProgress(long curr, long total);
    void onPlayInfoData(int nVideoDefiType, Object data, TVKPlayDataInfo playerInfo);
    void onPlayInfoSuccess(int nVideoDefiType, TVKCGIVideoInfo tvkcgiVideoInfo);
    void onPlayInfoError(int nVideoDefiType, String errMsg, Object data);
    long getPlayerBufferLength();
    long getCurrentPosition();
    int getCurrentPlayClipNo();
    long getAdvRemainTime();
    void onCurrentPlayClipDownLoadFinish(int clip, int nCode);
    void onCurrentPlayClipConnectFailed(int nErrorCode);
    void onCurrentPlayClipConnectSuccess(int clip);
    void onPlayError(int what, int extra, String url);
    void onCurrentVideoAllDownloadFinish(int what);
    void onLoopVideoStartPlay(String vid);
    void onLoopAdvStartPlay(String adVid);
    void onPlayByUrlError(String clickUrl, String reportKey);
    void onPlayRequestError(String channelKey, int errorCode);
    Object onPlayCallback(int playerId, Object int_out, Object string_out, Object string_out_1);
    void onCurrentPlayCDNURLCallBack(int playerId, String url);
    /**
     * The key is an int here, as in the AIDL version.
     */
    String getPlayInfo(int key);
}
