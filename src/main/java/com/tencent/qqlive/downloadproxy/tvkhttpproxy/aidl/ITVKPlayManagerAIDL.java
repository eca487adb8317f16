/*
 * Declares the calls a client makes into the play service across the binder. Plays start through
 * startOnlineOrOfflinePlay, startPlayByVinfo, StartPlayByUrl or startLivePlay, which return an
 * int, and the per-play calls below take an int play id. Events come back on the listeners passed
 * to the start calls or set through the set*Listener methods. Settings such as cookie, VIP flag,
 * user data, server config and UPC take no play id. Each method can throw RemoteException when the
 * service's process has died.
 */
package com.tencent.qqlive.downloadproxy.tvkhttpproxy.aidl;

import java.util.Map;

/** Binder interface of the play service (TVKPlayService.PlayManager) for its clients. */
public interface ITVKPlayManagerAIDL extends android.os.IInterface {
    /** Local-side stub, as aidl generates it: the binder is the object itself. */
    abstract class Stub extends android.os.Binder implements ITVKPlayManagerAIDL {
        /**
         * Registering under this descriptor makes queryLocalInterface return this object to
         * callers in the same process, instead of a proxy.
         */
        public Stub() {
            attachInterface(this, "com.tencent.qqlive.downloadproxy.tvkhttpproxy.aidl.ITVKPlayManagerAIDL");
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }
    }

    void setPlayCapacity(int kb) throws android.os.RemoteException;
    /**
     * map and map1 are untyped, so across AIDL their keys and values must be types the binder can
     * parcel; the listener receives this play's events.
     */
    int startOnlineOrOfflinePlay(int playType, String vid, String cid, String lnk, boolean fromurl, boolean isVip, int nCapacity, ITVKPlayListenerAIDL playListenerAIDL, Map map, Map map1) throws android.os.RemoteException;
    /**
     * Starts from video-info text and its ckey that the client already holds, with nVideoDefiType
     * and nPreDefiType as the definition choices.
     */
    int startPlayByVinfo(int nVideoDefiType, int nPreDefiType, String vInfo, String ckey, String dltype, ITVKPlayListenerAIDL listener, Map attachInfo, String platformInfo) throws android.os.RemoteException;
    int getDlnaUrl(int playType, String vid, String cid, String lnk, boolean fromurl, boolean isVip, String platformInfo, Map attachInfo) throws android.os.RemoteException;
    /**
     * Ad plays take and return strings rather than an int play id.
     */
    String startAdvPlay(String startParam) throws android.os.RemoteException;
    void stopPlay(int playerId) throws android.os.RemoteException;
    /**
     * The outcome comes back through the ITVKPrepareListenerAIDL given to setPrepareListener, as
     * onPrepareOK or onPrepareError with the same playerId.
     */
    void prepareMP4(int playerId) throws android.os.RemoteException;
    String buildPlayURLMP4(int targetDuration, boolean isTrailer) throws android.os.RemoteException;
    /**
     * Returns an array of urls for the play, where buildPlayURLMP4 returns a single url.
     */
    String[] buildPlayURLMP4Back(int playId) throws android.os.RemoteException;
    String buildCaptureImageURLMP4(int targetDuration, boolean isTrailer) throws android.os.RemoteException;
    int getErrorCode(int playId) throws android.os.RemoteException;
    boolean isLocalVideo(int playId) throws android.os.RemoteException;
    long getCurrentOffset(int playId) throws android.os.RemoteException;
    long getTotalOffset(int playId) throws android.os.RemoteException;
    void setAdvDownloadListener(ITVKAdvDownloadListenerAIDL adListener) throws android.os.RemoteException;
    void setPlayListener(ITVKPlayListenerAIDL listener) throws android.os.RemoteException;
    void setPrepareListener(ITVKPrepareListenerAIDL listener) throws android.os.RemoteException;
    /**
     * Each getter on the returned report is itself a remote call.
     */
    ITVKTimecostReportAIDL getTimecostReport(int playerId) throws android.os.RemoteException;
    void setCookie(String cookieInfo) throws android.os.RemoteException;
    void setOpenApi(String openId, String openKey, String plantform, String vcode) throws android.os.RemoteException;
    int getDWType() throws android.os.RemoteException;
    /**
     * The next-video calls mirror the start calls: a vid-based one, a video-info one and, below, a
     * url-based one.
     */
    int setNextVid(String regVidInfo, String hcVidInfo, boolean temp, boolean temp1, boolean isAutoSkipEnd, long duration, long shc, Map avParam) throws android.os.RemoteException;
    int setNextVidByVinfo(int nVideoDefiType, String nPreDefiType, String dltype, boolean vInfo, boolean ckey, boolean hcVidInfo, long finalEnd, long avParam, Map platformInfo, String temp) throws android.os.RemoteException;
    int setErrorCode(int playId, int errorCode) throws android.os.RemoteException;
    /**
     * Live plays start here and are stopped through stopLivePlay.
     */
    int startLivePlay(String host, String streamId, String appName, int netType, String platformInfo) throws android.os.RemoteException;
    void stopLivePlay(int playId) throws android.os.RemoteException;
    int setLiveLibraryPath(String path) throws android.os.RemoteException;
    void setMaxUseMemory(int MaxKB) throws android.os.RemoteException;
    String getCurrentPlayURL() throws android.os.RemoteException;
    String getCurrentPlayCDNURL(int playId) throws android.os.RemoteException;
    /**
     * These two take no play id.
     */
    void pauseDownloadOn3G() throws android.os.RemoteException;
    void resumeDownloadOn3G() throws android.os.RemoteException;
    /**
     * NewCkeyVer is passed as a String, while getCkeyVer returns an int.
     */
    int StartPlayByUrl(int entrance, int playMode, int videoType, String clickUrl, String channlKey, int netType, boolean vip, String NewCkeyVer, int taskNum, int connTimeout, String platformInfo) throws android.os.RemoteException;
    int setNextVidByUrl(int playId, int playType, String clickUrl, String channelKey, int playMode, boolean ckeyVer, String platformInfo, String mp4FileId) throws android.os.RemoteException;
    int GetDownloadSpeed(int in, int type) throws android.os.RemoteException;
    void setUserData(Map map) throws android.os.RemoteException;
    void deinit() throws android.os.RemoteException;
    void setIsVip(boolean isVip) throws android.os.RemoteException;
    void setServerConfig(String config) throws android.os.RemoteException;
    int getCkeyVer() throws android.os.RemoteException;
    String getCurrentVersion() throws android.os.RemoteException;
    void pushEvent(int eventId) throws android.os.RemoteException;
    /**
     * Foreground changes, matching ITVKDownloadManager.appToBack and appToFront.
     */
    void appToBack() throws android.os.RemoteException;
    void appToFront() throws android.os.RemoteException;
    boolean isExistP2P() throws android.os.RemoteException;
    boolean isOfflineRecord(String vid, String cid) throws android.os.RemoteException;
    int getRecordDuration(String vid, String cid) throws android.os.RemoteException;
    long getCurrentDuration(int playerId) throws android.os.RemoteException;
    boolean isPermitForceOnline(int totalDownloadMS) throws android.os.RemoteException;
    void setUpc(String upc) throws android.os.RemoteException;
    void setModuleUpdateP2PVersion(String version) throws android.os.RemoteException;
    void setPlayingState(int playId, int state) throws android.os.RemoteException;
    void setUpdateModleServerConfig(String config) throws android.os.RemoteException;
    /**
     * Reads a per-play string by key; setPlayInfo writes such key and value pairs.
     */
    String getPlayInfo(int playerId, String key) throws android.os.RemoteException;
    /**
     * Turns an int error code, as getErrorCode returns, into text.
     */
    String getPlayErrorCodeStr(int errorCode) throws android.os.RemoteException;
    int getAppCurrentSpeed() throws android.os.RemoteException;
    int getPlayPropertyInfo(int playId, int infoType) throws android.os.RemoteException;
    void setPlayInfo(int playId, String key, String value) throws android.os.RemoteException;
    boolean isCanDownloadAndPlay(String vid, String cid) throws android.os.RemoteException;
    String getSubTitlePath(int playId, String language) throws android.os.RemoteException;
}
