package com.tencent.qgplayer.rtmpsdk;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the player's native engine, which this build does not carry: it decodes, renders
 * and plays nothing. It keeps what it is told per play URL (the surfaces and sizes), hands a play
 * event to the player that plays the URL, and writes the engine's log lines to the system log.
 */
public class QGPlayerNativeManager {

    /** What the engine has been told about one play URL. */
    static final class Stream {
        SimpleQGPlayer player;
        Surface surface;
        Surface decodeSurface;
        int surfaceWidth;
        int surfaceHeight;
        int videoWidth;
        int videoHeight;
        boolean needRender = true;
    }

    private static final Map<String, Stream> STREAMS = new ConcurrentHashMap<>();
    private static final Map<String, float[]> RENDER_MATRICES = new ConcurrentHashMap<>();

    private static Stream stream(String url) {
        Stream stream = STREAMS.get(url);
        if (stream == null) {
            stream = new Stream();
            STREAMS.put(url, stream);
        }
        return stream;
    }

    static void attach(String url, SimpleQGPlayer player) {
        stream(url).player = player;
    }

    static void detach(String url, SimpleQGPlayer player) {
        Stream stream = STREAMS.get(url);
        if (stream != null && stream.player == player) STREAMS.remove(url);
    }

    /**
     * Whether the engine can decode video itself: there is no engine, so no.
     */
    public static boolean couldNativeVideoDecode() {
        return false;
    }

    /**
     * Prepares the super-resolution kernel: the engine that would use it is absent, so there is
     * nothing to prepare.
     */
    public static void initTvesrKernelBuffer5x5(Context context) {
    }

    /**
     * Hands event to the play listener of the player that plays url (if any).
     */
    public static void dispatchPlayEvent(String url, int event, Bundle bundle) {
        Stream stream = url == null ? null : STREAMS.get(url);
        if (stream != null && stream.player != null) stream.player.onPlayEvent(event, bundle);
    }

    public static void nativeSetSurface(String url, Surface surface, String surfaceId, int width, int height) {
        Stream stream = stream(url);
        stream.surface = surface;
        stream.surfaceWidth = width;
        stream.surfaceHeight = height;
    }

    public static void nativeSetSurfaceSize(String url, int width, int height, boolean specialModel) {
        Stream stream = stream(url);
        stream.surfaceWidth = width;
        stream.surfaceHeight = height;
    }

    public static void nativeSetCodecDecodeSurface(String url, Surface surface, boolean releaseOnStop) {
        stream(url).decodeSurface = surface;
    }

    public static void nativeSetVideoSize(String url, int width, int height) {
        Stream stream = stream(url);
        stream.videoWidth = width;
        stream.videoHeight = height;
    }

    public static void nativeSetNeedRender(String url, boolean needRender) {
        stream(url).needRender = needRender;
    }

    /**
     * Renders the end-of-stream frame: with no decoder there is no frame to render.
     */
    public static void nativeRenderEosTexture(String url) {
    }

    /**
     * Sets (or, with null, clears) the matrix the surface surfaceId is drawn with.
     */
    public static void nativeSetRenderMatrix(String surfaceId, float[] matrix) {
        if (matrix == null) {
            RENDER_MATRICES.remove(surfaceId);
        } else {
            RENDER_MATRICES.put(surfaceId, matrix.clone());
        }
    }

    /**
     * Fills buffer with the decoded PCM of url and returns its byte count: nothing is decoded, so 0.
     */
    public static long nativeGetAudioData(String url, ByteBuffer buffer) {
        return 0;
    }

    /**
     * Writes a log line (priority 1 debug, 2 info, 4 warn, 5 error) to the system log.
     */
    public static void nativeWriteLogger(int priority, String tag, String msg) {
        int level = priority >= 5 ? Log.ERROR : priority == 4 ? Log.WARN : priority == 2 ? Log.INFO : Log.DEBUG;
        Log.println(level, tag, msg == null ? "" : msg);
    }
}
