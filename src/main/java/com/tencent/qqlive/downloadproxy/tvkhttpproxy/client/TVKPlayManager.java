/*
 * Wraps a remote ITVKPlayManagerAIDL binder behind ITVKPlayManager. Most calls are forwarded
 * unchanged, and remote failures become fixed fallback values such as 0, false, "" or null;
 * startOnlineOrOfflinePlay and startAdvPlay instead rethrow them as RemoteException. Caller
 * listeners are wrapped in AIDL stubs so the remote side can call back into them, and a few
 * callbacks are reshaped on the way. When the JCE setting is on and a video is neither an offline
 * record nor download-and-play (and, for startOnlineOrOfflinePlay, dlType is not 100), video info
 * is fetched locally. The static GlobalId is bumped and TVKVinfoCacheManager is tried with a
 * request-key string; otherwise a TVKVinfoRequestJCE request is sent. The result goes as JSON to
 * startPlayByVinfo or setNextVidByVinfo under that ID, and stopPlay later uses the ID to drop the
 * cached result and cancel the pending listener.
 */
package com.tencent.qqlive.downloadproxy.tvkhttpproxy.client;

import android.content.Context;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;

import com.tencent.qqlive.downloadproxy.tvkhttpproxy.TVKProxyConfig;
import com.tencent.qqlive.downloadproxy.tvkhttpproxy.TVKUserDataManager;
import com.tencent.qqlive.downloadproxy.tvkhttpproxy.aidl.ITVKAdvDownloadListenerAIDL;
import com.tencent.qqlive.downloadproxy.tvkhttpproxy.aidl.ITVKPlayListenerAIDL;
import com.tencent.qqlive.downloadproxy.tvkhttpproxy.aidl.ITVKPlayManagerAIDL;
import com.tencent.qqlive.downloadproxy.tvkhttpproxy.aidl.ITVKPrepareListenerAIDL;
import com.tencent.qqlive.downloadproxy.tvkhttpproxy.aidl.ITVKTimecostReportAIDL;
import com.tencent.qqlive.downloadproxy.tvkhttpproxy.aidl.TVKCGIVideoInfo;
import com.tencent.qqlive.downloadproxy.tvkhttpproxy.api.TVKTencentDownloadProxy;
import com.tencent.qqlive.downloadproxy.tvkhttpproxy.apiinner.ITVKAdvDownloadListener;
import com.tencent.qqlive.downloadproxy.tvkhttpproxy.apiinner.ITVKCdnPlayListener;
import com.tencent.qqlive.downloadproxy.tvkhttpproxy.apiinner.ITVKPlayListener;
import com.tencent.qqlive.downloadproxy.tvkhttpproxy.apiinner.ITVKPlayManager;
import com.tencent.qqlive.downloadproxy.tvkhttpproxy.apiinner.ITVKPrepareListener;
import com.tencent.qqlive.downloadproxy.tvkhttpproxy.apiinner.ITVKTimeCostReport;
import com.tencent.qqlive.downloadproxy.tvkhttpproxy.apiinner.TVKDownloadProxyConfig;
import com.tencent.qqlive.downloadproxy.tvkhttpproxy.apiinner.TVKPlayDataInfo;
import com.tencent.qqlive.downloadproxy.tvkhttpproxy.model.TVKVinfoResultJson;
import com.tencent.qqlive.downloadproxy.tvkhttpproxy.utils.TVKUtils;
import com.tencent.qqlive.downloadproxy.tvkhttpproxy.utils.TVKVcSystemInfo;
import com.tencent.qqlive.downloadproxy.tvkhttpproxy.vinfo.TVKCGICheckTime;
import com.tencent.qqlive.downloadproxy.tvkhttpproxy.vinfo.TVKCGIReport;
import com.tencent.qqlive.downloadproxy.tvkhttpproxy.vinfo.TVKVinfoCacheManager;
import com.tencent.qqlive.downloadproxy.tvkhttpproxy.vinfo.TVKVinfoRequestJCE;
import com.tencent.qqlive.downloadproxy.tvkhttpproxy.vinfo.TVKVinfoRequestParams;
import com.tencent.qqlive.multimedia.TVKSDKMgr;
import com.tencent.qqlive.multimedia.tvkcommon.config.TVKMediaPlayerConfig;
import com.tencent.qqlive.multimedia.tvkcommon.utils.DeviceUtils;
import com.tencent.qqlive.ona.protocol.jce.TVK_GetInfoResponse;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every public method first checks mPlayManagerAIDL. A manager built with a null binder therefore
 * logs on each call and returns the method's fallback value without doing any local work, except
 * for storing the listener fields in the three set...Listener methods.
 */
public class TVKPlayManager implements ITVKPlayManager {

    private static final String FILE_NAME = "TVKPlayManager.java";

    /**
     * Set once by the constructor and never reassigned here, so a null binder stays null for the
     * life of the object.
     */
    private ITVKPlayManagerAIDL mPlayManagerAIDL = null;
    /**
     * Written by both startOnlineOrOfflinePlay and setPlayListener, so whichever ran last decides
     * where later callbacks go. The stubs built in startOnlineOrOfflinePlay and startPlayByVinfo
     * copy this value when they are created. The setPlayListener stub reads the field again on
     * every callback.
     */
    private ITVKPlayListener mPlayListener = null;
    private ITVKCdnPlayListener mCdnPlayListener = null;
    /**
     * Read on every callback by the stub registered in setPrepareListener, so assigning null here
     * silences prepare events without re-registering anything.
     */
    private ITVKPrepareListener mPrepareListener = null;
    /**
     * Read at callback time by the stub from setAdvDownloadListener; a null value makes
     * onAllAdvDownloadFinish a no-op.
     */
    private ITVKAdvDownloadListener mAdvDownloadListener = null;

    /**
     * Stored by setUpc. getUpc hands it out only when the network class is not 1, and the result
     * goes into both the cache key and the vinfo request.
     */
    private String mUpc = "";
    /**
     * Stored by setCookie and placed in the vinfo cache key, so the same vid and format under
     * different cookies use separate cache entries. The vinfo request itself takes its login
     * cookie from TVKProxyConfig, not from this field.
     */
    private String mCookie = "";

    private final static String TAG = "downloadProxy";
    /**
     * Static, so one counter is shared by every TVKPlayManager in the process. It starts at 100
     * and is incremented before each local vinfo lookup, so the first local request uses play ID
     * 101. The response listener copies the value when it is built, so later increments do not
     * change the ID that listener reports.
     */
    private static int GlobalId = 100;

    /**
     * Calling setUserData here means the device level is both sent to the remote manager and
     * copied into TVKProxyConfig before any playback call. With a null binder the method returns
     * early and no level is pushed.
     */
    public TVKPlayManager(ITVKPlayManagerAIDL aidl) {
        this.mPlayManagerAIDL = aidl;

        if (mPlayManagerAIDL == null) {
            TVKUtils.printTag(FILE_NAME, 0, 6, TAG, "playManagerAIDL is null");
            return;
        } else {
            // A non-positive device level from the player config falls back to
            // DeviceUtils.getDeviceLevel(). The value is sent as a string under
            // "play_capacity_level", and setUserData mirrors it into TVKProxyConfig.
            int iLevel = TVKMediaPlayerConfig.PlayerConfig.vod_device_level.getValue().intValue();

            if (iLevel <= 0) {
                iLevel = DeviceUtils.getDeviceLevel();
            }

            // setUserData takes Map<String, Object>, but the level is stored as a string, e.g.
            // level 3 becomes "3".
            HashMap<String, Object> param = new HashMap<String, Object>();
            param.put("play_capacity_level", Integer.toString(iLevel));

            setUserData(param);
        }
    }

    @Override
    public void setPlayCapacity(int capacity) {
        if (mPlayManagerAIDL == null) {
            TVKUtils.printTag(FILE_NAME, 0, 6, TAG, "mPlayManagerAIDL is null");
            return;
        }

        // Remote failures are swallowed, so the caller cannot tell whether the capacity was
        // applied.
        try {
            mPlayManagerAIDL.setPlayCapacity(capacity);
        } catch (Throwable e) {

        }
    }

    /**
     * Chooses between two paths. The local JCE vinfo path goes through startPlay. Otherwise the
     * call is forwarded to the remote manager with a wrapping listener. On the remote path a
     * non-positive play ID or any failure reaches the caller as a RemoteException, even though the
     * signature declares none. Returns 0 only when the binder is missing.
     */
    @Override
    public synchronized int startOnlineOrOfflinePlay(Context context, int dlType, String defaultCdn, String vid, String format,
                                                     boolean isCharge, boolean hasKey, int playMode, ITVKPlayListener playListener, Map<String, String> extraParams, Map<String, String> requestExtParams) {
        if (mPlayManagerAIDL == null) {
            TVKUtils.printTag(FILE_NAME, 0, 6, TAG, "mPlayManagerAIDL is null");
            return 0;
        }

        // A null listener is only logged. The call goes on, and the remote side receives a null
        // listener stub.
        if (playListener == null) {
            TVKUtils.printTag(FILE_NAME, 0, 6, TAG, "playListener is null");
        }

        // Assigned before the routing decision, so a later setPlayListener or
        // startOnlineOrOfflinePlay call replaces it on both paths.
        mPlayListener = playListener;

        // Both maps are replaced with empty maps when null, because startPlay dereferences them
        // without null checks (extendInfo.get("play_sequence_id") and
        // requestExtParams.get("previd")).
        if (null == extraParams)
            extraParams = new HashMap<String, String>();

        if (null == requestExtParams)
            requestExtParams = new HashMap<String, String>();

        // dlType 100 always goes to the remote manager. Videos that are offline records or can be
        // downloaded and played also go remote, as does everything when JCE is off. Both checks
        // are remote calls that return false on failure, which sends the call down the local path.
        if (TVKDownloadProxyConfig.getInstance().getIsJce() && (!isOfflineRecord(vid, format) && !isCanDownloadAndPlay(vid, format)) && (dlType != 100)) {
            int offlineType;

            // A dlType of 0 is sent to the local path as 3; any other value passes through
            // unchanged. For example, dlType 0 gives offlineType 3, and dlType 2 stays 2.
            if (0 == dlType) {
                offlineType = 3;
            } else {
                offlineType = dlType;
            }

            // On this path the returned value is the new GlobalId, returned before the vinfo
            // request has completed. Results and errors arrive later through playListener.
            return startPlay(context, offlineType, vid, format, isCharge, hasKey, playMode, playListener, extraParams, requestExtParams);
        }

        // Stays null when mPlayListener is null, so the remote manager then has no callback target
        // for this play.
        ITVKPlayListenerAIDL listenerAIDL = null;

        try {
            if (mPlayListener != null) {
                // The stub copies mPlayListener into its own field when created. Replacing
                // mPlayListener afterwards does not redirect callbacks that the remote side sends
                // to this stub.
                listenerAIDL = new ITVKPlayListenerAIDL.Stub() {
                    private ITVKPlayListener listener = mPlayListener;

                    @Override
                    public void onPlayProgress(long currendPosition, long duration)
                            throws RemoteException {
                        listener.onPlayProgress(currendPosition, duration);
                    }

                    // The remote side sends play data as a raw string, which is turned into
                    // TVKPlayDataInfo before it reaches the listener.
                    @Override
                    public void onPlayInfoData(int playId, String infoData, String data) throws RemoteException {
                        TVKPlayDataInfo success_data = new TVKPlayDataInfo(data);
                        listener.onPlayInfoData(playId, infoData, success_data);
                    }

                    @Override
                    public void onPlayInfoSuccess(int playId, TVKCGIVideoInfo cgiVideoInfo) throws RemoteException {
                        listener.onPlayInfoSuccess(playId, cgiVideoInfo);
                    }

                    @Override
                    public void onPlayInfoError(int playId, String errorCode, String errorMsg)
                            throws RemoteException {
                        listener.onPlayInfoError(playId, errorCode, errorMsg);

                    }

                    @Override
                    public void onPlayError(int playId, int errCode, String errMsg)
                            throws RemoteException {
                        listener.onPlayError(playId, errCode, errMsg);

                    }

                    @Override
                    public long getPlayerBufferLength() throws RemoteException {
                        return listener.getPlayerBufferLength();
                    }

                    @Override
                    public long getCurrentPosition() throws RemoteException {
                        return listener.getCurrentPosition();
                    }

                    @Override
                    public int getCurrentPlayClipNo() throws RemoteException {
                        return listener.getCurrentPlayClipNo();
                    }

                    @Override
                    public long getAdvRemainTime() throws RemoteException {
                        return listener.getAdvRemainTime();
                    }

                    @Override
                    public void onCurrentPlayClipDownLoadFinish(int playerId, int clipNo) {
                        listener.onCurrentPlayClipDownLoadFinish(playerId, clipNo);
                    }

                    @Override
                    public void onCurrentPlayClipConnectFailed(int clipNo) {
                        listener.onCurrentPlayClipConnectFailed(clipNo);
                    }

                    @Override
                    public void onCurrentPlayClipConnectSuccess(int clipNo) {
                        listener.onCurrentPlayClipConnectSuccess(clipNo);
                    }

                    @Override
                    public void onCurrentVideoAllDownloadFinish(int playerId) {
                        listener.onCurrentVideoAllDownloadFinish(playerId);
                    }

                    @Override
                    public void onLoopVideoStartPlay(String playUrl) {
                        listener.onLoopAdvStartPlay(playUrl);
                    }

                    @Override
                    public void onLoopAdvStartPlay(String playUrl) {
                        listener.onLoopAdvStartPlay(playUrl);
                    }

                    @Override
                    public void onPlayByUrlError(String format, String errCode) {
                        listener.onPlayByUrlError(format, errCode);
                    }

                    @Override
                    public void onPlayRequestError(String errUrl, int errCode) {
                        listener.onPlayRequestError(errUrl, errCode);
                    }

                    // Spreads the list into the listener's three-argument form and fills missing
                    // slots with null, e.g. a two-item list [a, b] becomes (type, a, b, null). An
                    // empty list or one with more than three items is dropped without calling the
                    // listener.
                    @Override
                    public void onPlayCallback(int type, List data) {
                        if (data.isEmpty()) {
                            return;
                        }
                        if (data.size() == 1) {
                            listener.onPlayCallback(type, data.get(0), null, null);
                        } else if (data.size() == 2) {
                            listener.onPlayCallback(type, data.get(0), data.get(1), null);
                        } else if (data.size() == 3) {
                            listener.onPlayCallback(type, data.get(0), data.get(1), data.get(2));
                        } else {
                            return;
                        }
                    }

                    // CDN URLs are not passed to the listener. They are stored in
                    // TVKDownloadProxyAIDLHelper, which getCurrentPlayCDNURL reads from. A null
                    // URL is ignored.
                    @Override
                    public void onCurrentPlayCDNURLCallBack(int type, String cdnurl) {
                        if (cdnurl == null) {
                            return;
                        }

                        TVKDownloadProxyAIDLHelper.getInstance().setCurrentPlayURL(type, cdnurl);
                    }

                    @Override
                    public String getPlayInfo(int type) {
                        return listener.getPlayInfo(type);
                    }

                };
            }

            // The remote manager returns the play ID, and any value of 0 or less counts as
            // failure.
            int playId = mPlayManagerAIDL.startOnlineOrOfflinePlay(dlType, defaultCdn, vid, format, isCharge, hasKey, playMode, listenerAIDL, extraParams, requestExtParams);
            // The RemoteException thrown here is caught by the catch below and replaced by a new
            // one. Callers see the same exception type for a bad play ID as for a binder failure.
            if (playId <= 0) {
                TVKUtils.printTag(FILE_NAME, 0, 6, TAG, "startOnlineOrOfflinePlay return error");
                throw new RemoteException();
            }

            return playId;
        } catch (Throwable e) {
            // sneakyThrow lets the checked RemoteException leave a method that does not declare
            // it. The throw keyword only satisfies the compiler, because sneakyThrow never
            // returns.
            throw sneakyThrow(new RemoteException());
        }
    }

    /**
     * Fetches video info locally and starts playback with it. The keyMap string is the cache key.
     * playMode, possibly forced by previd, decides whether the cache may be used. On a cache hit,
     * startPlayByVinfo is called right away. Otherwise a JCE request is sent, and its listener
     * caches the result, reports timing and calls startPlayByVinfo, or reports the error to
     * playListener. Either way the method returns the fresh GlobalId.
     */
    private synchronized int startPlay(Context context, int offlineType, String vid, String formatId, boolean isCharge,
                                       boolean hasKey, int playMode, ITVKPlayListener playListener, Map extendInfo, Map requestExtParams) {
        TVKUtils.printTag(FILE_NAME, 0, 4, TAG, "[yhl_test]startPlay start:vid:" + vid + ",format:" + formatId);

        // The key is the HashMap's toString(), so every field that goes in here changes the cache
        // key. This includes upc, cookie and, when present, hevclv. Two calls with equal values
        // produce the same key string.
        Map keyMap = new HashMap();
        keyMap.put("upc", getUpc());
        keyMap.put("vid", vid);
        keyMap.put("format", formatId);
        keyMap.put("ischarge", Boolean.toString(isCharge));
        keyMap.put("dltype", Integer.toString(offlineType));
        keyMap.put("cookie", mCookie);

        if (requestExtParams != null && requestExtParams.containsKey("hevclv")) {
            keyMap.put("hevclv", requestExtParams.get("hevclv"));
        }

        // A non-empty previd forces playMode 2, which turns off cache reuse below, whatever mode
        // the caller passed.
        if (requestExtParams != null && requestExtParams.containsKey("previd") && !TextUtils.isEmpty((String) requestExtParams.get("previd"))) {
            playMode = 2;
        }

        // Values of playMode other than 0 to 3 keep this default of true and so allow cache reuse.
        boolean getUrlInfo = true;

        switch (playMode) {
            case 0:
                // In mode 0 the cache is skipped for charged videos, for format "fhd" and whenever
                // getUpc() returns a non-empty value. For example, a free "hd" video on network
                // class 1 (empty UPC) may use the cache.
                if (isCharge || "fhd".equals(formatId) || !TextUtils.isEmpty(getUpc())) {
                    getUrlInfo = false;
                }
                break;
            case 1:
                getUrlInfo = true;
                break;
            case 2:
                getUrlInfo = false;
                break;
            case 3:
                getUrlInfo = false;
                break;
        }

        //更新globalid
        updateGlobalID();

        // updateGlobalID has already run, so a cache hit and a network request both use the new
        // ID. An empty vid skips the cache and goes straight to a request.
        if (getUrlInfo && !TextUtils.isEmpty(vid)) {
            // A cached result is reused only when its result.errCode is 0. It is also stored under the new
            // GlobalId, so the startPlayByVinfo stub can look it up by play ID.
            TVK_GetInfoResponse response = TVKVinfoCacheManager.getInstance().getVinfoResult(keyMap.toString());
            if (response != null && response.result.errCode == 0) {
                TVKVinfoCacheManager.getInstance().setVinfoResult(GlobalId, response);
                TVKVinfoResultJson cachedJson = new TVKVinfoResultJson(response);
                return startPlayByVinfo(context, GlobalId, (0 == offlineType) ? 3 : offlineType, "", vid, formatId, playListener, extendInfo, cachedJson.toString());
            }
        }

        // Both values come from TVKUserDataManager at request time, so they are not part of the
        // cache key.
        String onlineSdtfrom = TVKUserDataManager.getInstance().getOnlineSdtfrom();
        String onlineSdtfrom_2fd = TVKUserDataManager.getInstance().getOnlineSdtfrom_2fd();
        // requestType 1 and drm 8 are fixed for this path. upc is read again through getUpc, so it
        // matches the key only if the network class has not changed since keyMap was built.
        final TVKVinfoRequestParams vinfoRequestParams = new TVKVinfoRequestParams.VInfoRequestParasBuilder(vid)
                .format(formatId)
                .dlType(offlineType)
                .isCharge(isCharge ? 1 : 0)
                .requestType(1)
                .drm(8)
                .sdtFrom(onlineSdtfrom)
                .fd(onlineSdtfrom_2fd)
                .loginCookie(TVKProxyConfig.getInstance().getCookie())
                .extraParamsMap(requestExtParams)
                .upc(getUpc())
                .build();

        // Final copies let the anonymous response listener capture the arguments. The request
        // object is reused by the listener for its retries.
        final TVKVinfoRequestJCE vinfoRequestJCE = new TVKVinfoRequestJCE();
        final Context finalContext = context;
        final Map finalExtendInfo = extendInfo;
        final Map finalRequestExtParams = requestExtParams;
        final String finalVid = vid;
        final String finalFormatId = formatId;
        final boolean finalIsCharge = isCharge;
        final int finalOfflineType = offlineType;
        final Map finalKeyMap = keyMap;
        final ITVKPlayListener finalPlayListener = playListener;
        TVKSDKMgr.ResponseListener jceListener = new TVKSDKMgr.ResponseListener() {

            // Decremented once for each valid response before the retry check. Responses one, two
            // and three leave 2, 1 and 0, and each may trigger a retry. The fourth leaves -1 and
            // falls through. So there are at most three retries and four requests in all.
            private int tryCnt = 3;
            // Copied from the static counter when the listener is built, just after
            // updateGlobalID, so it equals the ID this method returns.
            private int playId = GlobalId;
            // Set when the listener is built, so the reported duration covers all retries up to
            // the final response.
            private long startRequestTime = System.currentTimeMillis();

            @Override
            public void onResponse(int errCode, Object jceRequestBase) {
                TVKUtils.printTag(FILE_NAME, 0, 4, TAG, "[yhl_test]startPlay jce getvinfo response:errcode:" + errCode + ",response:" + (jceRequestBase != null ? new TVKVinfoResultJson((TVK_GetInfoResponse) jceRequestBase).toString() : "null"));
                // Only a non-null TVK_GetInfoResponse counts as an answer. Anything else,
                // including null, goes to the error branch with errCode.
                if (jceRequestBase != null && (jceRequestBase instanceof TVK_GetInfoResponse)) {
                    tryCnt--;
                    TVK_GetInfoResponse response = (TVK_GetInfoResponse) jceRequestBase;

                    //checkCode请求checktime
                    if ((response.result.errCode == 85) && (response.result.extendedCode == -3) && (tryCnt >= 0)) {
                        // For result errCode 85 with extendedCode -3, the response's serverTime
                        // and randKey are copied into TVKCGICheckTime's static fields, together
                        // with the local elapsedRealtime. The same request is then sent again with
                        // this listener. Nothing is reported or cached for the retried response.
                        TVKCGICheckTime.mServerTime = response.result.serverTime;
                        TVKCGICheckTime.mRandKey = response.result.randKey;
                        TVKCGICheckTime.mElapsedRealTime = SystemClock.elapsedRealtime();

                        // The retry takes previd and flowId from requestExtParams, while the first
                        // request took its second id argument from extendInfo's
                        // "play_sequence_id".
                        vinfoRequestJCE.request(vinfoRequestParams, (String) finalRequestExtParams.get("previd"), (String) finalRequestExtParams.get("flowId"), finalRequestExtParams, this);
                        return;
                    }

                    // Reported for every final response, including ones whose result.errCode is
                    // not 0.
                    TVKCGIReport.getInstance().Report(TVKTencentDownloadProxy.getApplicationContext(), 1,
                            0, finalVid, finalFormatId,
                            finalIsCharge ? 1 : 0,
                            System.currentTimeMillis() - startRequestTime, 2, 0,
                            response.result.errCode, response.result.extendedCode, 2, TVKPlayManager.this.getCurrentVersion());

                    // The response is cached under two keys. The key string lets a later startPlay
                    // with the same key skip the request, and the playId entry is what the
                    // startPlayByVinfo stub and stopPlay look up. stopPlay removes only the playId
                    // entry.
                    TVKVinfoCacheManager.getInstance().setVinfoResult(finalKeyMap.toString(), response);
                    TVKVinfoCacheManager.getInstance().setVinfoResult(playId, response);

                    TVKVinfoResultJson json = new TVKVinfoResultJson(response);

                    // The value returned by startPlayByVinfo is dropped, because the caller
                    // already received playId from startPlay. A remote failure here shows up only
                    // as a 0 that nobody sees.
                    startPlayByVinfo(finalContext, playId, finalOfflineType, "",
                            finalVid, finalFormatId, finalPlayListener, finalExtendInfo, json.toString());
                } else {

                    // On this path the error code passed in as the listener argument is reported,
                    // and the result fields are sent as zeros.
                    TVKCGIReport.getInstance().Report(TVKTencentDownloadProxy.getApplicationContext(), 1,
                            0, finalVid, finalFormatId,
                            finalIsCharge ? 1 : 0,
                            System.currentTimeMillis() - startRequestTime, 0, errCode, 0, 0, 2, TVKPlayManager.this.getCurrentVersion());

                    if (finalPlayListener != null) {
                        // The error string puts the request error after two fixed numbers. For
                        // example, errCode = 5 gives "101;1403000.5". The second argument is always
                        // null on this path.
                        finalPlayListener.onPlayInfoError(playId, String.format("%d;%d.%d",
                                101,
                                1403000,
                                errCode), null);
                    }
                }
            }
        };

        TVKUtils.printTag(FILE_NAME, 0, 4, TAG, "[yhl_test]startPlay jce getvinfo start:vid:" + vid + ",format:" + formatId + ",preVid:" + (requestExtParams == null ? "null" : (String) requestExtParams.get("previd")));

        // requestExtParams and extendInfo are dereferenced without null checks.
        // startOnlineOrOfflinePlay, the only caller here, has already replaced a null map with an
        // empty one.
        vinfoRequestJCE.request(vinfoRequestParams, (String) requestExtParams.get("previd"), (String) extendInfo.get("play_sequence_id"), requestExtParams, jceListener);

        //按globalid记录回调，stopPlay时取消
        TVKVinfoRequestJCE.addResponseCallBack(Integer.toString(GlobalId), jceListener);

        // This is the ID under which the pending listener is registered and under which a
        // successful response will be cached. stopPlay uses it to cancel the request.
        return GlobalId;
    }

    /**
     * Network class 1 yields an empty UPC. Every other class returns mUpc, which is itself ""
     * until setUpc is called.
     */
    private String getUpc() {
        int netType = TVKVcSystemInfo.getNetworkClass(TVKTencentDownloadProxy.getApplicationContext());
        if (netType != 1) {
            TVKUtils.printTag(FILE_NAME, 0, 4, TAG, "not wifi");
            return mUpc;
        } else {
            return "";
        }
    }

    /**
     * Forwards ready video-info JSON to the remote manager. Returns the remote result, or 0 when
     * the binder is missing or the call fails. The wrapping stub is built from the mPlayListener
     * field, not from the playListener argument; without a stored listener the remote side gets
     * null. The cached response for playId fills gaps in two callbacks.
     */
    @Override
    public int startPlayByVinfo(Context context, int playId, int mediaType, String serverIp,
                                String vid, String formatId, ITVKPlayListener playListener, Map<String, String> extendInfo, String info) {
        if (mPlayManagerAIDL == null) {
            TVKUtils.printTag(FILE_NAME, 0, 6, TAG, "mPlayManagerAIDL is null");
            return 0;
        }

        TVKUtils.printTag(FILE_NAME, 0, 4, TAG, "startPlayByVinfo start:vid:" + vid + ",format:" + formatId + ",playId" + playId);

        ITVKPlayListenerAIDL listenerAIDL = null;

        if (mPlayListener != null) {
            listenerAIDL = new ITVKPlayListenerAIDL.Stub() {
                private ITVKPlayListener listener = mPlayListener;

                @Override
                public void onPlayProgress(long currendPosition, long duration)
                        throws RemoteException {
                    listener.onPlayProgress(currendPosition, duration);
                }

                // When the remote side sends no info string, the cached TVK_GetInfoResponse for
                // this playId is passed to the listener in its place. If nothing was cached for
                // the ID, the cache's answer for a missing entry is passed on unchanged.
                @Override
                public void onPlayInfoData(int playId, String infoData, String data) throws RemoteException {
                    TVKPlayDataInfo success_data = new TVKPlayDataInfo(data);
                    if (TextUtils.isEmpty(infoData)) {
                        TVK_GetInfoResponse response = TVKVinfoCacheManager.getInstance().getVinfoResult(playId);
                        listener.onPlayInfoData(playId, response, success_data);
                    } else {
                        listener.onPlayInfoData(playId, infoData, success_data);
                    }
                }

                // Success notifications are dropped on this path; the listener learns of success
                // through onPlayInfoData.
                @Override
                public void onPlayInfoSuccess(int playId, TVKCGIVideoInfo cgiVideoInfo) throws RemoteException {

                }

                @Override
                public void onPlayInfoError(int playId, String errorCode, String errorMsg)
                        throws RemoteException {
                    // An empty errorMsg makes the stub ask the remote manager for the error-code
                    // string. If one comes back, it goes to the listener together with the cached
                    // response. If the lookup returns "" (which includes a failed lookup), the
                    // original arguments are forwarded.
                    if (TextUtils.isEmpty(errorMsg)) {
                        String str = TVKPlayManager.this.getPlayErrorCodeStr(playId);
                        if (!TextUtils.isEmpty(str)) {
                            TVK_GetInfoResponse getInfoResp = TVKVinfoCacheManager.getInstance().getVinfoResult(playId);
                            listener.onPlayInfoError(playId, str, getInfoResp);
                        } else {
                            listener.onPlayInfoError(playId, errorCode, errorMsg);
                        }
                    } else {
                        listener.onPlayInfoError(playId, errorCode, errorMsg);
                    }
                }

                @Override
                public void onPlayError(int playId, int errCode, String errMsg)
                        throws RemoteException {
                    listener.onPlayError(playId, errCode, errMsg);
                }

                @Override
                public long getPlayerBufferLength() throws RemoteException {
                    return listener.getPlayerBufferLength();
                }

                @Override
                public long getCurrentPosition() throws RemoteException {
                    return listener.getCurrentPosition();
                }

                @Override
                public int getCurrentPlayClipNo() throws RemoteException {
                    return listener.getCurrentPlayClipNo();
                }

                @Override
                public long getAdvRemainTime() throws RemoteException {
                    return listener.getAdvRemainTime();
                }

                @Override
                public void onCurrentPlayClipDownLoadFinish(int playerId, int clipNo) {
                    listener.onCurrentPlayClipDownLoadFinish(playerId, clipNo);
                }

                @Override
                public void onCurrentPlayClipConnectFailed(int clipNo) {
                    listener.onCurrentPlayClipConnectFailed(clipNo);
                }

                @Override
                public void onCurrentPlayClipConnectSuccess(int clipNo) {
                    listener.onCurrentPlayClipConnectSuccess(clipNo);
                }

                @Override
                public void onCurrentVideoAllDownloadFinish(int playerId) {
                    listener.onCurrentVideoAllDownloadFinish(playerId);
                }

                @Override
                public void onLoopVideoStartPlay(String playUrl) {
                    listener.onLoopAdvStartPlay(playUrl);
                }

                @Override
                public void onLoopAdvStartPlay(String playUrl) {
                    listener.onLoopAdvStartPlay(playUrl);
                }

                @Override
                public void onPlayByUrlError(String format, String errCode) {
                    listener.onPlayByUrlError(format, errCode);
                }

                @Override
                public void onPlayRequestError(String errUrl, int errCode) {
                    listener.onPlayRequestError(errUrl, errCode);
                }

                @Override
                public void onPlayCallback(int type, List data) {
                    if (data.isEmpty()) {
                        return;
                    }
                    if (data.size() == 1) {
                        listener.onPlayCallback(type, data.get(0), null, null);
                    } else if (data.size() == 2) {
                        listener.onPlayCallback(type, data.get(0), data.get(1), null);
                    } else if (data.size() == 3) {
                        listener.onPlayCallback(type, data.get(0), data.get(1), data.get(2));
                    } else {
                        return;
                    }
                }

                @Override
                public void onCurrentPlayCDNURLCallBack(int type, String cdnurl) {
                    if (cdnurl == null) {
                        return;
                    }

                    TVKDownloadProxyAIDLHelper.getInstance().setCurrentPlayURL(type, cdnurl);
                }

                @Override
                public String getPlayInfo(int type) {
                    return listener.getPlayInfo(type);
                }
            };
        }
        try {
            // Any failure, including a remote exception, becomes 0, which is the same value as the
            // missing-binder case.
            return mPlayManagerAIDL.startPlayByVinfo(playId, mediaType, serverIp,
                    vid, formatId, listenerAIDL, extendInfo, info);
        } catch (Throwable e) {
            return 0;
        }
    }

    @Override
    public int getDlnaUrl(Context context, ITVKPlayListener playListener, int fileNo, String vid, String vidPwd, String cdn,
                          boolean newType, boolean hasCharge, String formatId, Map extendInfo) {
        if (mPlayManagerAIDL == null) {
            TVKUtils.printTag(FILE_NAME, 0, 6, TAG, "mPlayManagerAIDL is null");
            return 0;
        }

        try {
            // Only the arguments from fileNo on are sent to the remote manager.
            return mPlayManagerAIDL.getDlnaUrl(fileNo, vid, vidPwd, cdn, newType, hasCharge, formatId, extendInfo);
        } catch (Throwable e) {
            return 0;
        }
    }

    @Override
    public String startAdvPlay(String referenceFileName) {
        if (mPlayManagerAIDL == null) {
            TVKUtils.printTag(FILE_NAME, 0, 6, TAG, "mPlayManagerAIDL is null");
            return null;
        }

        // Unlike most forwarding methods here, a remote failure is rethrown as RemoteException
        // instead of being turned into null. null is returned only for a missing binder.
        try {
            return mPlayManagerAIDL.startAdvPlay(referenceFileName);
        } catch (Throwable e) {
            throw sneakyThrow(new RemoteException());
        }
    }

    /**
     * Stops a play by ID and clears the local state tied to it. The order matters: the remote stop
     * comes first, and its failure is swallowed by the inner catch so local cleanup still runs.
     * Then the cached vinfo and play data for the ID are removed, the pending JCE listener is
     * cancelled and its mapping deleted. The key-string cache entry written by startPlay is kept.
     */
    @Override
    public void stopPlay(int fileNo) {
        if (mPlayManagerAIDL == null) {
            TVKUtils.printTag(FILE_NAME, 0, 6, TAG, "mPlayManagerAIDL is null");
            return;
        }

        try {
            try {
                mPlayManagerAIDL.stopPlay(fileNo);
            } catch (Throwable e) {

            }

            //删除缓存vinfo
            TVKVinfoCacheManager.getInstance().removeVinfoResult(fileNo);
            // Clears play data the AIDL helper keeps for this ID.
            TVKDownloadProxyAIDLHelper.getInstance().removePlayDataInfo(fileNo);

            // The lookup may return null for an ID that never used the local vinfo path. That null
            // is still put into the cancel list.
            TVKSDKMgr.ResponseListener listener = TVKVinfoRequestJCE.getResponseCallBack(Integer.toString(fileNo));
            // Cancelling is skipped when TVKTencentDownloadProxy has no network listener, but the
            // mapping below is deleted in either case.
            if (TVKTencentDownloadProxy.getJceNetWorkUtilsListener() != null) {
                List<TVKSDKMgr.ResponseListener> removeList = new ArrayList<TVKSDKMgr.ResponseListener>();
                removeList.add(listener);
                TVKTencentDownloadProxy.getJceNetWorkUtilsListener().cancelListeners(removeList);
            }

            //删除映射
            TVKVinfoRequestJCE.deleteResponseCallBack(Integer.toString(fileNo));
        } catch (Throwable e) {

        }
    }

    @Override
    public void stopAllPlay() {

    }

    @Override
    public void prepareMP4(int fileNo) {
        if (mPlayManagerAIDL == null) {
            TVKUtils.printTag(FILE_NAME, 0, 6, TAG, "mPlayManagerAIDL is null");
            return;
        }

        try {
            mPlayManagerAIDL.prepareMP4(fileNo);
        } catch (Throwable e) {

        }
    }

    @Override
    public String buildPlayURLMP4(int clipNo, boolean tryCdnUrl) {
        if (mPlayManagerAIDL == null) {
            TVKUtils.printTag(FILE_NAME, 0, 6, TAG, "mPlayManagerAIDL is null");
            return null;
        }

        try {
            return mPlayManagerAIDL.buildPlayURLMP4(clipNo, tryCdnUrl);
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    public String[] buildPlayURLMP4Back(int fileNo) {
        if (mPlayManagerAIDL == null) {
            TVKUtils.printTag(FILE_NAME, 0, 6, TAG, "mPlayManagerAIDL is null");
            return null;
        }

        try {
            return mPlayManagerAIDL.buildPlayURLMP4Back(fileNo);
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    public String buildCaptureImageURLMP4(int clipNo, boolean dispatcher) {
        if (mPlayManagerAIDL == null) {
            TVKUtils.printTag(FILE_NAME, 0, 6, TAG, "mPlayManagerAIDL is null");
            return null;
        }

        try {
            return mPlayManagerAIDL.buildCaptureImageURLMP4(clipNo, dispatcher);
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    public int getErrorCode(int fileNo) {
        if (mPlayManagerAIDL == null) {
            TVKUtils.printTag(FILE_NAME, 0, 6, TAG, "mPlayManagerAIDL is null");
            return -1;
        }

        try {
            return mPlayManagerAIDL.getErrorCode(fileNo);
        } catch (Throwable e) {
            return -1;
        }
    }

    @Override
    public boolean isLocalVideo(int clipNo) {
        if (mPlayManagerAIDL == null) {
            TVKUtils.printTag(FILE_NAME, 0, 6, TAG, "mPlayManagerAIDL is null");
            return false;
        }

        try {
            return mPlayManagerAIDL.isLocalVideo(clipNo);
        } catch (Throwable e) {
            return false;
        }
    }

    @Override
    public boolean isPermitForceOnline(int clipNo) {
        if (mPlayManagerAIDL == null) {
            TVKUtils.printTag(FILE_NAME, 0, 6, TAG, "mPlayManagerAIDL is null");
            return false;
        }

        try {
            return mPlayManagerAIDL.isPermitForceOnline(clipNo);
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Offsets are read through TVKDownloadProxyAIDLHelper, which receives the binder. Any failure
     * gives 0.
     */
    @Override
    public long getCurrentOffset(int clipNo) {
        if (mPlayManagerAIDL == null) {
            TVKUtils.printTag(FILE_NAME, 0, 6, TAG, "mPlayManagerAIDL is null");
            return 0;
        }

        try {
            return TVKDownloadProxyAIDLHelper.getInstance().getCurrentOffset(mPlayManagerAIDL, clipNo);
        } catch (Throwable e) {
            return 0;
        }
    }

    @Override
    public long getCurrentDuration(int fileNo) {
        return 0;
    }

    @Override
    public long getTotalOffset(int clipNo) {
        if (mPlayManagerAIDL == null) {
            TVKUtils.printTag(FILE_NAME, 0, 6, TAG, "mPlayManagerAIDL is null");
            return 0;
        }

        try {
            return mPlayManagerAIDL.getTotalOffset(clipNo);
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * The field is stored before the binder check, so it is kept even when nothing can be
     * registered. Each call registers a new stub with the remote manager.
     */
    @Override
    public void setAdvDownloadListener(final ITVKAdvDownloadListener listener) {
        mAdvDownloadListener = listener;

        if (mPlayManagerAIDL == null) {
            TVKUtils.printTag(FILE_NAME, 0, 6, TAG, "mPlayManagerAIDL is null");
            return;
        }

        try {
            ITVKAdvDownloadListenerAIDL listenerAIDL = new ITVKAdvDownloadListenerAIDL.Stub() {

                @Override
                public void onAllAdvDownloadFinish() throws RemoteException {
                    // The field is read when the callback arrives, so the listener current at that
                    // time is notified, not the one passed when the stub was made.
                    if (mAdvDownloadListener == null) {
                        return;
                    }

                    mAdvDownloadListener.onAllAdvDownloadFinish();
                }
            };

            mPlayManagerAIDL.setAdvDownloadListener(listenerAIDL);
        } catch (Throwable e) {

        }
    }

    /**
     * Every stub method reads mPlayListener at call time. A later assignment to the field,
     * including the one in startOnlineOrOfflinePlay, therefore changes the target without
     * registering again. With a null field, void callbacks are ignored, numeric getters return 0
     * and getPlayInfo returns null.
     */
    @Override
    public void setPlayListener(final ITVKPlayListener listener) {
        mPlayListener = listener;

        if (mPlayManagerAIDL == null) {
            TVKUtils.printTag(FILE_NAME, 0, 6, TAG, "mPlayManagerAIDL || listener is null");
            return;
        }

        try {
            final ITVKPlayListenerAIDL listenerAIDL = new ITVKPlayListenerAIDL.Stub() {

                @Override
                public void onPlayProgress(long currendPosition, long duration) throws RemoteException {
                    if (mPlayListener == null) {
                        return;
                    }

                    mPlayListener.onPlayProgress(currendPosition, duration);
                }

                @Override
                public void onPlayInfoData(int playId, String infoData, String data) throws RemoteException {
                    if (mPlayListener == null) {
                        return;
                    }

                    // The raw data string is turned into TVKPlayDataInfo, as in the other stubs.
                    TVKPlayDataInfo success_data = new TVKPlayDataInfo(data);
                    mPlayListener.onPlayInfoData(playId, infoData, success_data);
                }

                @Override
                public void onPlayInfoSuccess(int playId, TVKCGIVideoInfo cgiVideoInfo) throws RemoteException {
                    if (mPlayListener == null) {
                        return;
                    }

                    mPlayListener.onPlayInfoSuccess(playId, cgiVideoInfo);
                }

                @Override
                public void onPlayInfoError(int playId, String errorCode, String errorMsg) throws RemoteException {
                    if (mPlayListener == null) {
                        return;
                    }

                    mPlayListener.onPlayInfoError(playId, errorCode, errorMsg);
                }

                @Override
                public void onPlayError(int playId, int errCode, String errMsg) throws RemoteException {
                    if (mPlayListener == null) {
                        return;
                    }

                    mPlayListener.onPlayError(playId, errCode, errMsg);
                }

                @Override
                public long getPlayerBufferLength() throws RemoteException {
                    if (mPlayListener == null) {
                        return 0;
                    }

                    return mPlayListener.getPlayerBufferLength();
                }

                @Override
                public long getCurrentPosition() throws RemoteException {
                    if (mPlayListener == null) {
                        return 0;
                    }

                    return mPlayListener.getCurrentPosition();
                }

                @Override
                public int getCurrentPlayClipNo() throws RemoteException {
                    if (mPlayListener == null) {
                        return 0;
                    }

                    return mPlayListener.getCurrentPlayClipNo();
                }

                @Override
                public long getAdvRemainTime() throws RemoteException {
                    if (mPlayListener == null) {
                        return 0;
                    }

                    return mPlayListener.getAdvRemainTime();
                }

                @Override
                public void onCurrentPlayClipDownLoadFinish(int playerId, int clipNo) {
                    if (mPlayListener == null) {
                        return;
                    }

                    mPlayListener.onCurrentPlayClipDownLoadFinish(playerId, clipNo);
                }

                @Override
                public void onCurrentPlayClipConnectFailed(int clipNo) {
                    if (mPlayListener == null) {
                        return;
                    }

                    mPlayListener.onCurrentPlayClipConnectFailed(clipNo);
                }

                @Override
                public void onCurrentPlayClipConnectSuccess(int clipNo) {
                    if (mPlayListener == null) {
                        return;
                    }

                    mPlayListener.onCurrentPlayClipConnectSuccess(clipNo);
                }

                @Override
                public void onCurrentVideoAllDownloadFinish(int playerId) {
                    if (mPlayListener == null) {
                        return;
                    }

                    mPlayListener.onCurrentVideoAllDownloadFinish(playerId);
                }

                @Override
                public void onLoopVideoStartPlay(String playUrl) {
                    if (mPlayListener == null) {
                        return;
                    }

                    mPlayListener.onLoopAdvStartPlay(playUrl);
                }

                @Override
                public void onLoopAdvStartPlay(String playUrl) {
                    if (mPlayListener == null) {
                        return;
                    }

                    mPlayListener.onLoopAdvStartPlay(playUrl);

                }

                @Override
                public void onPlayByUrlError(String format, String errCode) {
                    if (mPlayListener == null) {
                        return;
                    }

                    mPlayListener.onPlayByUrlError(format, errCode);
                }

                @Override
                public void onPlayRequestError(String errUrl, int errCode) {
                    if (mPlayListener == null) {
                        return;
                    }

                    mPlayListener.onPlayRequestError(errUrl, errCode);
                }

                @Override
                public void onPlayCallback(int type, List data) {
                    if (mPlayListener == null) {
                        return;
                    }

                    if (data.isEmpty()) {
                        return;
                    }
                    if (data.size() == 1) {
                        mPlayListener.onPlayCallback(type, data.get(0), null, null);
                    } else if (data.size() == 2) {
                        mPlayListener.onPlayCallback(type, data.get(0), data.get(1), null);
                    } else if (data.size() == 3) {
                        mPlayListener.onPlayCallback(type, data.get(0), data.get(1), data.get(2));
                    } else {
                        return;
                    }
                }

                // CDN URLs are recorded in the helper even when no play listener is set, because
                // this method does not check mPlayListener.
                @Override
                public void onCurrentPlayCDNURLCallBack(int type, String cdnurl) {
                    if (cdnurl == null) {
                        return;
                    }

                    TVKDownloadProxyAIDLHelper.getInstance().setCurrentPlayURL(type, cdnurl);
                }

                @Override
                public String getPlayInfo(int type) {
                    if (mPlayListener == null) {
                        return null;
                    }

                    return mPlayListener.getPlayInfo(type);
                }
            };

            // The stub is registered even when listener is null, so the remote side keeps calling
            // it and the null checks above drop the events.
            mPlayManagerAIDL.setPlayListener(listenerAIDL);
        } catch (Throwable e) {

        }
    }

    /**
     * Same pattern as setPlayListener. The stub reads mPrepareListener on each event, and a null
     * listener is logged but still registered, so events are simply dropped.
     */
    @Override
    public void setPrepareListener(final ITVKPrepareListener listener) {
        mPrepareListener = listener;

        if (mPlayManagerAIDL == null) {
            TVKUtils.printTag(FILE_NAME, 0, 6, TAG, "mPlayManagerAIDL is null");
            return;
        }

        if (listener == null) {
            TVKUtils.printTag(FILE_NAME, 0, 6, TAG, "prepareListener is null");
        }

        try {
            ITVKPrepareListenerAIDL prepareListenerAIDL = new ITVKPrepareListenerAIDL.Stub() {

                @Override
                public void onPrepareOK(int clipNo) throws RemoteException {
                    if (mPrepareListener == null) {
                        return;
                    }

                    mPrepareListener.onPrepareOK(clipNo);
                }

                @Override
                public void onPrepareError(int errorCode) throws RemoteException {
                    if (mPrepareListener == null) {
                        return;
                    }

                    mPrepareListener.onPrepareError(errorCode);
                }
            };

            mPlayManagerAIDL.setPrepareListener(prepareListenerAIDL);
        } catch (Throwable e) {

        }
    }

    /**
     * Returns null when the binder is missing, when the remote manager returns no report or when
     * the call fails. Otherwise it returns a wrapper whose methods return 0 or null instead of
     * throwing.
     */
    @Override
    public ITVKTimeCostReport getTimeCostReport(int fileNo) {
        if (mPlayManagerAIDL == null) {
            TVKUtils.printTag(FILE_NAME, 0, 6, TAG, "mPlayManagerAIDL is null");
            return null;
        }

        try {
            final ITVKTimecostReportAIDL timecostReport = mPlayManagerAIDL.getTimecostReport(fileNo);

            if (timecostReport == null) {
                TVKUtils.printTag(FILE_NAME, 0, 6, TAG, "getTimeCostReport is null");
                return null;
            }

            WeakReference wrListener = new WeakReference<ITVKTimecostReportAIDL>(timecostReport);

            return new ITVKTimeCostReport() {
                // The referent is read once, when the wrapper is built, and held in this field.
                // Every method then uses this field and returns 0 or null when it is null or when
                // the remote call throws.
                ITVKTimecostReportAIDL timeCostTemp = (ITVKTimecostReportAIDL) wrListener.get();

                @Override
                public int syncTime() {
                    try {
                        if (timeCostTemp == null) {
                            return 0;
                        }
                        return timeCostTemp.syncTime();
                    } catch (Throwable e) {
                        return 0;
                    }
                }

                @Override
                public int getvinfo() {
                    try {
                        if (timeCostTemp == null) {
                            return 0;
                        }
                        return timeCostTemp.getvinfo();
                    } catch (Throwable e) {
                        return 0;
                    }

                }

                @Override
                public int getM3U8() {
                    try {
                        if (timeCostTemp == null) {
                            return 0;
                        }
                        return timeCostTemp.getM3U8();
                    } catch (Throwable e) {
                        return 0;
                    }

                }

                @Override
                public int getkey() {
                    try {
                        if (timeCostTemp == null) {
                            return 0;
                        }
                        return timeCostTemp.getkey();
                    } catch (Throwable e) {
                        return 0;
                    }

                }

                @Override
                public int getTS(int index) {
                    try {
                        if (timeCostTemp == null) {
                            return 0;
                        }
                        return timeCostTemp.getTS(index);
                    } catch (Throwable e) {
                        return 0;
                    }

                }

                @Override
                public int getErrorCode(int errranking) {
                    try {
                        if (timeCostTemp == null) {
                            return 0;
                        }
                        return timeCostTemp.getErrorCode(errranking);
                    } catch (Throwable e) {
                        return 0;
                    }

                }

                @Override
                public int getDNSTime(int index) {
                    try {
                        if (timeCostTemp == null) {
                            return 0;
                        }
                        return timeCostTemp.getDNSTime(index);
                    } catch (Throwable e) {
                        return 0;
                    }

                }

                @Override
                public int getConnectTime(int index) {
                    try {
                        if (timeCostTemp == null) {
                            return 0;
                        }
                        return timeCostTemp.getConnectTime(index);
                    } catch (Throwable e) {
                        return 0;
                    }

                }

                @Override
                public int getDataRecvTime(int index) {
                    try {
                        if (timeCostTemp == null) {
                            return 0;
                        }
                        return timeCostTemp.getDataRecvTime(index);
                    } catch (Throwable e) {
                        return 0;
                    }

                }

                @Override
                public String getPlayURL() {
                    try {
                        if (timeCostTemp == null) {
                            return null;
                        }
                        return timeCostTemp.getPlayURL();
                    } catch (Throwable e) {
                        return null;
                    }

                }

                @Override
                public String getCDNID() {
                    try {
                        if (timeCostTemp == null) {
                            return null;
                        }
                        return timeCostTemp.getCDNID();
                    } catch (Throwable e) {
                        return null;
                    }
                }

            };
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Synchronized like startPlay and setNextVidEx, which read mCookie for their cache keys.
     */
    @Override
    public synchronized void setCookie(String cookie) {
        if (mPlayManagerAIDL == null) {
            TVKUtils.printTag(FILE_NAME, 0, 6, TAG, "mPlayManagerAIDL is null");
            return;
        }

        try {
            // mCookie is stored before the remote call, so the local cache key changes even if the
            // remote call fails. With a missing binder nothing is stored.
            mCookie = cookie;
            mPlayManagerAIDL.setCookie(cookie);
        } catch (Throwable e) {

        }
    }

    @Override
    public void setOpenApi(String accessKey, String payKey, String encKey, String ukey) {
        if (mPlayManagerAIDL == null) {
            TVKUtils.printTag(FILE_NAME, 0, 6, TAG, "mPlayManagerAIDL is null");
            return;
        }

        try {
            mPlayManagerAIDL.setOpenApi(accessKey, payKey, encKey, ukey);
        } catch (Throwable e) {

        }
    }

    /**
     * Same routing as startOnlineOrOfflinePlay without the dlType check, with nextVidPwd used as
     * the format id. The local path returns the fresh GlobalId from setNextVidEx. The remote path
     * returns the remote result. Failures on either path, including exceptions from setNextVidEx,
     * become 0.
     */
    @Override
    public int setNextVid(Context context, String nextVid, String nextVidPwd, boolean newType, boolean hasCharge, boolean isAutomatic, long currentPlayTime, long reserved, Map<String, String> extendInfo) {
        if (mPlayManagerAIDL == null) {
            TVKUtils.printTag(FILE_NAME, 0, 6, TAG, "mPlayManagerAIDL is null");
            return 0;
        }

        try {
            // The three booleans are passed by position into setNextVidEx's isCharge, isNewFirst
            // and isHotSpot slots. setNextVidEx passes them on in the same order to
            // setNextVidByVinfo, so they arrive there as newType, hasCharge and isAutomatic.
            if (TVKDownloadProxyConfig.getInstance().getIsJce() && (!isOfflineRecord(nextVid, nextVidPwd) && !isCanDownloadAndPlay(nextVid, nextVidPwd))) {
                return setNextVidEx(context, nextVid, nextVidPwd, newType, hasCharge, isAutomatic, currentPlayTime, reserved, extendInfo);
            } else {
                return mPlayManagerAIDL.setNextVid(nextVid, nextVidPwd, newType, hasCharge, isAutomatic, currentPlayTime, reserved, extendInfo);
            }
        } catch (Throwable e) {
            return 0;
        }
    }

    @Override
    public int setNextVidByVinfo(Context context, int playId, String nextVid, String nextVidPwd, boolean newType, boolean hasCharge, boolean isAutomatic, long currentPlayTime, long reserved, Map<String, String> extendInfo, String info) {
        if (mPlayManagerAIDL == null) {
            TVKUtils.printTag(FILE_NAME, 0, 6, TAG, "mPlayManagerAIDL is null");
            return 0;
        }

        try {
            TVKUtils.printTag(null, 30, 4, "TVKPlayManager", "TVKPlayManager setNextVid:" + nextVid + "," + nextVidPwd);
            // A failure, including a remote exception, becomes 0.
            return mPlayManagerAIDL.setNextVidByVinfo(playId, nextVid, nextVidPwd, newType, hasCharge, isAutomatic, currentPlayTime, reserved, extendInfo, info);
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Works like startPlay for the next video. The dltype is fixed at 0, and there is no playMode
     * check, so the cache is always tried when nextVid is non-empty. The listener has no error
     * branch: a null or unexpected response is only logged and produces no report or callback.
     * extendInfo must be non-null, because it is dereferenced when the request is sent.
     */
    private synchronized int setNextVidEx(Context context, String nextVid, String nextVidPwd, boolean isCharge,
                                          boolean isNewFirst, boolean isHotSpot, long currentPlayTime, long reserved, Map extendInfo) {
        TVKUtils.printTag(FILE_NAME, 0, 4, TAG, "[yhl_test]startPlay start:vid:" + nextVid + ",format:" + nextVidPwd);

        // Built the same way as startPlay's key but with dltype "0". An entry cached by startPlay
        // with dltype "3" therefore does not match here.
        Map keyMap = new HashMap();
        keyMap.put("upc", getUpc());
        keyMap.put("vid", nextVid);
        keyMap.put("format", nextVidPwd);
        keyMap.put("ischarge", Boolean.toString(isCharge));
        keyMap.put("dltype", Integer.toString(0));
        keyMap.put("cookie", mCookie);

        // hevclv comes from extendInfo here, while startPlay reads it from requestExtParams.
        if (extendInfo != null && extendInfo.containsKey("hevclv")) {
            keyMap.put("hevclv", extendInfo.get("hevclv"));
        }

        //更新globalid
        updateGlobalID();

        // The ID bumped just above is used for both the cache hit and the request. An empty
        // nextVid skips the cache and always sends a request.
        if (!TextUtils.isEmpty(nextVid)) {
            TVK_GetInfoResponse response = TVKVinfoCacheManager.getInstance().getVinfoResult(keyMap.toString());
            // As in startPlay, a cached response is reused only when its result.errCode is 0.
            if (response != null && response.result.errCode == 0) {
                TVKVinfoCacheManager.getInstance().setVinfoResult(GlobalId, response);
                TVKVinfoResultJson cachedJson = new TVKVinfoResultJson(response);
                return setNextVidByVinfo(context, GlobalId, nextVid, nextVidPwd, isCharge, isNewFirst, isHotSpot, currentPlayTime, reserved, extendInfo, cachedJson.toString());
            }
        }

        String onlineSdtfrom = TVKUserDataManager.getInstance().getOnlineSdtfrom();
        String onlineSdtfrom_2fd = TVKUserDataManager.getInstance().getOnlineSdtfrom_2fd();
        final TVKVinfoRequestParams vinfoRequestParams = new TVKVinfoRequestParams.VInfoRequestParasBuilder(nextVid)
                .format(nextVidPwd)
                .dlType(0)
                .isCharge(isCharge ? 1 : 0)
                .requestType(1)
                .drm(8)
                .sdtFrom(onlineSdtfrom)
                .fd(onlineSdtfrom_2fd)
                .loginCookie(TVKProxyConfig.getInstance().getCookie())
                .extraParamsMap(extendInfo)
                .upc(getUpc())
                .build();

        final TVKVinfoRequestJCE vinfoRequestJCE = new TVKVinfoRequestJCE();
        final Context finalContext = context;
        final Map finalExtendInfo = extendInfo;
        final String finalVid = nextVid;
        final String finalNextVidPwd = nextVidPwd;
        final boolean finalIsCharge = isCharge;
        final Map finalKeyMap = keyMap;
        final boolean finalIsHotSpot = isHotSpot;
        final long finalCurrentPlayTime = currentPlayTime;
        final long finalReserved = reserved;
        final boolean finalIsNewFirst = isNewFirst;
        TVKSDKMgr.ResponseListener jceListener = new TVKSDKMgr.ResponseListener() {

            // Same retry limit as in startPlay: up to three retries after time-check responses,
            // four requests in all.
            private int tryCnt = 3;
            // Copied from the static counter when the listener is built, so it matches the value
            // this method returns.
            private int playId = GlobalId;
            private long startRequestTime = System.currentTimeMillis();

            @Override
            public void onResponse(int errCode, Object jceResponse) {
                TVKUtils.printTag(FILE_NAME, 0, 4, TAG, "[yhl_test]startPlay jce getvinfo response:errcode:" + errCode + ",response:" + (jceResponse != null ? new TVKVinfoResultJson((TVK_GetInfoResponse) jceResponse).toString() : "null"));
                if (jceResponse != null && (jceResponse instanceof TVK_GetInfoResponse)) {
                    tryCnt--;
                    TVK_GetInfoResponse response = (TVK_GetInfoResponse) jceResponse;

                    //checkCode请求checktime
                    if ((response.result.errCode == 85) && (response.result.extendedCode == -3) && (tryCnt >= 0)) {
                        // On the time-check response, the returned values are stored in
                        // TVKCGICheckTime and the request is sent again with the same listener.
                        // Nothing is cached or reported for that response.
                        TVKCGICheckTime.mServerTime = response.result.serverTime;
                        TVKCGICheckTime.mRandKey = response.result.randKey;
                        TVKCGICheckTime.mElapsedRealTime = SystemClock.elapsedRealtime();

                        vinfoRequestJCE.request(vinfoRequestParams, (String) extendInfo.get("previd"), (String) extendInfo.get("flowId"), extendInfo, this);
                        return;
                    }

                    // Reported only for a final TVK_GetInfoResponse. Null or other responses leave
                    // no report on this path.
                    TVKCGIReport.getInstance().Report(TVKTencentDownloadProxy.getApplicationContext(), 1,
                            0, finalVid, finalNextVidPwd,
                            finalIsCharge ? 1 : 0,
                            System.currentTimeMillis() - startRequestTime, 2, 0,
                            response.result.errCode, response.result.extendedCode, 2, TVKPlayManager.this.getCurrentVersion());

                    // The response is cached under both the key string and the play ID, as in
                    // startPlay. stopPlay later removes only the ID entry.
                    TVKVinfoCacheManager.getInstance().setVinfoResult(finalKeyMap.toString(), response);
                    TVKVinfoCacheManager.getInstance().setVinfoResult(playId, response);

                    TVKVinfoResultJson json = new TVKVinfoResultJson(response);

                    // The remote result is dropped; the caller already received playId.
                    setNextVidByVinfo(finalContext, playId, finalVid, finalNextVidPwd, finalIsCharge
                            , finalIsNewFirst, finalIsHotSpot, finalCurrentPlayTime, finalReserved, finalExtendInfo, json.toString());
                }
            }
        };

        TVKUtils.printTag(FILE_NAME, 0, 4, TAG, "[yhl_test]startPlay jce getvinfo start:vid:" + nextVid + ",format:" + nextVidPwd + ",preVid:" + (extendInfo == null ? "null" : (String) extendInfo.get("previd")));

        // extendInfo.get is called without a null check. A null extendInfo throws here, and
        // setNextVid's catch turns that into a return value of 0.
        vinfoRequestJCE.request(vinfoRequestParams, (String) extendInfo.get("previd"), (String) extendInfo.get("flowId"), extendInfo, jceListener);

        //按globalid记录回调，stopPlay时取消
        TVKVinfoRequestJCE.addResponseCallBack(Integer.toString(GlobalId), jceListener);

        // The ID under which the pending listener is registered and the response will be cached.
        return GlobalId;
    }

    @Override
    public int setErrorCode(int errranking, int errCode) {
        if (mPlayManagerAIDL == null) {
            TVKUtils.printTag(FILE_NAME, 0, 6, TAG, "mPlayManagerAIDL is null");
            return 0;
        }

        try {
            return mPlayManagerAIDL.setErrorCode(errranking, errCode);
        } catch (Throwable e) {
            return 0;
        }
    }

    @Override
    public int startLivePlay(String retryUrl, String cdn, String hlsKey, int fileNo, String formatId) {
        if (mPlayManagerAIDL == null) {
            TVKUtils.printTag(FILE_NAME, 0, 6, TAG, "mPlayManagerAIDL is null");
            return 0;
        }

        try {
            return mPlayManagerAIDL.startLivePlay(retryUrl, cdn, hlsKey, fileNo, formatId);
        } catch (Throwable e) {
            return 0;
        }
    }

    @Override
    public void stopLivePlay(int fileNo) {
        if (mPlayManagerAIDL == null) {
            TVKUtils.printTag(FILE_NAME, 0, 6, TAG, "mPlayManagerAIDL is null");
            return;
        }

        try {
            mPlayManagerAIDL.stopLivePlay(fileNo);
        } catch (Throwable e) {

        }
    }

    @Override
    public int setLiveLibraryPath(String path) {
        if (mPlayManagerAIDL == null) {
            TVKUtils.printTag(FILE_NAME, 0, 6, TAG, "mPlayManagerAIDL is null");
            return 0;
        }

        try {
            return mPlayManagerAIDL.setLiveLibraryPath(path);
        } catch (Throwable e) {
            return 0;
        }
    }

    @Override
    public void setMaxUseMemory(int maxNumber) {
        if (mPlayManagerAIDL == null) {
            TVKUtils.printTag(FILE_NAME, 0, 6, TAG, "mPlayManagerAIDL is null");
            return;
        }

        try {
            mPlayManagerAIDL.setMaxUseMemory(maxNumber);
        } catch (Throwable e) {

        }
    }

    @Override
    public String getCurrentPlayURL() {
        if (mPlayManagerAIDL == null) {
            TVKUtils.printTag(FILE_NAME, 0, 6, TAG, "mPlayManagerAIDL is null");
            return null;
        }

        try {
            return mPlayManagerAIDL.getCurrentPlayURL();
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Reads the URL through TVKDownloadProxyAIDLHelper, the same helper the listener stubs feed
     * from onCurrentPlayCDNURLCallBack. Any failure gives null.
     */
    @Override
    public String getCurrentPlayCDNURL(int playType) {
        if (mPlayManagerAIDL == null) {
            TVKUtils.printTag(FILE_NAME, 0, 6, TAG, "mPlayManagerAIDL is null");
            return null;
        }

        try {
            return TVKDownloadProxyAIDLHelper.getInstance().getCurrentPlayURL(mPlayManagerAIDL, playType);
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    public void pauseDownloadOn3G() {
        if (mPlayManagerAIDL == null) {
            TVKUtils.printTag(FILE_NAME, 0, 6, TAG, "mPlayManagerAIDL is null");
            return;
        }

        try {
            mPlayManagerAIDL.pauseDownloadOn3G();
        } catch (Throwable e) {

        }
    }

    @Override
    public void resumeDownloadOn3G() {
        if (mPlayManagerAIDL == null) {
            TVKUtils.printTag(FILE_NAME, 0, 6, TAG, "mPlayManagerAIDL is null");
            return;
        }

        try {
            mPlayManagerAIDL.resumeDownloadOn3G();
        } catch (Throwable e) {

        }
    }

    /**
     * Always returns 0, whether the remote call succeeds, fails or the binder is missing; the
     * remote result is not passed back.
     */
    @Override
    public int StartPlayByUrl(int clipNo, int playType, int dispatcherType, String formatId, String playUrl,
                              int seekTime, boolean isAutomatic, String isAutomaticType, int lastPlayTime, int operator, String playCode) {
        if (mPlayManagerAIDL == null) {
            TVKUtils.printTag(FILE_NAME, 0, 6, TAG, "mPlayManagerAIDL is null");
            return 0;
        }

        try {
            mPlayManagerAIDL.StartPlayByUrl(clipNo, playType, dispatcherType, formatId, playUrl, seekTime,
                    isAutomatic, isAutomaticType, lastPlayTime, operator, playCode);
        } catch (Throwable e) {

        }

        return 0;
    }

    @Override
    public int setNextVidByUrl(int clipNo, int playType, String cdn, String hlsKey, int lastPlayTime, boolean operator, String formatId, String playCode) {
        if (mPlayManagerAIDL == null) {
            TVKUtils.printTag(FILE_NAME, 0, 6, TAG, "mPlayManagerAIDL is null");
            return 0;
        }

        try {
            return mPlayManagerAIDL.setNextVidByUrl(clipNo, playType, cdn, hlsKey, lastPlayTime, operator, formatId, playCode);

        } catch (Throwable e) {
            return 0;
        }
    }

    @Override
    public int GetDownloadSpeed(int clipNo, int fileType) {
        if (mPlayManagerAIDL == null) {
            TVKUtils.printTag(FILE_NAME, 0, 6, TAG, "mPlayManagerAIDL is null");
            return 0;
        }

        try {
            return mPlayManagerAIDL.GetDownloadSpeed(clipNo, fileType);
        } catch (Throwable e) {
            return 0;
        }
    }

    @Override
    public void deinit() {
        if (mPlayManagerAIDL == null) {
            TVKUtils.printTag(FILE_NAME, 0, 6, TAG, "mPlayManagerAIDL is null");
            return;
        }

        try {
            mPlayManagerAIDL.deinit();
        } catch (Throwable e) {

        }
    }

    /**
     * Sends the whole map to the remote manager and then copies it entry by entry into
     * TVKProxyConfig. The constructor uses this to push the device level.
     */
    @Override
    public void setUserData(Map<String, Object> userData) {
        if (mPlayManagerAIDL == null) {
            TVKUtils.printTag(FILE_NAME, 0, 6, TAG, "mPlayManagerAIDL is null");
            return;
        }

        try {
            mPlayManagerAIDL.setUserData(userData);
            // The remote manager receives the map before this check, even when it is null or
            // empty. Only the local copy is skipped.
            if (userData == null || userData.size() == 0) {
                return;
            }

            for (Map.Entry<String, Object> entry : userData.entrySet()) {
                if (entry == null) {
                    continue;
                }
                try {
                    // Entries with null values are skipped, and a failure on one entry is caught
                    // so the remaining entries are still copied.
                    if (entry.getValue() == null) {
                        continue;
                    }
                    TVKProxyConfig.getInstance().setUserData(entry.getKey(), entry.getValue());
                } catch (Throwable e) {

                }
            }
        } catch (Throwable e) {

        }
    }

    @Override
    public void setIsVip(boolean isVip) {
        if (mPlayManagerAIDL == null) {
            TVKUtils.printTag(FILE_NAME, 0, 6, TAG, "mPlayManagerAIDL is null");
            return;
        }

        try {
            mPlayManagerAIDL.setIsVip(isVip);
        } catch (Throwable e) {

        }
    }

    @Override
    public void setServerConfig(String config) {
        if (mPlayManagerAIDL == null) {
            TVKUtils.printTag(FILE_NAME, 0, 6, TAG, "mPlayManagerAIDL is null");
            return;
        }

        try {
            mPlayManagerAIDL.setServerConfig(config);
        } catch (Throwable e) {

        }
    }

    @Override
    public int getDWType() {
        return 0;
    }

    @Override
    public int getCkeyVer() {
        if (mPlayManagerAIDL == null) {
            TVKUtils.printTag(FILE_NAME, 0, 6, TAG, "mPlayManagerAIDL is null");
            return 0;
        }

        try {
            return mPlayManagerAIDL.getCkeyVer();
        } catch (Throwable e) {
            return 0;
        }
    }

    @Override
    public String getCurrentVersion() {
        if (mPlayManagerAIDL == null) {
            TVKUtils.printTag(FILE_NAME, 0, 6, TAG, "mPlayManagerAIDL is null");
            return null;
        }

        try {
            return mPlayManagerAIDL.getCurrentVersion();
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    public void pushEvent(int eventID) {
        if (mPlayManagerAIDL == null) {
            TVKUtils.printTag(FILE_NAME, 0, 6, TAG, "mPlayManagerAIDL is null");
            return;
        }

        try {
            mPlayManagerAIDL.pushEvent(eventID);
        } catch (Throwable e) {

        }
    }

    @Override
    public void appToBack() {
        if (mPlayManagerAIDL == null) {
            TVKUtils.printTag(FILE_NAME, 0, 6, TAG, "mPlayManagerAIDL is null");
            return;
        }

        try {
            mPlayManagerAIDL.appToBack();
        } catch (Throwable e) {

        }
    }

    @Override
    public void appToFront() {
        if (mPlayManagerAIDL == null) {
            TVKUtils.printTag(FILE_NAME, 0, 6, TAG, "mPlayManagerAIDL is null");
            return;
        }

        try {
            mPlayManagerAIDL.appToFront();
        } catch (Throwable e) {

        }
    }

    @Override
    public boolean isExistP2P() {
        if (mPlayManagerAIDL == null) {
            TVKUtils.printTag(FILE_NAME, 0, 6, TAG, "mPlayManagerAIDL is null");
            return false;
        }

        try {
            return mPlayManagerAIDL.isExistP2P();
        } catch (Throwable e) {
            return false;
        }
    }

    @Override
    public boolean isOfflineRecord(String vid, String formatId) {
        if (mPlayManagerAIDL == null) {
            TVKUtils.printTag(FILE_NAME, 0, 6, TAG, "mPlayManagerAIDL is null");
            return false;
        }

        try {
            return mPlayManagerAIDL.isOfflineRecord(vid, formatId);
        } catch (Throwable e) {
            return false;
        }
    }

    @Override
    public int getRecordDuration(String vid, String formatId) {
        if (mPlayManagerAIDL == null) {
            TVKUtils.printTag(FILE_NAME, 0, 6, TAG, "mPlayManagerAIDL is null");
            return 0;
        }

        try {
            return mPlayManagerAIDL.getRecordDuration(vid, formatId);
        } catch (Throwable e) {
            return 0;
        }
    }

    @Override
    public void setRemainTime(int clipNo, int remainTime) {
    }

    @Override
    public void clearChargeVideoInfo() {

    }

    /**
     * mUpc is stored only when the binder exists, and before the remote call. A remote failure
     * still changes the UPC used in local cache keys and requests.
     */
    @Override
    public void setUpc(String upc) {
        if (mPlayManagerAIDL == null) {
            TVKUtils.printTag(FILE_NAME, 0, 6, TAG, "mPlayManagerAIDL is null");
            return;
        }

        try {
            mUpc = upc;
            mPlayManagerAIDL.setUpc(upc);
        } catch (Throwable e) {

        }
    }

    @Override
    public void setModuleUpdateP2PVersion(String version) {
        if (mPlayManagerAIDL == null) {
            TVKUtils.printTag(FILE_NAME, 0, 6, TAG, "mPlayManagerAIDL is null");
            return;
        }

        try {
            mPlayManagerAIDL.setModuleUpdateP2PVersion(version);
        } catch (Throwable e) {

        }
    }

    @Override
    public void setPlayingState(int playType, int playing) {
        if (mPlayManagerAIDL == null) {
            TVKUtils.printTag(FILE_NAME, 0, 6, TAG, "mPlayManagerAIDL is null");
            return;
        }

        try {
            mPlayManagerAIDL.setPlayingState(playType, playing);
        } catch (Throwable e) {

        }
    }

    @Override
    public void setUpdateModuleServerConfig(String config) {
        if (mPlayManagerAIDL == null) {
            TVKUtils.printTag(FILE_NAME, 0, 6, TAG, "mPlayManagerAIDL is null");
            return;
        }

        try {
            // Forwards to the binder method with the name spelled setUpdateModleServerConfig.
            mPlayManagerAIDL.setUpdateModleServerConfig(config);
        } catch (Throwable e) {

        }
    }

    /**
     * A missing binder returns "" but a failed remote call returns null, so callers must handle
     * both.
     */
    @Override
    public String getPlayInfo(int clipNo, String key) {
        if (mPlayManagerAIDL == null) {
            TVKUtils.printTag(FILE_NAME, 0, 6, TAG, "mPlayManagerAIDL is null");
            return "";
        }

        try {
            return mPlayManagerAIDL.getPlayInfo(clipNo, key);
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Returns "" both for a missing binder and for a failed call. The startPlayByVinfo stub treats
     * "" as having no error string and forwards the original error arguments.
     */
    @Override
    public String getPlayErrorCodeStr(int clipNo) {
        if (mPlayManagerAIDL == null) {
            TVKUtils.printTag(FILE_NAME, 0, 6, TAG, "mPlayManagerAIDL is null");
            return "";
        }

        try {
            return mPlayManagerAIDL.getPlayErrorCodeStr(clipNo);
        } catch (Throwable e) {
            return "";
        }
    }

    @Override
    public int getAppCurrentSpeed() {
        if (mPlayManagerAIDL == null) {
            TVKUtils.printTag(FILE_NAME, 0, 6, TAG, "mPlayManagerAIDL is null");
            return 0;
        }
        try {
            return mPlayManagerAIDL.getAppCurrentSpeed();
        } catch (Throwable e) {
            return 0;
        }

    }

    @Override
    public int getPlayPropertyInfo(int clipNo, int infoType) {

        if (mPlayManagerAIDL == null) {
            TVKUtils.printTag(FILE_NAME, 0, 6, TAG, "mPlayManagerAIDL is null");
            return 0;
        }
        try {
            return mPlayManagerAIDL.getPlayPropertyInfo(clipNo, infoType);
        } catch (Throwable e) {
            return 0;
        }
    }

    @Override
    public void setPlayInfo(int clipNo, String key, String val) {

        if (mPlayManagerAIDL == null) {
            TVKUtils.printTag(FILE_NAME, 0, 6, TAG, "mPlayManagerAIDL is null");
            return;
        }
        try {
            mPlayManagerAIDL.setPlayInfo(clipNo, key, val);
        } catch (Throwable e) {

        }
    }

    /**
     * A failed or missing remote call returns false, which startOnlineOrOfflinePlay and setNextVid
     * read as permission to use the local vinfo path.
     */
    @Override
    public boolean isCanDownloadAndPlay(String vid, String formatId) {
        if (mPlayManagerAIDL == null) {
            TVKUtils.printTag(FILE_NAME, 0, 6, TAG, "mPlayManagerAIDL is null");
            return false;
        }

        try {
            return mPlayManagerAIDL.isCanDownloadAndPlay(vid, formatId);
        } catch (Throwable e) {
            return false;
        }
    }

    @Override
    public String getSubTitlePath(int clipNo, String lang) {
        if (mPlayManagerAIDL == null) {
            TVKUtils.printTag(FILE_NAME, 0, 6, TAG, "mPlayManagerAIDL is null");
            return "";
        }

        try {
            return mPlayManagerAIDL.getSubTitlePath(clipNo, lang);
        } catch (Throwable e) {
            return "";
        }
    }

    //更新id
    private synchronized void updateGlobalID() {
        // Called by startPlay and setNextVidEx before their cache lookup, so every local request
        // gets an ID one higher than the last: 101, then 102, and so on. The lock is this
        // instance, while the counter is static and shared.
        GlobalId++;
    }

    //抛出未在方法签名中声明的受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At each call site the compiler infers T as RuntimeException, so the cast and throw need
        // no throws clause. The object actually thrown is the original checked exception. The
        // declared return type lets callers write "throw sneakyThrow(...)", but the method never
        // returns normally.
        throw (T) thrown;
    }
}
