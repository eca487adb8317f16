package com.tencent.jaltalor.helper.voice;

import android.media.MediaPlayer;

import java.io.IOException;

/**
 * Plays one voice clip (a URL) at a time for the app; a new play or stop ends the clip that plays.
 * The listener hears of each clip's start, end and failure.
 */
public class VoicePlayer {
    private static final VoicePlayer INSTANCE = new VoicePlayer();

    private MediaPlayer player;
    private VoicePlayerListener listener;

    public static VoicePlayer getInstance() {
        return INSTANCE;
    }

    public void setListener(VoicePlayerListener listener) {
        this.listener = listener;
    }

    public void play(final String url) {
        stop();
        final MediaPlayer mediaPlayer = new MediaPlayer();
        player = mediaPlayer;
        mediaPlayer.setOnPreparedListener(mp -> {
            mp.start();
            if (listener != null) listener.onStart(url);
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            stop();
            if (listener != null) listener.onComplete(url);
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            stop();
            if (listener != null) listener.onError(what, extra, "playback failed", url);
            return true;
        });
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            stop();
            if (listener != null) listener.onError(-1, 0, e.getMessage(), url);
        }
    }

    public void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
