/*
 * Exposes the P2P engine's calls as native methods on one lazily created object. Calls are keyed
 * either by an int play id for a playback or by a String record id for an offline download.
 * Listeners are registered through setter natives, and results come back as primitives, raw byte
 * arrays or engine-made objects.
 */
package com.tencent.qqlive.downloadproxy.tvkp2pproxy;

import com.tencent.qqlive.downloadproxy.tvkhttpproxy.ITVKDownloadFacade;
import com.tencent.qqlive.downloadproxy.tvkhttpproxy.api.ITVKDownloadRecord;
import com.tencent.qqlive.downloadproxy.tvkhttpproxy.api.ITVKFileDownloadListener;
import com.tencent.qqlive.downloadproxy.tvkhttpproxy.apiinner.ITVKAdvDownloadListener;
import com.tencent.qqlive.downloadproxy.tvkhttpproxy.apiinner.ITVKPlayListener;
import com.tencent.qqlive.downloadproxy.tvkhttpproxy.apiinner.ITVKPrepareListener;
import com.tencent.qqlive.downloadproxy.tvkhttpproxy.model.TVKRecordDownload;

import java.util.Map;

/**
 * The native side of the P2P download engine. Its methods are native: without the engine library (this build
 * ships none, so TVKDownloadProxy.isP2PExist() is false) each call throws UnsatisfiedLinkError, which the managers
 * catch.
 */
public class TVKDownloadFacade implements ITVKDownloadFacade {
    /**
     * Set on the first instance() call; no Java code in this class resets it.
     */
    private static TVKDownloadFacade instance;

    /**
     * Synchronized on the class, so threads racing on the first call still share one object.
     * Building it runs no native code, so instance() succeeds even when the native calls would
     * fail. The implicit public constructor still allows other instances.
     */
    public static synchronized TVKDownloadFacade instance() {
        if (instance == null) {
            instance = new TVKDownloadFacade();
        }
        return instance;
    }

    /**
     * JNI binds each native by class, package and method name, so renaming a method or moving the
     * class breaks that binding.
     */
    public native void SetGuid(int playId, String guid);
    public native void SetIsCharge(int playId, boolean isCharge);
    public native void SetPlayTime(int playId, int startTime, int endTime);
    public native int StartPlayByUrl(int playId, int dlType, int urlType, String url, String vid, int duration, String extInfo);
    /**
     * Byte-array results are raw bytes. Making text of them needs a charset chosen by the caller.
     */
    public native byte[] buildCaptureImageURLMP4(int playId, boolean forceOnline);
    public native byte[] buildPlayURLMP4(int playId, boolean forceOnline);
    public native void clearCache();
    public native void clearChargeVideoInfo();
    public native void deinit();
    /**
     * Takes an offset and a maximum count, so unfinished records can be read in slices rather than
     * all at once.
     */
    public native TVKRecordDownload[] getAllUnFinishRecordsEx(int offset, int maxCount);
    public native int getAppCurrentSpeed();
    public native long getCacheSize();
    public native long getCurrentDuration(int playId);
    public native long getCurrentOffset(int playId);
    public native byte[] getCurrentPlayCDNURL();
    public native byte[] getCurrentPlayCDNURLEx(int playId);
    public native int getDWType();
    public native int getErrorCode(int playId);
    public native byte[] getPlayErrorCodeStr(int playId);
    public native byte[] getPlayInfo(int playId, String key);
    public native int getPlayPropertyInfo(int playId, int property);
    /**
     * The record-id calls (getRecord, removeDownloadRecord, resumeDownload, stopDownload,
     * updateDownloadPosition) act on offline downloads. resumeDownload additionally takes a play
     * id.
     */
    public native ITVKDownloadRecord getRecord(String recordId);
    public native byte[] getSubTitlePath(int playId, String name);
    public native long getTotalOffset(int playId);
    public native String getVersion();
    public native boolean isLocalVideo(int playId);
    public native boolean isNativeInitSuccess();
    public native boolean isPermitForceOnline(int playId);
    public native void prepareMP4(int playId);
    public native void pushEvent(int event);
    public native boolean removeDownloadRecord(String recordId);
    public native void removePlayListener(int playId);
    public native void removeVideoStorage(String id);
    public native boolean resumeDownload(String recordId, int playId);
    public native void setAdvDownloadListener(ITVKAdvDownloadListener listener);
    public native void setCookie(String cookie);
    public native void setCurAdvRemainTime();
    public native void setFileDownloadListener(ITVKFileDownloadListener listener);
    public native int setLiveLibraryPath(String path);
    /**
     * setNextVidByVinfo below takes the same arguments plus a play id and a videoInfo string.
     */
    public native int setNextVid(int dlType, String vid, String format, boolean isCharge, boolean isDrm, boolean forceOnline, long startTime, long endTime, String extInfo);
    public native int setNextVidByVinfo(int playId, int dlType, String vid, String format, boolean isCharge, boolean isDrm, boolean forceOnline, long startTime, long endTime, String extInfo, String videoInfo);
    public native void setOpenApi(String openId, String accessToken, String consumerKey, String platform);
    public native void setPlayCapacity(int capacity);
    public native void setPlayInfo(int playId, String key, String value);
    /**
     * Overloaded natives are told apart by their argument signatures. Changing either overload's
     * parameters changes the native symbol it binds to. This overload takes no play id; the next
     * one takes one, matching removePlayListener.
     */
    public native void setPlayListener(ITVKPlayListener listener);
    public native void setPlayListener(int playId, ITVKPlayListener listener);
    public native void setPlaySequenceId(int playId, String sequenceId);
    public native void setPlayingState(int playId, int state);
    public native void setPrepareListener(ITVKPrepareListener listener);
    public native void setRemainTime(int playId, int remainTime);
    public native void setServerConfig(String config);
    public native void setTryAccelerate(boolean value);
    public native void setUserData(Map<String, Object> userData);
    public native void setVideoStorage(String id, String path);
    public native void setVideoStorageState(String id, int state);
    /**
     * Ties a play id to a record id and record type in one call, unlike the record-only calls.
     */
    public native boolean startDownload(int playId, String vid, String format, boolean isCharge, boolean isDrm, int drmType, String recordId, int recordType);
    public native boolean startFileDownload(String url, String recordId, int dlType, String extInfo);
    public native int startLivePlay(String programId, String liveUrl, String format, int playType, String extInfo);
    public native boolean startPlay(int playId);
    /**
     * startPlayEx_V6 below takes a play id and a videoInfo string, while this one takes a play
     * key, a DRM flag and a cache flag.
     */
    public native int startPlayEx_V5(int dlType, String playKey, String vid, String format, boolean isCharge, boolean isDrm, int useCacheFlag, Map<String, String> params);
    public native int startPlayEx_V6(int playId, int dlType, String vid, String format, boolean isCharge, Map<String, String> params, String videoInfo);
    public native byte[] startPlayMutliPlay(String advParams);
    public native void startUpdateRecordByIndex(int index);
    public native void stopAllPlay();
    public native boolean stopDownload(String recordId);
    public native void stopLivePlay(int playId);
    public native void stopPlay(int playId);
    public native void switchVideoStorage(String id);
    public native boolean updateDownloadPosition(String recordId, int position);
    public native void waitForDatabase();
}
