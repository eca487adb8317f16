/*
 * Defines the listener a client passes into the play service's start calls or setPlayListener, and
 * its Stub lets a local object serve as the binder. Events name a play by playId or a clip by
 * number, while the getters let the play side poll the player for its buffer, position, current
 * clip and remaining ad time.
 */
package com.tencent.qqlive.downloadproxy.tvkhttpproxy.aidl;

import java.util.List;

/** Binder callback of a play: progress, video info, clip and error events, and the player queries. */
public interface ITVKPlayListenerAIDL extends android.os.IInterface {
    /** Local-side stub, as aidl generates it: the binder is the object itself. */
    abstract class Stub extends android.os.Binder implements ITVKPlayListenerAIDL {
        /**
         * The descriptor must equal the interface name; with it, queryLocalInterface on this
         * binder returns this object, so an in-process caller skips parceling.
         */
        public Stub() {
            attachInterface(this, "com.tencent.qqlive.downloadproxy.tvkhttpproxy.aidl.ITVKPlayListenerAIDL");
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }
    }

    /**
     * Unlike most callbacks here, this one carries no play id.
     */
    void onPlayProgress(long currendPosition, long duration) throws android.os.RemoteException;
    void onPlayInfoData(int playId, String infoData, String data) throws android.os.RemoteException;
    /**
     * The answer holds the CDN url to play, read through TVKCGIVideoInfo.getUrl.
     */
    void onPlayInfoSuccess(int playId, TVKCGIVideoInfo cgiVideoInfo) throws android.os.RemoteException;
    /**
     * A video-info failure carries its code as text, while onPlayError below carries an int code.
     */
    void onPlayInfoError(int playId, String errorCode, String errorMsg) throws android.os.RemoteException;
    void onPlayError(int playId, int errCode, String errMsg) throws android.os.RemoteException;
    /**
     * These getters are answered by the client: the play side calls them to read the player's
     * current state.
     */
    long getPlayerBufferLength() throws android.os.RemoteException;
    long getCurrentPosition() throws android.os.RemoteException;
    int getCurrentPlayClipNo() throws android.os.RemoteException;
    long getAdvRemainTime() throws android.os.RemoteException;
    /**
     * playerId and clipNo together name which clip of which play finished downloading.
     */
    void onCurrentPlayClipDownLoadFinish(int playerId, int clipNo) throws android.os.RemoteException;
    void onCurrentPlayClipConnectFailed(int clipNo) throws android.os.RemoteException;
    void onCurrentPlayClipConnectSuccess(int clipNo) throws android.os.RemoteException;
    void onCurrentVideoAllDownloadFinish(int playerId) throws android.os.RemoteException;
    void onLoopVideoStartPlay(String playUrl) throws android.os.RemoteException;
    void onLoopAdvStartPlay(String playUrl) throws android.os.RemoteException;
    void onPlayByUrlError(String format, String errCode) throws android.os.RemoteException;
    void onPlayRequestError(String errUrl, int errCode) throws android.os.RemoteException;
    /**
     * The raw List carries a payload whose layout depends on type.
     */
    void onPlayCallback(int type, List data) throws android.os.RemoteException;
    void onCurrentPlayCDNURLCallBack(int type, String cdnurl) throws android.os.RemoteException;
    String getPlayInfo(int type) throws android.os.RemoteException;
}
