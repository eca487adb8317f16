/*
 * Holds at most one MediaPlayer. startVideoPreview releases any earlier player and prepares a new
 * one synchronously; start, pause, seek and position act on the current player and do nothing, or
 * return 0, when none is open.
 */
package com.tencent.rtmp.videoedit;

import android.content.Context;
import android.media.MediaPlayer;

import com.tencent.rtmp.TXLog;

/** The editor's preview of its source file, played by the platform's MediaPlayer. */
public class TXVideoPreviewPlayer {
    private final Context context;
    private MediaPlayer player;

    public TXVideoPreviewPlayer(Context context) {
        this.context = context;
    }

    /** 0 when the file is ready to play, -1 when it cannot be opened. */
    public int startVideoPreview(TXVideoEditConstants.TXPreviewParam param, String path) {
        // Releasing first means a second start call does not leave the previous player alive.
        stopVideoPreview();
        player = new MediaPlayer();
        try {
            player.setDataSource(path);
            // prepare() blocks until the file is ready, so a 0 result means start() can play at
            // once.
            player.prepare();
            return 0;
        } catch (Exception e) {
            TXLog.e("TXVideoPreviewPlayer", "open " + path + " failed: " + e);
            // The half-opened player is released and cleared, so later calls become no-ops.
            stopVideoPreview();
            return -1;
        }
    }

    public void start() {
        if (player != null) {
            player.start();
        }
    }

    public void pause() {
        // Pausing only while playing skips the call when the player is stopped or already paused.
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    public void previewAtTime(int timeMs) {
        if (player != null) {
            player.seekTo(timeMs);
        }
    }

    public int getCurrentPosition() {
        return player == null ? 0 : player.getCurrentPosition();
    }

    public void stopVideoPreview() {
        if (player != null) {
            // Clearing the field after release marks that no player is open.
            player.release();
            player = null;
        }
    }
}
