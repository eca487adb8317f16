package com.tencent.rtmp;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the LiteAV native engine's entry: this build has no engine, so its version is unknown (null) and an
 * encoded frame handed to it is dropped. Listeners are kept per play url, but no engine plays a url, so none is
 * ever called.
 */
public final class TXRtmpApi {
    private static final Map<String, ITXLivePlayListener> playListeners = new ConcurrentHashMap<>();
    private static final Map<String, RtmpDataListener> dataListeners = new ConcurrentHashMap<>();
    private static final Map<String, RenderNotifyListener> renderNotifies = new ConcurrentHashMap<>();
    private static final Map<String, TXLivePlayConfig> playConfigs = new ConcurrentHashMap<>();

    /** The size of the video drawn for a play url. */
    public interface RenderNotifyListener {
        void notifyRender(int videoWidth, int videoHeight, int rotation);
    }

    /** Decoded audio and video of a play url. */
    public interface RtmpDataListener {
        void onPcmData(String strRenderUrl, byte[] data, int sampleRate, int channel, long timestamp);

        void onAacData(String strRenderUrl, byte[] data, int extSize, int dataSize, long pts);

        void onVideoData(String strRenderUrl, int sizeNv21, byte[] data, int width, int height, int keyframe, int edge, long pts);
    }

    private TXRtmpApi() {
    }

    public static int[] getSDKVersion() {
        return null;
    }

    public static void sendVideoWithH264Data(byte[] data, int frameType, int gopIndex, int frameIndex, long timestamp) {
    }

    public static void initAudioEngine(Context context) {
    }

    public static void setTempPath(String path) {
    }

    public static void initCrashReport(Context context) {
    }

    public static void setDeviceInfo(String playUrl, Context context) {
    }

    public static void enableHardwareDecode(String playUrl, boolean enable) {
    }

    public static void setPlayConfig(String playUrl, TXLivePlayConfig config) {
        playConfigs.put(playUrl, config);
    }

    public static void addPlayListener(String playUrl, ITXLivePlayListener listener) {
        playListeners.put(playUrl, listener);
    }

    public static void delPlayListener(String playUrl) {
        playListeners.remove(playUrl);
    }

    public static void addRtmpDataListener(String playUrl, RtmpDataListener listener) {
        dataListeners.put(playUrl, listener);
    }

    public static void delRtmpDataListener(String playUrl) {
        dataListeners.remove(playUrl);
    }

    public static void addRenderNotify(String playUrl, RenderNotifyListener listener) {
        renderNotifies.put(playUrl, listener);
    }
}
