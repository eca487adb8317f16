/*
 * start registers the player with QGPlayerNativeManager under the URL it resolved, and stop
 * unregisters it. While registered, the manager's dispatchPlayEvent for that URL reaches
 * onPlayEvent, which passes the event to the play and stat listeners. setUrlResolver must be
 * called before start for the resolver to apply. Starting again stops first, and release stops and
 * drops the listeners.
 */
package com.tencent.qgplayer.rtmpsdk;

import android.content.Context;
import android.os.Bundle;

import com.tencent.qgplayer.rtmpsdk.render.renderhub.delegate.IPlayerViewDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * The player on the native engine. The engine is not part of this build (see
 * QGPlayerNativeManager), so this player decodes and shows nothing: it keeps the settings and the
 * state it is given (started, paused, muted, volume, position 0) and reports them, and tells its
 * listeners when a stop has finished or the engine dispatches an event for its URL.
 */
public class SimpleQGPlayer implements QGPlayer {

    /**
     * Log settings are shared by all players. Only the listener is read back, through
     * getLogListener; the level and directory are stored but not read here.
     */
    private static int sLogLevel;
    private static ILogListener sLogListener;
    private static String sLogDirectory;

    private final Context context;
    private String url;
    private String cookie;
    private int renderImplType;
    private int renderMode;
    private int renderRotation;
    private IPlayerViewDelegate playerView;
    private IQGSurfaceListener surfaceListener;
    private IQGPlayListener playListener;
    private IQGStatListener statListener;
    private UrlResolver urlResolver;
    private QGDynamicBufferConfig dynamicBufferConfig;
    private boolean started;
    private boolean paused;
    private boolean mute;
    /**
     * Full volume until setVolume changes it.
     */
    private float volume = 1f;
    private boolean gypSensor;
    private boolean openTvesr;
    private int preferAudioPlayer;

    public SimpleQGPlayer(Context context) {
        this.context = context;
    }

    /**
     * Loads the engine; there is none to load.
     */
    public static void init() {
    }

    public static void setLogLevel(int level) {
        sLogLevel = level;
    }

    public static void setLogListener(ILogListener listener) {
        sLogListener = listener;
    }

    public static ILogListener getLogListener() {
        return sLogListener;
    }

    public static void setLogDirectory(String directory) {
        sLogDirectory = directory;
    }

    /**
     * Whether log lines go to the engine's own log file: without the engine, never.
     */
    public static boolean shouldWriteNativeLogger() {
        return false;
    }

    /**
     * Package-private, for QGPlayerNativeManager.dispatchPlayEvent. The play listener gets the
     * event before the stat listener, and a null listener is skipped.
     */
    void onPlayEvent(int event, Bundle bundle) {
        if (playListener != null) playListener.onPlayEvent(event, bundle);
        if (statListener != null) statListener.onPlayEvent(event, bundle);
    }

    @Override
    public void start(String url, int streamNo, int startPosition, int reserved, String cookie) {
        // Restarting detaches the old URL first, so the old URL's events no longer reach this
        // player.
        if (started) stop();
        // The resolver maps the url and streamNo to the URL actually played. If it returns null,
        // the player counts as started but is not attached.
        this.url = urlResolver != null ? urlResolver.urlExchange(url, streamNo) : url;
        // A null cookie keeps the one set earlier by setCookie.
        if (cookie != null) this.cookie = cookie;
        started = true;
        paused = false;
        // attach replaces any player already registered for this URL, so the player started last
        // gets that URL's events.
        if (this.url != null) QGPlayerNativeManager.attach(this.url, this);
    }

    @Override
    public void stop(IQGPlayerStopListener listener) {
        // The listener is called on the caller's thread after the state has been reset.
        stop();
        if (listener != null) listener.onStopCompleted();
    }

    @Override
    public void stop() {
        // detach removes the entry only if this player still owns it. If players A then B start
        // the same URL, A's stop leaves B registered. url is not cleared, so a second stop just
        // finds the entry gone or owned by another player.
        if (url != null) QGPlayerNativeManager.detach(url, this);
        started = false;
        paused = false;
    }

    @Override
    public void release() {
        // After release, events are no longer forwarded. The settings stay, and start still works,
        // but without listeners.
        stop();
        playListener = null;
        statListener = null;
        surfaceListener = null;
        playerView = null;
    }

    @Override
    public boolean setRenderImplType(int renderImplType) {
        this.renderImplType = renderImplType;
        // Always accepted; the value is only stored and returned by getRenderImplType.
        return true;
    }

    @Override
    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }

    @Override
    public void setRenderRotation(int renderRotation) {
        this.renderRotation = renderRotation;
    }

    @Override
    public void setPlayerView(IPlayerViewDelegate view) {
        this.playerView = view;
    }

    @Override
    public void setSurfaceListener(IQGSurfaceListener listener) {
        this.surfaceListener = listener;
    }

    @Override
    public void setPlayListener(IQGPlayListener listener) {
        this.playListener = listener;
    }

    @Override
    public void setStatListener(IQGStatListener listener) {
        this.statListener = listener;
    }

    @Override
    public void setUrlResolver(UrlResolver urlResolver) {
        this.urlResolver = urlResolver;
    }

    @Override
    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    /**
     * Accepted and ignored, as are the other empty setters and enable methods below; nothing is
     * stored.
     */
    @Override
    public void setVrRenderConfig(int type, boolean isVr) {
    }

    @Override
    public void setSharpFactor(float sharpFactor) {
    }

    @Override
    public void setEnableTvesr(boolean enable) {
    }

    @Override
    public void enableStreamCache(String saveNumOfM3u8) {
    }

    /**
     * The speed of on-demand play; nothing plays, so no speed can be set.
     */
    @Override
    public boolean setVodPlaySpeed(float rate) {
        return false;
    }

    @Override
    public void setOpenTvesr(boolean openTvesr) {
        this.openTvesr = openTvesr;
    }

    @Override
    public void setPreferAudioPlayer(int audioPlayer) {
        this.preferAudioPlayer = audioPlayer;
    }

    /**
     * Super-resolution needs the engine, which is absent.
     */
    @Override
    public boolean checkCanUseTvesr() {
        return false;
    }

    @Override
    public void setMute(boolean isMute) {
        this.mute = isMute;
    }

    @Override
    public void setVolume(float volume) {
        this.volume = volume;
    }

    @Override
    public void enableGYPSensor(boolean isEnable) {
        this.gypSensor = isEnable;
    }

    @Override
    public boolean getGYPSensorState() {
        return gypSensor;
    }

    @Override
    public void setDynamicBufferConfig(QGDynamicBufferConfig config) {
        this.dynamicBufferConfig = config;
    }

    @Override
    public void resume() {
        // pause and resume only flip paused. A pause before start is undone, because start clears
        // paused.
        paused = false;
    }

    @Override
    public void pause() {
        paused = true;
    }

    @Override
    public boolean isStarted() {
        return started;
    }

    @Override
    public boolean isPlaying() {
        // A paused player is still started but not playing.
        return started && !paused;
    }

    @Override
    public List<QGMediaStream> getMediaStreams() {
        // Each call returns a new empty list.
        return new ArrayList<>();
    }

    @Override
    public int getDuration() {
        // Duration and position are always 0.
        return 0;
    }

    @Override
    public int getCurrentTime() {
        return 0;
    }

    @Override
    public int getRenderImplType() {
        return renderImplType;
    }

    @Override
    public void enableNativeVideoCodec(boolean enable) {
    }

    @Override
    public void enableHWVideoDec(boolean enable) {
    }

    @Override
    public void enableHWAudioDec(boolean enable) {
    }

    @Override
    public void enableOpenGLRender(boolean enable) {
    }

    @Override
    public long getLastPts() {
        return 0;
    }

    @Override
    public void controlPtsPost(boolean control) {
    }

    @Override
    public void enableNativeNdkCrop(boolean enable) {
    }

    @Override
    public float getDownloadAvgSpeed() {
        return 0;
    }

    @Override
    public void enableFetchVideoFrameExtraData(boolean enable) {
    }

    /**
     * Nothing plays, so there is nothing to seek in.
     */
    @Override
    public boolean seek(int msec) {
        return false;
    }

    @Override
    public QGAVDownloadGopProfile getDownloadGopProfile() {
        // Both profiles are null, so callers must handle null.
        return null;
    }

    @Override
    public QGAVDownloadProfile getDownloadProfile() {
        return null;
    }
}
