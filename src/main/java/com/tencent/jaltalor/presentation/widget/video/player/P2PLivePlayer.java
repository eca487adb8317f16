/*
 * Wraps an ILivePlayer picked at construction and decides on each start whether to play through a
 * P2P proxy URL or the given CDN URL. startPlay builds an extras map with the config, stream type,
 * media streams, single-stream flag and seek position. It tries P2P when the config and SDK allow
 * it and playType is 1 or 2, and otherwise falls back to the CDN URL. A set ConfigListener gets
 * exactly one of its two callbacks per start. startPlayInternal forwards only once, because
 * mAlreadyStarted blocks repeat starts until stopPlay clears it. Most other methods just forward
 * to the wrapped player.
 */
package com.tencent.jaltalor.presentation.widget.video.player;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.tencent.jaltalor.app.startup.step.VideoStep;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.decorators.videoroom.config.CloudVideoConfig;
import com.tencent.jaltalor.decorators.videoroom.trace.HttpDnsReport;
import com.tencent.jaltalor.decorators.videoroom.trace.monitor.QualityMonitor;
import com.tencent.jaltalor.helper.util.EnterRoomTrace;
import com.tencent.jaltalor.helper.util.P2PMonitor;
import com.tencent.qgplayer.rtmpsdk.IQGPlayerStopListener;
import com.tencent.qgplayer.rtmpsdk.QGMediaStream;

import java.util.HashMap;

/**
 * 底层视频播放插件
 */
public class P2PLivePlayer {
    private final static String TAG = "P2PLivePlayer";
    public final static int TENCENT_CLOUD_PLAYER = 0;
    public final static int JALTALOR_PLAYER = 1;
    public final static int THUMB_PLAYER = 2;
    /**
     * Cached value returned by getRenderMode. It starts at 1 and is not read back from the player.
     */
    private int mRenderMode = 1;
    private final int mPlayerType;

    /**
     * True only when the last start went through the proxy URL, and reset to false on the CDN
     * path.
     */
    private boolean mUseP2P = false;
    private ConfigListener mConfiglistener;
    /**
     * volatile so a write from one thread is seen on others. A forwarded start sets it and
     * stopPlay clears it.
     */
    private volatile boolean mAlreadyStarted = false;
    private QualityMonitor qualityMonitor;
    private ILivePlayer mPlayer;

    /**
     * Any type other than JALTALOR_PLAYER, including TENCENT_CLOUD_PLAYER and THUMB_PLAYER, gets a
     * ThumbLivePlayer. mPlayer is never null afterwards.
     */
    public P2PLivePlayer(Context context, int playerType, int sceneType) {
        mPlayerType = playerType;
        GLog.i(TAG, "create p2pLivePlayer: " + mPlayerType);
        if (JALTALOR_PLAYER == mPlayerType) {
            mPlayer = new JaltaLorLivePlayer(context);
        } else {
            mPlayer = new ThumbLivePlayer(context);
        }
    }

    public void setQualityMonitor(QualityMonitor qualityMonitor) {
        this.qualityMonitor = qualityMonitor;
    }

    public int startPlay(String url, int playType, int startPosition, CloudVideoConfig cloudVideoConfig, int useDiffStream, QGMediaStream[] streams, boolean useSingleStream) {
        boolean useP2P = cloudVideoConfig.getUseP2P();
        GLog.i(TAG, "startPlay origin url=" + url + ",mPlayerType=" + mPlayerType + ",playType="
                + playType + ",useP2P=" + useP2P + ",videoMode=" + useDiffStream + ",p2pInited=" + VideoStep.Companion.isP2PSdkInited());

        // The DNS trace runs for the given URL before either path is chosen.
        HttpDnsReport.INSTANCE.traceAsync(url);

        int streamType = cloudVideoConfig.getVideoPlayType();
        final HashMap<String, Object> extras = new HashMap<>();
        extras.put("play_config", cloudVideoConfig);
        extras.put("stream_type", streamType);
        extras.put("media_stream", streams);
        extras.put("force_use_single_stream", useSingleStream);
        extras.put("seek", startPosition);

        // When this check fails, the proxy flag is marked false. Inside it, a playType other than
        // 1 or 2, a failed init check or an exception falls through to CDN without touching that
        // flag.
        if (useP2P && VideoStep.Companion.isP2PSdkInited()) {
            GLog.i(TAG, "startPlay p2p start");
            long startTime = SystemClock.elapsedRealtime();
            if (playType == 2 ||
                    playType == 1) {
                try {
                    GLog.i(TAG, "startPlay p2p start load thread=" + Thread.currentThread().getName());
                    if (P2PHelperKt.checkP2PInitSuccess()) {
                        mUseP2P = true;
                        // The rewrite gets two flags: stream type 3, and video mode 1.
                        String mP2PUrl = P2PHelperKt.changeP2PUrl(url, streamType == 3, cloudVideoConfig.getVideoMode() == 1);
                        // An unchanged URL means the proxy rewrite did not apply. Playback still
                        // goes ahead on the returned URL, and the outcome is recorded in the
                        // config and reported.
                        boolean isReplaceUrlSuccess = !TextUtils.equals(mP2PUrl, url);
                        boolean cloudUseP2P = cloudVideoConfig.getCloudUseP2P();

                        long costTime = SystemClock.elapsedRealtime() - startTime;
                        // Lets the wrapped player resolve the play type for the proxy URL, passing
                        // 3 as the requested type.
                        int realPlayType = getRealPlayType(mP2PUrl, 3);

                        GLog.i(TAG, "startPlay onLoaded proxy url=" + mP2PUrl +
                                ",realPlayType=" + realPlayType +
                                ",proxy cost=" + costTime +
                                ",thread=" + Thread.currentThread().getName());

                        cloudVideoConfig.setP2pProxyUrlSuccess(isReplaceUrlSuccess);
                        EnterRoomTrace.traceEnd("enter_open", "enter_p2p_onloaded");
                        if (qualityMonitor != null) {
                            qualityMonitor.markRecorder("p2p_onload");
                        }
                        if (mConfiglistener != null) {
                            mConfiglistener.onP2PConfig();
                        }
                        // Returns from here, so the CDN callback and the fallback below are
                        // skipped.
                        int ret = startPlayInternal(mP2PUrl, realPlayType, extras);
                        P2PMonitor.reportIsProxyUrlSuccess(useDiffStream, cloudUseP2P, true,
                                isReplaceUrlSuccess, realPlayType, costTime, "0");
                        return ret;
                    }
                } catch (Exception e) {
                    // An exception is logged and playback continues on the CDN path below.
                    GLog.e(TAG, "startPlay p2p load exception=" + e.toString());
                }
            }
        } else {
            cloudVideoConfig.setP2pProxyUrlSuccess(false);
        }
        // Reached whenever the P2P path did not return: not requested, SDK not ready, playType not
        // 1 or 2, init check failed, or an exception.
        if (mConfiglistener != null) {
            mConfiglistener.onCDNConfig();
        }
        mUseP2P = false;

        return startPlayInternal(url, playType, extras);
    }

    private int startPlayInternal(String url, int playType, HashMap<String, Object> extras) {
        GLog.i(TAG, "startPlayInternal , url : " + url
                + " , playType : " + playType + " , mAlreadyStarted : " + mAlreadyStarted);
        // A repeat start returns 0 without touching the player, so stopPlay must run before a new
        // URL takes effect.
        if (mAlreadyStarted) {
            return 0;
        }
        int ret;
        if (mPlayer != null) {
            mPlayer.startPlay(url, playType, extras);
            mAlreadyStarted = true;
            ret = 0;
        } else {
            ret = -1;
        }
        return ret;
    }

    public int stopPlay(boolean clearLastFrame) {
        return stopPlay(clearLastFrame, null);
    }

    public int stopPlay(boolean clearLastFrame, final IQGPlayerStopListener listener) {
        GLog.i(TAG, "stopPlay , mUseP2P : "
                + mUseP2P + " , mAlreadyStarted : " + mAlreadyStarted + ", player=" + mPlayer);
        // Cleared before stopping, so the next startPlay forwards whatever the stop returns.
        mAlreadyStarted = false;
        int ret = 0;
        HashMap<String, Object> extras = new HashMap<>();
        // The listener, which may be null, reaches the player only through extras under
        // "stop_listener".
        extras.put("stop_listener", listener);
        if (mPlayer != null) {
            ret = mPlayer.stopPlay(clearLastFrame, extras);
        }
        return ret;
    }

    public void pause() {
        if (mPlayer != null) {
            mPlayer.pause();
        }
    }

    public boolean isUseP2P() {
        return mUseP2P;
    }

    public void resume() {
        if (mPlayer != null) {
            mPlayer.resume();
        }
    }

    public boolean isPlaying() {
        return mPlayer != null && mPlayer.isPlaying();
    }

    public void seek(int seconds) {
        if (mPlayer != null) {
            mPlayer.seek(seconds);
        }
    }

    public void setRenderMode(int mode) {
        if (mPlayer != null) {
            mPlayer.setRenderMode(mode);
        }
        // Cached even when there is no player, so getRenderMode reflects the last request.
        mRenderMode = mode;
    }

    public int getRenderMode() {
        return mRenderMode;
    }

    public boolean enableHardwareDecode(boolean enable) {
        if (mPlayer != null) {
            mPlayer.enableHardwareDecode(enable);
        }
        return false;
    }

    public void setMute(boolean unMute) {
        if (mPlayer != null) {
            mPlayer.setMute(unMute);
        }
    }

    public void setVolumeGainRatio(float volume) {
        if (mPlayer != null) {
            mPlayer.setVolumeGainRatio(volume);
        }
    }

    public void setConfigListener(ConfigListener listener) {
        mConfiglistener = listener;
    }

    public void release() {
        if (mPlayer != null) {
            mPlayer.release();
        }
    }

    public void setCloudConfig(Object config) {
        if (mPlayer != null) {
            mPlayer.changeConfig(config);
        }
    }

    public void setPlayerView(View playerView) {
        if (mPlayer != null) {
            mPlayer.switchPlayerView(playerView);
        }
    }


    public void setVodPlaySpeed(float speedFactor) {
        // Factors below 0.1 are refused with a warning. For example, 0.05 is dropped and 0.1 is
        // forwarded.
        if (speedFactor < 0.1f) {
            GLog.w(TAG, "Maybe Speed factor:" + speedFactor + " unsafe, please set again ");
        } else {
            if (mPlayer != null) {
                mPlayer.setVodPlaySpeed(speedFactor);
            } else {
                GLog.w(TAG, "player is null, set play speed invalid");
            }
        }
    }

    /**
     * startPlay calls onP2PConfig just before a proxy start, or onCDNConfig before a start on the
     * original URL.
     */
    public interface ConfigListener {
        void onCDNConfig();

        void onP2PConfig();
    }

    public int getRealPlayType(String url, int playType) {
        int realPlayType;
        if (mPlayer != null) {
            realPlayType = mPlayer.getRealPlayType(url, playType);
        } else {
            // Without a player the play type falls back to 2.
            realPlayType = 2;
        }
        return realPlayType;
    }

    public static int getQGPlayerVodPlayType(String url) {
        return JaltaLorLivePlayerKt.getQGPlayerVodPlayType(url);
    }

    public String getRealUrl() {
        // Without a player an empty string is returned.
        return mPlayer != null ? mPlayer.getRealUrl() : "";
    }

    @Nullable
    public ILivePlayerAdapter getAdapterByKey(AdapterKey key) {
        if (mPlayer != null) {
            // The wrapped player decides which adapter, if any, belongs to the key.
            return mPlayer.getLiveAdapter(key);
        }
        return null;
    }

    /**
     * Returns JALTALOR_PLAYER when the flag equals 4 or videoMode has bit 4 set. For example,
     * videoMode 5 (binary 101) qualifies. videoMode 3 does not and gives TENCENT_CLOUD_PLAYER,
     * which the constructor still maps to ThumbLivePlayer.
     */
    public static int getPlayerType(int videoTypeKeepAliveFlag, int videoMode) {

        if (videoTypeKeepAliveFlag == 4
                || (videoMode & 4) != 0) {
            return P2PLivePlayer.JALTALOR_PLAYER;
        }
        return P2PLivePlayer.TENCENT_CLOUD_PLAYER;
    }
}
