/*
 * Plays through one MediaPlayer owned by the instance. startPlay tears down any previous player,
 * builds a new one and prepares it asynchronously. Its callbacks, plus a progress task that
 * reposts itself, become events posted to a main-looper handler. The Surface is made from the
 * view's TextureView, at once or once its texture exists, and is freed with the player in
 * stopPlay.
 */
package com.tencent.rtmp;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.TextureView;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Plays a video (a local file or a URL) into a TXCloudVideoView with the system MediaPlayer, and
 * reports its events (TXLiveConstants) to the listener on the main thread: loading, begin,
 * progress every second, end, and an error when the source can't be played.
 */
public class TXLivePlayer {
    public static final int PLAY_TYPE_LIVE_RTMP = 0;
    public static final int PLAY_TYPE_LIVE_FLV = 1;
    public static final int PLAY_TYPE_VOD_FLV = 2;
    public static final int PLAY_TYPE_VOD_HLS = 3;
    public static final int PLAY_TYPE_VOD_MP4 = 4;
    public static final int PLAY_TYPE_LOCAL_VIDEO = 6;

    private static final long PROGRESS_INTERVAL_MS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer mediaPlayer;
    private TXCloudVideoView playerView;
    private ITXLivePlayListener listener;
    private int rotation;
    private boolean paused;
    private Surface videoSurface;

    /**
     * Reposts itself every second even while paused or loading, and reports only while the player
     * is playing. Only removeCallbacks stops it. Positions are truncated to whole seconds: 2500 ms
     * gives 2.
     */
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                Bundle param = new Bundle();
                param.putInt(TXLiveConstants.EVT_PLAY_PROGRESS, mediaPlayer.getCurrentPosition() / 1000);
                param.putInt(TXLiveConstants.EVT_PLAY_DURATION, mediaPlayer.getDuration() / 1000);
                notifyEvent(TXLiveConstants.PLAY_EVT_PLAY_PROGRESS, param);
            }
            handler.postDelayed(this, PROGRESS_INTERVAL_MS);
        }
    };

    public TXLivePlayer(Context context) {
    }

    /**
     * Only stores the view, for a later startPlay; switchPlayerView also moves the current player
     * to it.
     */
    public void setPlayerView(TXCloudVideoView view) {
        playerView = view;
    }

    /** Moves the rendering to another view; a running playback continues there. */
    public void switchPlayerView(TXCloudVideoView view) {
        playerView = view;
        attachSurface();
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        this.listener = listener;
    }

    /**
     * Remembered so startPlay can reapply it; with no view or TextureView yet it is only stored.
     */
    public void setRenderRotation(int rotation) {
        this.rotation = rotation;
        TextureView textureView = playerView == null ? null : playerView.getVideoView();
        if (textureView != null) {
            textureView.setRotation(rotation);
        }
    }

    /** 0 when playback started; -1 without a url. */
    public int startPlay(String url, int type) {
        // Returns before touching the current playback, so a call without a url leaves an earlier
        // playback running.
        if (url == null || url.isEmpty()) {
            return -1;
        }
        // Frees the previous player, its surface and its progress loop before mediaPlayer is
        // replaced.
        stopPlay(false);
        paused = false;
        final MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setOnPreparedListener(mp -> {
            // Ignores a prepared callback from a player that a newer startPlay has replaced.
            if (mediaPlayer != mp) {
                return;
            }
            mp.start();
            notifyEvent(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, new Bundle());
            // Removing before posting keeps a single progress loop running.
            handler.removeCallbacks(progressTask);
            handler.post(progressTask);
        });
        player.setOnCompletionListener(mp -> {
            handler.removeCallbacks(progressTask);
            notifyEvent(TXLiveConstants.PLAY_EVT_PLAY_END, new Bundle());
        });
        player.setOnErrorListener((mp, what, extra) -> {
            handler.removeCallbacks(progressTask);
            notifyEvent(TXLiveConstants.PLAY_ERR_NET_DISCONNECT, new Bundle());
            // Returning true marks the error handled, so MediaPlayer does not also call the
            // completion listener and send END.
            return true;
        });
        // Posted through the same handler as every later event, so the listener sees LOADING
        // before BEGIN or any error.
        notifyEvent(TXLiveConstants.PLAY_EVT_PLAY_LOADING, new Bundle());
        try {
            player.setDataSource(url);
            // May attach only a texture listener if the view isn't ready; the surface then arrives
            // after prepareAsync.
            attachSurface();
            setRenderRotation(rotation);
            player.prepareAsync();
        } catch (Exception e) {
            notifyEvent(TXLiveConstants.PLAY_ERR_NET_DISCONNECT, new Bundle());
        }
        // Still 0 when setDataSource throws; that failure surfaces only as the
        // PLAY_ERR_NET_DISCONNECT event.
        return 0;
    }

    private void attachSurface() {
        final TextureView textureView = playerView == null ? null : playerView.getVideoView();
        if (mediaPlayer == null || textureView == null) {
            return;
        }
        if (textureView.isAvailable()) {
            setVideoSurface(textureView.getSurfaceTexture());
            return;
        }
        // Replaces any texture listener already on the view. Returning true from
        // onSurfaceTextureDestroyed lets the view release its SurfaceTexture.
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                // Reads mediaPlayer when the texture arrives, so the surface goes to whichever
                // player is current then, or nowhere after stopPlay.
                if (mediaPlayer != null) {
                    setVideoSurface(surface);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
    }

    /**
     * Switches the player to the new Surface before releasing the old one, so it never draws into
     * a freed surface.
     */
    private void setVideoSurface(SurfaceTexture texture) {
        Surface old = videoSurface;
        videoSurface = new Surface(texture);
        mediaPlayer.setSurface(videoSurface);
        if (old != null) {
            old.release();
        }
    }

    public boolean isPlaying() {
        // The paused flag separates a pause made here from a player that is merely not playing
        // yet.
        return mediaPlayer != null && !paused && mediaPlayer.isPlaying();
    }

    /** Jumps to the position, in seconds. */
    public void seek(int seconds) {
        if (mediaPlayer != null) {
            // Seconds become milliseconds: 90 gives 90000.
            mediaPlayer.seekTo(seconds * 1000);
        }
    }

    public void pause() {
        // A pause during loading is ignored, so resume will not start that player either.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            paused = true;
        }
    }

    public void resume() {
        if (mediaPlayer != null && paused) {
            mediaPlayer.start();
            paused = false;
        }
    }

    /** Stops and frees the current playback; 0. */
    public int stopPlay(boolean clearLastFrame) {
        handler.removeCallbacks(progressTask);
        if (mediaPlayer != null) {
            MediaPlayer player = mediaPlayer;
            // Cleared before stop and release, so the progress task and the texture listener see
            // no player from here on.
            mediaPlayer = null;
            try {
                player.stop();
            } catch (IllegalStateException ignored) {
                // not started yet
            }
            // Runs even after stop threw, so the player is always released.
            player.release();
        }
        if (videoSurface != null) {
            videoSurface.release();
            videoSurface = null;
        }
        return 0;
    }

    public void release() {
        // Drops the listener after stopping; events already queued then find it null in
        // notifyEvent and are discarded.
        stopPlay(true);
        listener = null;
        playerView = null;
    }

    /**
     * The listener is read when the posted runnable runs, not when posted, so replacing or
     * clearing it affects events already queued.
     */
    private void notifyEvent(final int event, final Bundle param) {
        handler.post(() -> {
            if (listener != null) {
                listener.onPlayEvent(event, param);
            }
        });
    }
}
