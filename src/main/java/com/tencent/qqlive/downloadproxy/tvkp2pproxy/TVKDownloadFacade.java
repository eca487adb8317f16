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
    private static TVKDownloadFacade instance;

    public static synchronized TVKDownloadFacade instance() {
        if (instance == null) {
            instance = new TVKDownloadFacade();
        }
        return instance;
    }

    @Override
    public native void SetGuid(int playId, String guid);

    @Override
    public native void SetIsCharge(int playId, boolean isCharge);

    @Override
    public native void SetPlayTime(int playId, int startTime, int endTime);

    @Override
    public native int StartPlayByUrl(int playId, int dlType, int urlType, String url, String vid, int duration, String extInfo);

    @Override
    public native byte[] buildCaptureImageURLMP4(int playId, boolean forceOnline);

    @Override
    public native byte[] buildPlayURLMP4(int playId, boolean forceOnline);

    @Override
    public native void clearCache();

    @Override
    public native void clearChargeVideoInfo();

    @Override
    public native void deinit();

    @Override
    public native TVKRecordDownload[] getAllUnFinishRecordsEx(int offset, int maxCount);

    @Override
    public native int getAppCurrentSpeed();

    @Override
    public native long getCacheSize();

    @Override
    public native long getCurrentDuration(int playId);

    @Override
    public native long getCurrentOffset(int playId);

    @Override
    public native byte[] getCurrentPlayCDNURL();

    @Override
    public native byte[] getCurrentPlayCDNURLEx(int playId);

    @Override
    public native int getDWType();

    @Override
    public native int getErrorCode(int playId);

    @Override
    public native byte[] getPlayErrorCodeStr(int playId);

    @Override
    public native byte[] getPlayInfo(int playId, String key);

    @Override
    public native int getPlayPropertyInfo(int playId, int property);

    @Override
    public native ITVKDownloadRecord getRecord(String recordId);

    @Override
    public native byte[] getSubTitlePath(int playId, String name);

    @Override
    public native long getTotalOffset(int playId);

    @Override
    public native String getVersion();

    @Override
    public native boolean isLocalVideo(int playId);

    @Override
    public native boolean isNativeInitSuccess();

    @Override
    public native boolean isPermitForceOnline(int playId);

    @Override
    public native void prepareMP4(int playId);

    @Override
    public native void pushEvent(int event);

    @Override
    public native boolean removeDownloadRecord(String recordId);

    @Override
    public native void removePlayListener(int playId);

    @Override
    public native void removeVideoStorage(String id);

    @Override
    public native boolean resumeDownload(String recordId, int playId);

    @Override
    public native void setAdvDownloadListener(ITVKAdvDownloadListener listener);

    @Override
    public native void setCookie(String cookie);

    @Override
    public native void setCurAdvRemainTime();

    @Override
    public native void setFileDownloadListener(ITVKFileDownloadListener listener);

    @Override
    public native int setLiveLibraryPath(String path);

    @Override
    public native int setNextVid(int dlType, String vid, String format, boolean isCharge, boolean isDrm, boolean forceOnline, long startTime, long endTime, String extInfo);

    @Override
    public native int setNextVidByVinfo(int playId, int dlType, String vid, String format, boolean isCharge, boolean isDrm, boolean forceOnline, long startTime, long endTime, String extInfo, String videoInfo);

    @Override
    public native void setOpenApi(String openId, String accessToken, String consumerKey, String platform);

    @Override
    public native void setPlayCapacity(int capacity);

    @Override
    public native void setPlayInfo(int playId, String key, String value);

    @Override
    public native void setPlayListener(ITVKPlayListener listener);

    @Override
    public native void setPlayListener(int playId, ITVKPlayListener listener);

    @Override
    public native void setPlaySequenceId(int playId, String sequenceId);

    @Override
    public native void setPlayingState(int playId, int state);

    @Override
    public native void setPrepareListener(ITVKPrepareListener listener);

    @Override
    public native void setRemainTime(int playId, int remainTime);

    @Override
    public native void setServerConfig(String config);

    @Override
    public native void setTryAccelerate(boolean value);

    @Override
    public native void setUserData(Map<String, Object> userData);

    @Override
    public native void setVideoStorage(String id, String path);

    @Override
    public native void setVideoStorageState(String id, int state);

    @Override
    public native boolean startDownload(int playId, String vid, String format, boolean isCharge, boolean isDrm, int drmType, String recordId, int recordType);

    @Override
    public native boolean startFileDownload(String url, String recordId, int dlType, String extInfo);

    @Override
    public native int startLivePlay(String programId, String liveUrl, String format, int playType, String extInfo);

    @Override
    public native boolean startPlay(int playId);

    @Override
    public native int startPlayEx_V5(int dlType, String playKey, String vid, String format, boolean isCharge, boolean isDrm, int useCacheFlag, Map<String, String> params);

    @Override
    public native int startPlayEx_V6(int playId, int dlType, String vid, String format, boolean isCharge, Map<String, String> params, String videoInfo);

    @Override
    public native byte[] startPlayMutliPlay(String advParams);

    @Override
    public native void startUpdateRecordByIndex(int index);

    @Override
    public native void stopAllPlay();

    @Override
    public native boolean stopDownload(String recordId);

    @Override
    public native void stopLivePlay(int playId);

    @Override
    public native void stopPlay(int playId);

    @Override
    public native void switchVideoStorage(String id);

    @Override
    public native boolean updateDownloadPosition(String recordId, int position);

    @Override
    public native void waitForDatabase();
}
