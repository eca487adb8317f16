/*
 * Chooses a playback engine from the form of the play URL, starts it, and routes SDK callbacks to
 * it. checkUrl sets playerType, and isFlvPlayer/isFfpPlayer then decide whether a FlvPlayer or a
 * TXFFPlayer is built and which one receives each later play event, network status, AAC buffer and
 * video frame. startPlay validates the URL, builds the player and registers this object with
 * TXRtmpApi under the play URL, so callbacks only take effect after it. PCM audio is played
 * through a TXAudioPlayer created on the first matching buffer. stopPlay unregisters, stops the
 * active player and the audio player, and clears playUrl.
 */
package com.tencent.rtmp.player;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Surface;

import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLog;
import com.tencent.rtmp.TXRtmpApi;
import com.tencent.rtmp.audio.TXAudioPlayer;

public class JaltaLorUnityPlayer implements ITXLivePlayListener, TXRtmpApi.RenderNotifyListener, TXRtmpApi.RtmpDataListener {


    private static final String TAG = JaltaLorUnityPlayer.class.getSimpleName();
    /**
     * Lower and upper bounds passed to the auto-adjusting cache time in the play config.
     */
    private static final float CACHE_TIME_FAST = 1.0f;
    private static final float CACHE_TIME_SMOOTH = 5.0f;
    private SoftRenderNotify renderNotify;
    private Surface surface;
    private int videoWidth;
    private int videoHeight;
    /**
     * Starts at 0, which matches neither player helper, so every callback that checks the type
     * does nothing until checkUrl succeeds.
     */
    private int playerType;
    private Context context;
    private String playUrl;
    private FlvPlayer flvPlayer;
    private TXFFPlayer ffPlayer;
    private TXAudioPlayer mAudioPlayer;

    public void setSoftRenderNofify(SoftRenderNotify renderNotify) {
        this.renderNotify = renderNotify;
    }

    /**
     * Sets up the audio engine and points the SDK temp path at the external storage root; the
     * video size is kept for TXFFPlayer.
     */
    public JaltaLorUnityPlayer( Context context,boolean isNetworkCache,  Surface surface,  int videoWidth,  int videoHeight) {
        this.surface = surface;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.context = context;
        TXRtmpApi.initAudioEngine(context);
        TXRtmpApi.setTempPath(Environment.getExternalStorageDirectory()
                .getAbsolutePath());
    }

    /**
     * An empty or unsupported URL is only logged and nothing starts. initPlayer must run before
     * the start calls because it creates the player that they use.
     */
    public void startPlay(String playUrl,  boolean isHwDecode) {
        if (TextUtils.isEmpty(playUrl)) {
            TXLog.d(TAG, "playUrl is null!");
        } else if (!checkUrl(playUrl)) {
            TXLog.d(TAG, "playUrl is illegal!");
        } else {
            initPlayer(playUrl, isHwDecode);
            initListener(playUrl);
            if (isFlvPlayer()) {
                if (flvPlayer != null) {
                    flvPlayer.start(playUrl);
                    // Hardware decoding is set for the URL through TXRtmpApi and on the player
                    // itself, after start and before the surface is attached.
                    TXRtmpApi.enableHardwareDecode(playUrl, isHwDecode);
                    flvPlayer.setHWDec(isHwDecode);
                    flvPlayer.setSurface(surface);
                }
            } else if (isFfpPlayer()){
                if (ffPlayer != null) {
                    // Only TXFFPlayer gets the constructor's video size, and it gets it before
                    // start.
                    ffPlayer.setVideoSize(videoWidth,videoHeight);
                    ffPlayer.start(playUrl);
                    TXRtmpApi.enableHardwareDecode(playUrl, isHwDecode);
                    ffPlayer.setHWDec(isHwDecode);
                    ffPlayer.setSurface(surface);
                }
            }
        }
    }

    //检测URL播放地址类型，播放方式
    private boolean checkUrl(String playUrl) {
        boolean isPlay = false;
        if (playUrl.startsWith("http://") || playUrl.startsWith("https://")) {
            if (playUrl.contains(".flv")) {
                playerType = 2;
                isPlay = true;
            } else if (playUrl.contains(".m3u8")) {
                playerType = 3;
                isPlay = true;
            } else if (playUrl.toLowerCase().contains(".mp4")) {
                playerType = 4;
                isPlay = true;
            } else {
                TXLog.d(TAG, "播放地址不合法，点播目前仅支持flv,hls,mp4播放方式!");
            }
        } else if (playUrl.startsWith("/")) {
            // Local absolute paths with ".mp4" or ".flv" (case-sensitive) all get type 6, so local
            // FLV files go to TXFFPlayer, not FlvPlayer.
            if (playUrl.contains(".mp4")|| playUrl.contains(".flv")) {
                playerType = 6;
                isPlay = true;
            } else {
                TXLog.d(TAG, "播放地址不合法，目前本地播放器仅支持播放mp4，flv格式文件");
            }
        } else {
            TXLog.d(TAG, "播放地址不合法，点播目前仅支持flv,hls,mp4播放方式!!!");
        }
        return isPlay;
    }
    /**
     * The FLV engine is built for type 1 or 2 and the FF engine for 3, 4 or 6; this method only
     * ever sets 2, 3, 4 or 6.
     */
    private void initPlayer( String playUrl,  boolean isHwDecode) {
        if (isFlvPlayer()) {
            flvPlayer = new FlvPlayer(context, isHwDecode);
            flvPlayer.mPlayUrl = playUrl;
            flvPlayer.setPlayType(playerType);
        } else if (isFfpPlayer()){
            ffPlayer = new TXFFPlayer(context, isHwDecode);
            ffPlayer.mPlayUrl = playUrl;
            ffPlayer.setPlayType(playerType);
        }
        this.playUrl = playUrl;
        // Registers a play config under this URL that lets the cache time adjust itself between
        // CACHE_TIME_FAST and CACHE_TIME_SMOOTH.
        TXLivePlayConfig playConfig = new TXLivePlayConfig();
        playConfig.setAutoAdjustCacheTime(true);
        playConfig.setMaxAutoAdjustCacheTime(CACHE_TIME_SMOOTH);
        playConfig.setMinAutoAdjustCacheTime(CACHE_TIME_FAST);
        TXRtmpApi.setPlayConfig(playUrl, playConfig);

        TXRtmpApi.initCrashReport(context.getApplicationContext());
        TXRtmpApi.setDeviceInfo(playUrl,  context.getApplicationContext());
    }

    private boolean isFlvPlayer() {
        return playerType == 1 || playerType == 2;
    }

    private boolean isFfpPlayer() {
        return playerType == 3 ||
                playerType == 4 || playerType == 6;
    }

    private void initListener( String playUrl) {
        TXRtmpApi.addPlayListener(playUrl, this);
        TXRtmpApi.addRtmpDataListener(playUrl, this);
        TXRtmpApi.addRenderNotify(playUrl, this);
    }

    /**
     * Data and play listeners are removed before the players stop. Clearing playUrl to ""
     * afterwards means the URL checks in onPcmData and onVideoData no longer match a real stream.
     */
    public void stopPlay() {
        TXRtmpApi.delRtmpDataListener(playUrl);
        TXRtmpApi.delPlayListener(playUrl);
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
            mAudioPlayer = null;
        }
        if (isFlvPlayer()) {
            if (flvPlayer != null) {
                flvPlayer.stop();
            }
        } else if (isFfpPlayer()){
            if (ffPlayer != null) {
                ffPlayer.stop();
            }
        }
        playUrl = "";
    }

    @Override
    public void notifyRender(int videoWidth, int videoHeight, int rotation) {
    }

    @Override
    public void onPcmData(String strRenderUrl, byte[] data, int sampleRate, int channel, long timestamp) {
        // PCM is accepted for the fixed local-merger source name or for the current play URL,
        // compared without case.
        if((strRenderUrl != null && strRenderUrl.equalsIgnoreCase("TXRTMPSDK_AUDIO_PCMSOURCE_LOCALMERGER")) || (strRenderUrl != null && playUrl != null && strRenderUrl.equalsIgnoreCase(playUrl))) {
            // The audio player is built from the first accepted buffer's sample rate and channel
            // count at 16 bits; later buffers reuse those settings even if their format differs.
            if(mAudioPlayer == null){
                mAudioPlayer = new TXAudioPlayer();
                mAudioPlayer.setAudioParam(sampleRate,channel, 16);
                mAudioPlayer.start(playUrl);
                mAudioPlayer.setMute(false);
            }

            try{
                if(mAudioPlayer != null){
                    mAudioPlayer.play(data, timestamp);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onAacData(String strRenderUrl, byte[] data, int extSize, int dataSize, long pts) {
        // AAC buffers are forwarded to the active player for recording without checking
        // strRenderUrl.
        try {
            if (isFlvPlayer()) {
                if (flvPlayer != null) {
                    flvPlayer.recordAac(data, extSize, dataSize, pts);
                }
            } else if (isFfpPlayer()) {
                if (ffPlayer != null) {
                    ffPlayer.recordAac(data, extSize, dataSize, pts);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onVideoData(String strRenderUrl, int sizeNv21, byte[] data, int width, int height, int keyframe, int edge, long pts) {

        // Only frames for the current URL are used; each is passed to the player for display and
        // then for H.264 recording.
        if (strRenderUrl != null && playUrl != null && strRenderUrl.equalsIgnoreCase(playUrl)) {
            if (isFlvPlayer()) {
                if (flvPlayer != null) {
                    flvPlayer.onVideoData(sizeNv21, data, width, height, keyframe, edge, pts);
                    flvPlayer.recordH264(data,width,height,keyframe,edge,pts);
                }
            } else if (isFfpPlayer()) {
                if (ffPlayer != null) {
                    ffPlayer.onVideoData(sizeNv21, data, width, height, keyframe, edge, pts);
                    ffPlayer.recordH264(data,width,height,keyframe,edge,pts);
                }
            }
        }
    }

    @Override
    public void onPlayEvent(int event, Bundle param) {
        // Events 2106 and 2108 are only logged, and only when a notifier is set; every event,
        // including these, is then forwarded to the active player.
        if (event == 2106
                || event == 2108) {
            if (renderNotify != null) {
                TXLog.d(TAG, "onRenderChanged");
            }
        }
        if (isFlvPlayer()) {
            if (flvPlayer != null) {
                flvPlayer.onPlayEvent(event, param);
            }
        } else if (isFfpPlayer()) {
            if (ffPlayer != null) {
                ffPlayer.onPlayEvent(event, param);
            }
        }
    }

    @Override
    public void onNetStatus(Bundle status) {
        if (isFlvPlayer()) {
            if (flvPlayer != null) {
                flvPlayer.onNetStatus(status);
            }
        } else if (isFfpPlayer()) {
            if (ffPlayer != null) {
                ffPlayer.onNetStatus(status);
            }
        }
    }

    /**
     * Declares no methods and serves only as the type of the renderNotify field.
     */
    public interface SoftRenderNotify {

    }
}
