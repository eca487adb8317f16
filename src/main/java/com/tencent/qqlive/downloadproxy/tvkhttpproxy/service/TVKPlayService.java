/*
 * Runs the playback engine behind a bound Android service, so that another process can drive it
 * through Binder calls. onBind creates one PlayManager stub on the first bind and returns it. Each
 * stub method first runs initPlayManager, which fetches the core play manager from
 * TVKFactoryManager and sets the application context if none is set, then forwards the call.
 * Client listeners arrive as AIDL proxies and are wrapped in the core's listener interfaces, so a
 * failed call back into the client is swallowed instead of reaching the core. isExistMainProcess
 * records the pid of the process named after the package, and an unbind that finds that process
 * gone or replaced stops all playback.
 */
package com.tencent.qqlive.downloadproxy.tvkhttpproxy.service;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import com.tencent.qqlive.downloadproxy.tvkhttpproxy.aidl.ITVKAdvDownloadListenerAIDL;
import com.tencent.qqlive.downloadproxy.tvkhttpproxy.aidl.ITVKPlayListenerAIDL;
import com.tencent.qqlive.downloadproxy.tvkhttpproxy.aidl.ITVKPlayManagerAIDL;
import com.tencent.qqlive.downloadproxy.tvkhttpproxy.aidl.ITVKPrepareListenerAIDL;
import com.tencent.qqlive.downloadproxy.tvkhttpproxy.aidl.ITVKTimecostReportAIDL;
import com.tencent.qqlive.downloadproxy.tvkhttpproxy.aidl.TVKCGIVideoInfo;
import com.tencent.qqlive.downloadproxy.tvkhttpproxy.api.TVKTencentDownloadProxy;
import com.tencent.qqlive.downloadproxy.tvkhttpproxy.apiinner.ITVKAdvDownloadListener;
import com.tencent.qqlive.downloadproxy.tvkhttpproxy.apiinner.ITVKPlayListener;
import com.tencent.qqlive.downloadproxy.tvkhttpproxy.apiinner.ITVKPlayManager;
import com.tencent.qqlive.downloadproxy.tvkhttpproxy.apiinner.ITVKPrepareListener;
import com.tencent.qqlive.downloadproxy.tvkhttpproxy.apiinner.ITVKTimeCostReport;
import com.tencent.qqlive.downloadproxy.tvkhttpproxy.apiinner.TVKFactoryManager;
import com.tencent.qqlive.downloadproxy.tvkhttpproxy.apiinner.TVKPlayDataInfo;
import com.tencent.qqlive.moduleupdate.ModuleUpdater;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

//播放服务
public class TVKPlayService extends Service{

    /**
     * Pid of the process whose name equals the package name, as last seen by isExistMainProcess.
     * The value -1 means no pid has been recorded yet, so the first successful lookup reports the
     * main process as present.
     */
    private int pid = -1;
    /**
     * Created on the first bind and reused by later binds, so every client of this service
     * instance talks to the same stub and, through it, to the same core play manager.
     */
    private PlayManager playManager = null;

    @Override
    public IBinder onBind(Intent intent) {
        if (playManager == null) {
            playManager = new PlayManager();
        }
        // The boolean result is ignored. The call runs only to record the current main process
        // pid, so a later onUnbind can tell whether that process has since been replaced.
        isExistMainProcess();
        return playManager;
    }

    /**
     * Stops all playback only when the application context has been set and isExistMainProcess
     * reports false. That happens when the main process is not listed, when the lookup throws, or
     * when its pid differs from the one recorded. Example: pid 1234 is recorded and the main
     * process now runs as 5678, so pid becomes 5678, false is returned and stopAllPlay runs.
     */
    @Override
    public boolean onUnbind(Intent intent) {
        if(TVKTencentDownloadProxy.getApplicationContext() != null){
            // Goes straight to the factory's play manager rather than through the stub, so this
            // works even when no stub method has created mPlayManager yet.
            if(!isExistMainProcess()){
                //如果发现移动主进程没了，清理播放
                TVKFactoryManager.getPlayManagerService().stopAllPlay();
            }
        }

        super.onUnbind(intent);
        // Returning true asks the system to call onRebind, rather than onBind, when a client binds
        // again after all clients have unbound.
        return true;
    }

    /**
     * Refreshes the recorded main process pid and ignores the result. Then, if a stub exists, it
     * reports the core's current version to ModuleUpdater under the "p2p" key.
     */
    @Override
    public void onRebind(Intent intent)
    {
        //重新bind时，设置一遍p2p模块的版本
        isExistMainProcess();
        // The version report is skipped when no stub has been created yet.
        if(playManager != null)
        {
            try {
                // getCurrentVersion goes through initPlayManager, so the core is created here if
                // no stub call has created it yet. Any failure there or inside ModuleUpdater is
                // caught and ignored, so the rebind still completes.
                ModuleUpdater.getInstance().updateModuleVersion("p2p", playManager.getCurrentVersion());
            } catch (Throwable throwable) {

            }
        }
        super.onRebind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        return START_NOT_STICKY;//这里这个值表示系统回收Service之后，不重启
    }

    /**
     * Written by startOnlineOrOfflinePlay, startPlayByVinfo and setPlayListener each time they
     * run, so it holds whichever client listener arrived last from any of the three.
     */
    private ITVKPlayListenerAIDL mPlayListener = null;

    /**
     * Binder stub handed to clients. Each method follows the same order: initPlayManager first, so
     * that mPlayManager is non-null, then a call to the matching core method, with a context or a
     * null first argument filled in where the core's signature needs one. Only
     * startOnlineOrOfflinePlay is synchronized, so the other methods can run at the same time on
     * different Binder threads.
     */
    public class PlayManager extends ITVKPlayManagerAIDL.Stub
    {
        /**
         * Core play manager obtained lazily from TVKFactoryManager. It stays null until the first
         * stub method runs.
         */
        private ITVKPlayManager mPlayManager = null;

        /**
         * Lazy setup that runs once: after mPlayManager is set, later calls do nothing, which
         * keeps the call at the top of every method cheap. The context is filled in only when
         * TVKTencentDownloadProxy has none, so a context already set elsewhere is kept.
         */
        private void initPlayManager(){
            if(null == mPlayManager){
                mPlayManager = TVKFactoryManager.getPlayManagerService();
                // getApplicationContext here is the enclosing service's method, because the stub
                // is an inner class. Methods such as getDlnaUrl and setNextVid later read the
                // context back from TVKTencentDownloadProxy.
                if(TVKTencentDownloadProxy.getApplicationContext() == null){
                    TVKTencentDownloadProxy.setApplicationContext(getApplicationContext());
                }
            }
        }

        @Override
        public void setPlayCapacity(int kb) {
            // Every stub method starts with this call. Without it, mPlayManager would still be
            // null on the first call into a fresh stub.
            initPlayManager();
            mPlayManager.setPlayCapacity(kb);
        }

        /**
         * Wraps the client's AIDL listener, if there is one, and starts playback through the core,
         * returning the core's int result unchanged. The core's first argument is always null, and
         * its listener argument is null when the client passed no listener. A Throwable raised
         * inside the try, whether while wrapping or in the core, reaches the client as a plain
         * RemoteException.
         */
        @Override
        public synchronized int startOnlineOrOfflinePlay(int playType, String vid, String cid, String lnk, boolean fromurl, boolean isVip, int nCapacity, final ITVKPlayListenerAIDL playListenerAIDL, Map map, Map map1) throws RemoteException {

            // Runs before the try, so a failure in initPlayManager is not turned into a
            // RemoteException by the catch below.
            initPlayManager();
            // Stays null when the client passes no listener, and is then handed to the core as
            // null.
            ITVKPlayListener listener = null;

            //播放回调
            try{
                // The shared field is overwritten on every start. The wrapper below keeps the
                // listener passed to this call, so a later call that replaces the shared field
                // does not redirect this play's callbacks.
                mPlayListener = playListenerAIDL;

                if(null != playListenerAIDL){
                    // Adapter from the core's listener interface to the client's AIDL proxy. Every
                    // method catches Throwable. A client whose process has died, which makes proxy
                    // calls throw RemoteException, or a bad argument therefore never propagates
                    // back into the core.
                    listener = new ITVKPlayListener(){

                        // Set from the final parameter when the adapter is built, so the adapter
                        // keeps using the same proxy for its whole life, whatever later calls
                        // store in the shared field.
                        private ITVKPlayListenerAIDL listenerAIDL= playListenerAIDL;

                        @Override
                        public void onPlayProgress(long curr, long total) {
                            try{
                                listenerAIDL.onPlayProgress(curr, total);
                            }catch (Throwable tr){

                            }
                        }

                        @Override
                        public void onPlayInfoData(int nVideoDefiType, Object data, TVKPlayDataInfo playerInfo) {
                            try{
                                // The cast and playerInfo.getJson run inside the try. A data value
                                // that is not a String, or a null playerInfo, makes this callback
                                // do nothing instead of throwing into the core.
                                listenerAIDL.onPlayInfoData(nVideoDefiType, (String) data, playerInfo.getJson());
                            }catch (Throwable tr){

                            }
                        }

                        @Override
                        public void onPlayInfoSuccess(int nVideoDefiType, TVKCGIVideoInfo tvkcgiVideoInfo) {
                            try{
                                listenerAIDL.onPlayInfoSuccess(nVideoDefiType, tvkcgiVideoInfo);
                            }catch (Throwable tr){

                            }
                        }

                        @Override
                        public void onPlayInfoError(int nVideoDefiType, String errMsg, Object data) {
                            try{
                                // data must be a String or null; any other type fails the cast,
                                // and the error report to the client is dropped.
                                listenerAIDL.onPlayInfoError(nVideoDefiType, errMsg, (String)data);
                            }catch (Throwable tr){

                            }
                        }

                        @Override
                        public long getPlayerBufferLength() {
                            try{
                                return listenerAIDL.getPlayerBufferLength();
                            }catch (Throwable tr){

                            }

                            // Query callbacks return 0 when the client cannot answer, so the core
                            // sees a zero buffer length instead of an exception. The other numeric
                            // queries below follow the same rule.
                            return 0;
                        }

                        @Override
                        public long getCurrentPosition() {
                            try{
                                return listenerAIDL.getCurrentPosition();
                            }catch (Throwable tr){

                            }
                            return 0;
                        }

                        @Override
                        public int getCurrentPlayClipNo() {
                            try{
                                return listenerAIDL.getCurrentPlayClipNo();
                            }catch (Throwable tr){

                            }
                            return 0;
                        }

                        @Override
                        public long getAdvRemainTime() {
                            try{
                                return listenerAIDL.getAdvRemainTime();
                            }catch (Throwable tr){

                            }
                            return 0;
                        }

                        @Override
                        public void onCurrentPlayClipDownLoadFinish(int clip, int nCode) {
                            try{
                                listenerAIDL.onCurrentPlayClipDownLoadFinish(clip, nCode);
                            }catch (Throwable tr){

                            }
                        }

                        @Override
                        public void onCurrentPlayClipConnectFailed(int nErrorCode) {
                            try{
                                listenerAIDL.onCurrentPlayClipConnectFailed(nErrorCode);
                            }catch (Throwable tr){

                            }
                        }

                        @Override
                        public void onCurrentPlayClipConnectSuccess(int clip) {
                            try{
                                listenerAIDL.onCurrentPlayClipConnectSuccess(clip);
                            }catch (Throwable tr){

                            }
                        }

                        @Override
                        public void onPlayError(int what, int extra, String url) {
                            try{
                                listenerAIDL.onPlayError(what, extra, url);
                            }catch (Throwable tr){

                            }
                        }

                        @Override
                        public void onCurrentVideoAllDownloadFinish(int what) {
                            try{
                                listenerAIDL.onCurrentVideoAllDownloadFinish(what);
                            }catch (Throwable tr){

                            }
                        }

                        @Override
                        public void onLoopVideoStartPlay(String vid) {
                            try{
                                listenerAIDL.onLoopVideoStartPlay(vid);
                            }catch (Throwable tr){

                            }
                        }

                        @Override
                        public void onLoopAdvStartPlay(String adVid) {
                            try{
                                listenerAIDL.onLoopAdvStartPlay(adVid);
                            }catch (Throwable tr){

                            }
                        }

                        @Override
                        public void onPlayByUrlError(String clickUrl, String reportKey) {
                            try{
                                listenerAIDL.onPlayByUrlError(clickUrl, reportKey);
                            }catch (Throwable tr){

                            }
                        }

                        @Override
                        public void onPlayRequestError(String channelKey, int errorCode) {
                            try{
                                listenerAIDL.onPlayRequestError(channelKey, errorCode);
                            }catch (Throwable tr){

                            }
                        }

                        @Override
                        public Object onPlayCallback(int playerId, Object int_out, Object string_out, Object string_out_1) {
                            try{
                                // The three loosely typed outputs are packed into a raw list in
                                // argument order, the form the AIDL method takes. Example: the
                                // outputs 7, "a" and null become [7, "a", null]. The core receives
                                // null as the result whatever the client does.
                                List param = new ArrayList();
                                param.add(int_out);
                                param.add(string_out);
                                param.add(string_out_1);
                                listenerAIDL.onPlayCallback(playerId,param);
                            }catch (Throwable tr){

                            }
                            return null;
                        }

                        @Override
                        public void onCurrentPlayCDNURLCallBack(int playerId, String url) {
                            // A null URL is dropped before any call to the client is made.
                            if(url == null){
                                return ;
                            }
                            try{
                                listenerAIDL.onCurrentPlayCDNURLCallBack(playerId, url);
                            }catch (Throwable tr){

                            }
                        }
                        @Override
                        public String getPlayInfo(int key) {
                            try{
                                return listenerAIDL.getPlayInfo(key);
                            }catch (Throwable tr){

                            }
                            // When the client cannot answer, the result is an empty string, never
                            // null, so the core can use it without a null check.
                            return "";
                        }
                    };
                }

                // The first argument is null. The listener is the adapter, or null when the client
                // passed none, and the core's int result goes back to the client unchanged.
                return mPlayManager.startOnlineOrOfflinePlay(null, playType, vid, cid, lnk, fromurl, isVip, nCapacity, listener, map, map1);
            }catch (Throwable tr){
                // No cause or message is attached, so the client learns only that the call failed.
                throw new RemoteException();
            }
        }

        /**
         * Starts playback from a vInfo string instead of from ids, using the same listener
         * wrapping and the same exception conversion as startOnlineOrOfflinePlay. Unlike that
         * method it is not synchronized, so it can run alongside other calls on the stub.
         */
        @Override
        public int startPlayByVinfo(int nVideoDefiType, int nPreDefiType, String vInfo, String ckey, String dltype, final ITVKPlayListenerAIDL listener, Map attachInfo, String platformInfo) throws RemoteException {
            initPlayManager();
            ITVKPlayListener playListenerInner = null;

            try{
                // Same wrapping as startOnlineOrOfflinePlay: the wrapper keeps the listener passed
                // to this call. A null listener passes null to the core.
                mPlayListener = listener;
                if(null != listener){
                    // Behaves like the adapter in startOnlineOrOfflinePlay: each notification
                    // swallows failures, and each query falls back to 0 or an empty string.
                    playListenerInner = new ITVKPlayListener(){

                        private ITVKPlayListenerAIDL listenerAIDL= listener;

                        @Override
                        public void onPlayProgress(long curr, long total) {
                            try{
                                listenerAIDL.onPlayProgress(curr, total);
                            }catch (Throwable tr){

                            }
                        }

                        @Override
                        public void onPlayInfoData(int nVideoDefiType, Object data, TVKPlayDataInfo playerInfo) {
                            try{
                                // A data value that is not a String, or a null playerInfo, fails
                                // inside the try and is ignored, as in the other adapters.
                                listenerAIDL.onPlayInfoData(nVideoDefiType, (String) data, playerInfo.getJson());
                            }catch (Throwable tr){

                            }
                        }

                        @Override
                        public void onPlayInfoSuccess(int nVideoDefiType, TVKCGIVideoInfo tvkcgiVideoInfo) {
                            try{
                                listenerAIDL.onPlayInfoSuccess(nVideoDefiType, tvkcgiVideoInfo);
                            }catch (Throwable tr){

                            }
                        }

                        @Override
                        public void onPlayInfoError(int nVideoDefiType, String errMsg, Object data) {
                            try{
                                listenerAIDL.onPlayInfoError(nVideoDefiType, errMsg, (String)data);
                            }catch (Throwable tr){

                            }
                        }

                        @Override
                        public long getPlayerBufferLength() {
                            try{
                                return listenerAIDL.getPlayerBufferLength();
                            }catch (Throwable tr){

                            }

                            // A failed query into the client reports a buffer length of 0 to the
                            // core.
                            return 0;
                        }

                        @Override
                        public long getCurrentPosition() {
                            try{
                                return listenerAIDL.getCurrentPosition();
                            }catch (Throwable tr){

                            }
                            return 0;
                        }

                        @Override
                        public int getCurrentPlayClipNo() {
                            try{
                                return listenerAIDL.getCurrentPlayClipNo();
                            }catch (Throwable tr){

                            }
                            return 0;
                        }

                        @Override
                        public long getAdvRemainTime() {
                            try{
                                return listenerAIDL.getAdvRemainTime();
                            }catch (Throwable tr){

                            }
                            return 0;
                        }

                        @Override
                        public void onCurrentPlayClipDownLoadFinish(int clip, int nCode) {
                            try{
                                listenerAIDL.onCurrentPlayClipDownLoadFinish(clip, nCode);
                            }catch (Throwable tr){

                            }
                        }

                        @Override
                        public void onCurrentPlayClipConnectFailed(int nErrorCode) {
                            try{
                                listenerAIDL.onCurrentPlayClipConnectFailed(nErrorCode);
                            }catch (Throwable tr){

                            }
                        }

                        @Override
                        public void onCurrentPlayClipConnectSuccess(int clip) {
                            try{
                                listenerAIDL.onCurrentPlayClipConnectSuccess(clip);
                            }catch (Throwable tr){

                            }
                        }

                        @Override
                        public void onPlayError(int what, int extra, String url) {
                            try{
                                listenerAIDL.onPlayError(what, extra, url);
                            }catch (Throwable tr){

                            }
                        }

                        @Override
                        public void onCurrentVideoAllDownloadFinish(int what) {
                            try{
                                listenerAIDL.onCurrentVideoAllDownloadFinish(what);
                            }catch (Throwable tr){

                            }
                        }

                        @Override
                        public void onLoopVideoStartPlay(String vid) {
                            try{
                                listenerAIDL.onLoopVideoStartPlay(vid);
                            }catch (Throwable tr){

                            }
                        }

                        @Override
                        public void onLoopAdvStartPlay(String adVid) {
                            try{
                                listenerAIDL.onLoopAdvStartPlay(adVid);
                            }catch (Throwable tr){

                            }
                        }

                        @Override
                        public void onPlayByUrlError(String clickUrl, String reportKey) {
                            try{
                                listenerAIDL.onPlayByUrlError(clickUrl, reportKey);
                            }catch (Throwable tr){

                            }
                        }

                        @Override
                        public void onPlayRequestError(String channelKey, int errorCode) {
                            try{
                                listenerAIDL.onPlayRequestError(channelKey, errorCode);
                            }catch (Throwable tr){

                            }
                        }

                        @Override
                        public Object onPlayCallback(int playerId, Object int_out, Object string_out, Object string_out_1) {
                            try{
                                // Packs int_out, string_out and string_out_1 into one list in that
                                // order, as the AIDL call expects.
                                List param = new ArrayList();
                                param.add(int_out);
                                param.add(string_out);
                                param.add(string_out_1);
                                listenerAIDL.onPlayCallback(playerId,param);
                            }catch (Throwable tr){

                            }
                            return null;
                        }

                        @Override
                        public void onCurrentPlayCDNURLCallBack(int playerId, String url) {
                            // Null URLs never reach the client.
                            if(url == null){
                                return ;
                            }
                            try{
                                listenerAIDL.onCurrentPlayCDNURLCallBack(playerId, url);
                            }catch (Throwable tr){

                            }
                        }
                        @Override
                        public String getPlayInfo(int key) {
                            try{
                                return listenerAIDL.getPlayInfo(key);
                            }catch (Throwable tr){

                            }
                            return "";
                        }
                    };
                }
                // The first argument is null, as in startOnlineOrOfflinePlay, and the core's
                // result is returned unchanged.
                return mPlayManager.startPlayByVinfo(null, nVideoDefiType, nPreDefiType, vInfo, ckey, dltype, playListenerInner, attachInfo, platformInfo);
            }catch (Throwable tr){
                throw new RemoteException();
            }
        }

        /**
         * Reads the application context back from TVKTencentDownloadProxy after initPlayManager
         * has run. When nothing else had set a context, the service's context set there is the one
         * passed to the core. Unlike the start methods, this method has no try, so a core failure
         * is not converted.
         */
        @Override
        public int getDlnaUrl(int playType, String vid, String cid, String lnk, boolean fromurl, boolean isVip, String platformInfo, Map attachInfo) {
            initPlayManager();
            Context context = TVKTencentDownloadProxy.getApplicationContext();
            return mPlayManager.getDlnaUrl(context, null, playType, vid, cid, lnk, fromurl, isVip, platformInfo, attachInfo);
        }

        /**
         * Returns the core's string result. A Throwable from the core becomes a plain
         * RemoteException. One thrown by initPlayManager, which runs outside the try, is not
         * converted.
         */
        @Override
        public String startAdvPlay(String startParam) throws RemoteException {
            initPlayManager();
            try
            {
                return mPlayManager.startAdvPlay(startParam);
            }catch (Throwable t){
                throw new RemoteException();
            }
        }

        /**
         * Plain delegation with no try. The same holds for most methods from here on, so anything
         * the core throws is not turned into a RemoteException by this stub.
         */
        @Override
        public void stopPlay(int playerId) {
            initPlayManager();
            mPlayManager.stopPlay(playerId);
        }

        @Override
        public void prepareMP4(int playerId) {
            initPlayManager();
            mPlayManager.prepareMP4(playerId);
        }

        @Override
        public String buildPlayURLMP4(int targetDuration, boolean isTrailer) {
            initPlayManager();
            return mPlayManager.buildPlayURLMP4(targetDuration,isTrailer);
        }

        /**
         * The core's array is returned as is, so a null or empty result reaches the client
         * unchanged.
         */
        @Override
        public String[] buildPlayURLMP4Back(int playId) {
            initPlayManager();
            return mPlayManager.buildPlayURLMP4Back(playId);
        }

        @Override
        public String buildCaptureImageURLMP4(int targetDuration, boolean isTrailer) {
            initPlayManager();
            return mPlayManager.buildCaptureImageURLMP4(targetDuration,isTrailer);
        }

        /**
         * Returns -1 without touching the core when TVKFactoryManager reports that the service is
         * not in use. This check runs before initPlayManager, so in that case the core is not even
         * created.
         */
        @Override
        public int getErrorCode(int playId) {
            if(!TVKFactoryManager.getIsUseService())
            {
                return -1;
            }
            initPlayManager();
            return mPlayManager.getErrorCode(playId);
        }

        @Override
        public boolean isLocalVideo(int playId) {
            initPlayManager();
            return mPlayManager.isLocalVideo(playId);
        }

        @Override
        public long getCurrentOffset(int playId) {
            initPlayManager();
            return mPlayManager.getCurrentOffset(playId);
        }

        @Override
        public long getTotalOffset(int playId) {
            initPlayManager();
            return mPlayManager.getTotalOffset(playId);
        }

        /**
         * Always registers a new wrapper, even when adListener is null. With a null adListener,
         * the single callback fails inside the try and does nothing.
         */
        @Override
        public void setAdvDownloadListener(final ITVKAdvDownloadListenerAIDL adListener) {
            initPlayManager();
            ITVKAdvDownloadListener listener = new ITVKAdvDownloadListener() {
                @Override
                public void onAllAdvDownloadFinish() {
                    try{
                        // Caught so that a client whose process has died cannot disturb the core's
                        // notification.
                        adListener.onAllAdvDownloadFinish();
                    }catch (Throwable tr){

                    }
                }
            };
            mPlayManager.setAdvDownloadListener(listener);
        }

        /**
         * Unlike the start methods, this always builds a wrapper, even for a null listener. With
         * null, every notification does nothing and every query returns 0 or an empty string,
         * because the NullPointerException is caught inside each try.
         */
        @Override
        public void setPlayListener(final ITVKPlayListenerAIDL listener) {
            initPlayManager();
            // This replaces the shared field; the wrapper below keeps the listener passed here.
            mPlayListener = listener;
            // Third adapter with the same behavior. A change to how callbacks are forwarded must
            // be made in all three adapters to keep them consistent.
            ITVKPlayListener playListenerInner = new ITVKPlayListener(){

                private ITVKPlayListenerAIDL listenerAIDL= listener;

                @Override
                public void onPlayProgress(long curr, long total) {
                    try{
                        listenerAIDL.onPlayProgress(curr, total);
                    }catch (Throwable tr){

                    }
                }

                @Override
                public void onPlayInfoData(int nVideoDefiType, Object data, TVKPlayDataInfo playerInfo) {
                    try{
                        // The same cast and getJson call inside the try as in the other adapters,
                        // so a data value that is not a String, or a null playerInfo, is ignored.
                        listenerAIDL.onPlayInfoData(nVideoDefiType, (String) data, playerInfo.getJson());
                    }catch (Throwable tr){

                    }
                }

                @Override
                public void onPlayInfoSuccess(int nVideoDefiType, TVKCGIVideoInfo tvkcgiVideoInfo) {
                    try{
                        listenerAIDL.onPlayInfoSuccess(nVideoDefiType, tvkcgiVideoInfo);
                    }catch (Throwable tr){

                    }
                }

                @Override
                public void onPlayInfoError(int nVideoDefiType, String errMsg, Object data) {
                    try{
                        listenerAIDL.onPlayInfoError(nVideoDefiType, errMsg, (String)data);
                    }catch (Throwable tr){

                    }
                }

                @Override
                public long getPlayerBufferLength() {
                    try{
                        return listenerAIDL.getPlayerBufferLength();
                    }catch (Throwable tr){

                    }

                    return 0;
                }

                @Override
                public long getCurrentPosition() {
                    try{
                        return listenerAIDL.getCurrentPosition();
                    }catch (Throwable tr){

                    }
                    return 0;
                }

                @Override
                public int getCurrentPlayClipNo() {
                    try{
                        return listenerAIDL.getCurrentPlayClipNo();
                    }catch (Throwable tr){

                    }
                    return 0;
                }

                @Override
                public long getAdvRemainTime() {
                    try{
                        return listenerAIDL.getAdvRemainTime();
                    }catch (Throwable tr){

                    }
                    return 0;
                }

                @Override
                public void onCurrentPlayClipDownLoadFinish(int clip, int nCode) {
                    try{
                        listenerAIDL.onCurrentPlayClipDownLoadFinish(clip, nCode);
                    }catch (Throwable tr){

                    }
                }

                @Override
                public void onCurrentPlayClipConnectFailed(int nErrorCode) {
                    try{
                        listenerAIDL.onCurrentPlayClipConnectFailed(nErrorCode);
                    }catch (Throwable tr){

                    }
                }

                @Override
                public void onCurrentPlayClipConnectSuccess(int clip) {
                    try{
                        listenerAIDL.onCurrentPlayClipConnectSuccess(clip);
                    }catch (Throwable tr){

                    }
                }

                @Override
                public void onPlayError(int what, int extra, String url) {
                    try{
                        listenerAIDL.onPlayError(what, extra, url);
                    }catch (Throwable tr){

                    }
                }

                @Override
                public void onCurrentVideoAllDownloadFinish(int what) {
                    try{
                        listenerAIDL.onCurrentVideoAllDownloadFinish(what);
                    }catch (Throwable tr){

                    }
                }

                @Override
                public void onLoopVideoStartPlay(String vid) {
                    try{
                        listenerAIDL.onLoopVideoStartPlay(vid);
                    }catch (Throwable tr){

                    }
                }

                @Override
                public void onLoopAdvStartPlay(String adVid) {
                    try{
                        listenerAIDL.onLoopAdvStartPlay(adVid);
                    }catch (Throwable tr){

                    }
                }

                @Override
                public void onPlayByUrlError(String clickUrl, String reportKey) {
                    try{
                        listenerAIDL.onPlayByUrlError(clickUrl, reportKey);
                    }catch (Throwable tr){

                    }
                }

                @Override
                public void onPlayRequestError(String channelKey, int errorCode) {
                    try{
                        listenerAIDL.onPlayRequestError(channelKey, errorCode);
                    }catch (Throwable tr){

                    }
                }

                @Override
                public Object onPlayCallback(int playerId, Object int_out, Object string_out, Object string_out_1) {
                    try{
                        // Packs int_out, string_out and string_out_1 in that order; the core again
                        // receives null as the return value.
                        List param = new ArrayList();
                        param.add(int_out);
                        param.add(string_out);
                        param.add(string_out_1);
                        listenerAIDL.onPlayCallback(playerId,param);
                    }catch (Throwable tr){

                    }
                    return null;
                }

                @Override
                public void onCurrentPlayCDNURLCallBack(int playerId, String url) {
                    // A null URL returns before the client is called.
                    if(url == null){
                        return ;
                    }
                    try{
                        listenerAIDL.onCurrentPlayCDNURLCallBack(playerId, url);
                    }catch (Throwable tr){

                    }
                }

                @Override
                public String getPlayInfo(int key) {
                    try{
                        return listenerAIDL.getPlayInfo(key);
                    }catch (Throwable tr){

                    }
                    return "";
                }
            };

            // The core receives the wrapper, never the AIDL proxy itself, so it deals only with
            // its own listener interface.
            mPlayManager.setPlayListener(playListenerInner);
        }

        /**
         * Same pattern for prepare results. Both callbacks forward the player id and swallow any
         * failure, including the one a null listener causes.
         */
        @Override
        public void setPrepareListener(final ITVKPrepareListenerAIDL listener) {
            initPlayManager();
            ITVKPrepareListener prepareListener = new ITVKPrepareListener() {
                @Override
                public void onPrepareOK(int playerId) {
                    try{
                        listener.onPrepareOK(playerId);
                    }catch (Throwable tr){

                    }
                }
                @Override
                public void onPrepareError(int playerId) {
                    try{
                        listener.onPrepareError(playerId);
                    }catch (Throwable tr){

                    }
                }
            };
            mPlayManager.setPrepareListener(prepareListener);
        }

        /**
         * Returns null when the core has no report for the player, and the client receives null.
         * Otherwise it returns a new Binder stub that forwards every query to the core's report.
         * These forwards have no try, and the stub caches nothing, so each query reads the core
         * object at the moment of the call.
         */
        @Override
        public ITVKTimecostReportAIDL getTimecostReport(int playerId) {
            initPlayManager();

            // Kept as final so the anonymous stub can go on using this same report object after
            // this method returns.
            final ITVKTimeCostReport tReport = mPlayManager.getTimeCostReport(playerId);
            if (tReport == null) {
                return null;
            }

            ITVKTimecostReportAIDL report = new ITVKTimecostReportAIDL.Stub() {

                @Override
                public int syncTime() {
                    return tReport.syncTime();
                }

                @Override
                public int getvinfo() {
                    return tReport.getvinfo();
                }

                @Override
                public int getM3U8() {
                    return tReport.getM3U8();
                }

                @Override
                public int getkey() {
                    return tReport.getkey();
                }

                // The leve argument is passed through unchanged; the methods below that take it do
                // the same.
                @Override
                public int getTS(int leve) {
                    return tReport.getTS(leve);
                }

                @Override
                public int getErrorCode(int leve) {
                    return tReport.getErrorCode(leve);
                }

                @Override
                public int getDNSTime(int leve) {
                    return tReport.getDNSTime(leve);
                }

                @Override
                public int getConnectTime(int leve) {
                    return tReport.getConnectTime(leve);
                }

                @Override
                public int getDataRecvTime(int leve) {
                    return tReport.getDataRecvTime(leve);
                }

                @Override
                public String getPlayURL() {
                    return tReport.getPlayURL();
                }

                @Override
                public String getCDNID() {
                    return tReport.getCDNID();
                }
            };
            return report;
        }

        @Override
        public void setCookie(String cookieInfo) {
            initPlayManager();
            mPlayManager.setCookie(cookieInfo);
        }

        @Override
        public void setOpenApi(String openId, String openKey, String plantform, String vcode) {
            initPlayManager();
            mPlayManager.setOpenApi(openId, openKey, plantform, vcode);
        }

        @Override
        public int getDWType() {
            initPlayManager();
            return mPlayManager.getDWType();
        }

        /**
         * Like getDlnaUrl, passes the application context stored in TVKTencentDownloadProxy as the
         * core's first argument, followed by the client's arguments in order.
         */
        @Override
        public int setNextVid(String regVidInfo, String hcVidInfo, boolean temp, boolean temp1, boolean isAutoSkipEnd, long duration, long shc, Map avParam) {
            initPlayManager();
            Context context = TVKTencentDownloadProxy.getApplicationContext();
            return mPlayManager.setNextVid(context, regVidInfo, hcVidInfo, temp, temp1, isAutoSkipEnd, duration, shc, avParam);
        }

        /**
         * Parameters are forwarded by position, in the order they arrive, after the stored
         * application context. The core therefore matches them by position, not by the names used
         * here.
         */
        @Override
        public int setNextVidByVinfo(int nVideoDefiType, String nPreDefiType, String dltype, boolean vInfo, boolean ckey, boolean hcVidInfo, long finalEnd, long avParam, Map platformInfo, String temp) {
            initPlayManager();
            Context context = TVKTencentDownloadProxy.getApplicationContext();
            return mPlayManager.setNextVidByVinfo(context, nVideoDefiType, nPreDefiType, dltype, vInfo, ckey, hcVidInfo, finalEnd, avParam, platformInfo, temp);
        }

        @Override
        public int setErrorCode(int playId, int errorCode) {
            initPlayManager();
            return mPlayManager.setErrorCode(playId, errorCode);
        }

        @Override
        public int startLivePlay(String host, String streamId, String appName, int netType, String platformInfo) {
            initPlayManager();
            return mPlayManager.startLivePlay(host, streamId, appName, netType, platformInfo);
        }

        @Override
        public void stopLivePlay(int playId) {
            initPlayManager();
            mPlayManager.stopLivePlay(playId);
        }

        @Override
        public int setLiveLibraryPath(String path) {
            initPlayManager();
            return mPlayManager.setLiveLibraryPath(path);
        }

        @Override
        public void setMaxUseMemory(int MaxKB) {
            initPlayManager();
            mPlayManager.setMaxUseMemory(MaxKB);
        }

        @Override
        public String getCurrentPlayURL() {
            initPlayManager();
            return mPlayManager.getCurrentPlayURL();
        }

        @Override
        public String getCurrentPlayCDNURL(int playId) {
            initPlayManager();
            return mPlayManager.getCurrentPlayCDNURL(playId);
        }

        @Override
        public void pauseDownloadOn3G() {
            initPlayManager();
            mPlayManager.pauseDownloadOn3G();
        }

        @Override
        public void resumeDownloadOn3G() {
            initPlayManager();
            mPlayManager.resumeDownloadOn3G();
        }

        /**
         * Takes no listener and does not convert exceptions, unlike the other start methods. All
         * eleven arguments pass to the core in order.
         */
        @Override
        public int StartPlayByUrl(int entrance, int playMode, int videoType, String clickUrl, String channlKey, int netType, boolean vip, String NewCkeyVer, int taskNum, int connTimeout, String platformInfo) {
            initPlayManager();
            return mPlayManager.StartPlayByUrl(entrance, playMode, videoType, clickUrl, channlKey, netType, vip, NewCkeyVer, taskNum, connTimeout, platformInfo);
        }

        @Override
        public int setNextVidByUrl(int playId, int playType, String clickUrl, String channelKey, int playMode, boolean ckeyVer, String platformInfo, String mp4FileId) {
            initPlayManager();
            return mPlayManager.setNextVidByUrl(playId, playType, clickUrl, channelKey, playMode, ckeyVer, platformInfo, mp4FileId);
        }

        @Override
        public int GetDownloadSpeed(int in, int type) {
            initPlayManager();
            return mPlayManager.GetDownloadSpeed(in, type);
        }

        @Override
        public void setUserData(Map map) {
            initPlayManager();
            mPlayManager.setUserData(map);
        }

        /**
         * Calls initPlayManager first, so a deinit on a fresh stub creates the core and then
         * deinitializes it.
         */
        @Override
        public void deinit() {
            initPlayManager();
            mPlayManager.deinit();
        }

        @Override
        public void setIsVip(boolean isVip) {
            initPlayManager();
            mPlayManager.setIsVip(isVip);
        }

        @Override
        public void setServerConfig(String config) {
            initPlayManager();
            mPlayManager.setServerConfig(config);
        }

        @Override
        public int getCkeyVer() {
            initPlayManager();
            return mPlayManager.getCkeyVer();
        }

        /**
         * The service's onRebind also uses this method to report the "p2p" module version to
         * ModuleUpdater.
         */
        @Override
        public String getCurrentVersion() {
            initPlayManager();
            return mPlayManager.getCurrentVersion();
        }

        @Override
        public void pushEvent(int eventId)
        {
            initPlayManager();
            mPlayManager.pushEvent(eventId);
        }

        @Override
        public void appToBack()
        {
            initPlayManager();
            mPlayManager.appToBack();
        }

        @Override
        public void appToFront()
        {
            initPlayManager();
            mPlayManager.appToFront();
        }

        @Override
        public boolean isExistP2P()
        {
            initPlayManager();
            return mPlayManager.isExistP2P();
        }

        @Override
        public boolean isOfflineRecord(String vid, String cid)
        {
            initPlayManager();
            return mPlayManager.isOfflineRecord(vid, cid);
        }

        @Override
        public int getRecordDuration(String vid, String cid)
        {
            initPlayManager();
            return mPlayManager.getRecordDuration(vid, cid);
        }

        @Override
        public long getCurrentDuration(int playerId)
        {
            initPlayManager();
            return mPlayManager.getCurrentDuration(playerId);
        }
        @Override
        public boolean isPermitForceOnline(int totalDownloadMS){
            initPlayManager();
            return mPlayManager.isPermitForceOnline(totalDownloadMS);
        }

        @Override
        public void setUpc(String upc) {
            initPlayManager();
            mPlayManager.setUpc(upc);
        }
        
        @Override
        public void setModuleUpdateP2PVersion(String version){
            initPlayManager();
            mPlayManager.setModuleUpdateP2PVersion(version);
        }

        @Override
        public void setPlayingState(int playId, int state) {
            initPlayManager();
            mPlayManager.setPlayingState(playId, state);
        }

        @Override
        public void setUpdateModleServerConfig(String config) {
            initPlayManager();
            mPlayManager.setUpdateModuleServerConfig(config);
        }

        @Override
        public String getPlayInfo(int playerId, String key) {
            initPlayManager();
            return mPlayManager.getPlayInfo(playerId, key);
        }

        @Override
        public String getPlayErrorCodeStr(int errorCode)
        {
            initPlayManager();
            return mPlayManager.getPlayErrorCodeStr(errorCode);
        }

        @Override
        public int getAppCurrentSpeed() {
            initPlayManager();
            return mPlayManager.getAppCurrentSpeed();
        }

        @Override
        public int getPlayPropertyInfo(int playId, int infoType) {
            initPlayManager();
            return mPlayManager.getPlayPropertyInfo(playId, infoType);
        }

        @Override
        public void setPlayInfo(int playId, String key, String value) {
            initPlayManager();
            mPlayManager.setPlayInfo(playId, key, value);
        }

        @Override
        public boolean isCanDownloadAndPlay(String vid, String cid)
        {
            initPlayManager();
            return mPlayManager.isCanDownloadAndPlay(vid, cid);
        }

        @Override
        public String getSubTitlePath(int playId, String language)
        {
            initPlayManager();
            return mPlayManager.getSubTitlePath(playId, language);
        }

        /**
         * onUnbind does not call this method; it stops playback through TVKFactoryManager
         * directly.
         */
        public void stopAllPlay(){
            initPlayManager();
            mPlayManager.stopAllPlay();
        }
    };

    /**
     * Finds the running process whose name equals the package name and compares its pid with the
     * one recorded in pid. Returns true on the first sighting or when the pid is unchanged.
     * Returns false when the pid has changed, when no such process is listed, or when the lookup
     * throws, as it does when getRunningAppProcesses returns null and the loop fails. Example: pid
     * is -1 and the process is found as 1234, giving true; later it is found as 5678, giving
     * false; the next call with 5678 gives true.
     */
    private boolean isExistMainProcess(){
        try{
            ActivityManager activityManager=(ActivityManager)getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> procList = activityManager.getRunningAppProcesses();
            for(ActivityManager.RunningAppProcessInfo info : procList)
            {
                String processName = info.processName;
                // TextUtils.isEmpty skips entries without a process name before the equality
                // check.
                if(!TextUtils.isEmpty(processName) && processName.equals(getPackageName()))
                {
                    // A changed pid means the main process has been restarted since the last
                    // check. The new pid is stored so the next call compares against it.
                    if(pid != -1 && pid != info.pid){
                        pid = info.pid;
                        return false;
                    }else{
                        pid = info.pid;
                        return true;
                    }
                }
            }
        }catch (Throwable tr){

        }
        // Reached when no process matches or any step throws, in which case pid keeps its previous
        // value.
        return false;
    }


}
