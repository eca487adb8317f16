// Stand-in for ThumbPlayer's TPPlayerFactory: makes a player that decodes nothing. It goes through the
// states (prepare ends in PREPARED on the main thread), reports them, and counts the playing time as its
// position; the length is unknown (0) and it never completes.
package com.tencent.thumbplayer.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import java.util.Map;

public final class TPPlayerFactory {
    private TPPlayerFactory() {
    }

    public static ITPPlayer createTPPlayer(Context context) {
        return new StatePlayer();
    }

    private static final class StatePlayer implements ITPPlayer {
        private final Handler main = new Handler(Looper.getMainLooper());
        private ITPPlayerListener.IOnPreparedListener prepared;
        private ITPPlayerListener.IOnSeekCompleteListener seekComplete;
        private ITPPlayerListener.IOnStateChangeListener stateChange;
        private int state = TPPlayerState.IDLE;
        private long positionMs;
        private long startedAt;
        private float speed = 1f;

        private void to(int newState) {
            if (state == TPPlayerState.STARTED) {
                positionMs = getCurrentPositionMs();
            }
            int pre = state;
            state = newState;
            startedAt = SystemClock.elapsedRealtime();
            if (stateChange != null) {
                stateChange.onStateChange(pre, newState);
            }
        }

        public void setOnPreparedListener(ITPPlayerListener.IOnPreparedListener l) {
            prepared = l;
        }

        public void setOnInfoListener(ITPPlayerListener.IOnInfoListener l) {
        }

        public void setOnErrorListener(ITPPlayerListener.IOnErrorListener l) {
        }

        /**
         * The listener is dropped and never called in this stub, whose playback has no end;
         * ThumbPlayer's player calls it when the media finishes.
         */
        public void setOnCompletionListener(ITPPlayerListener.IOnCompletionListener l) {
        }

        public void setOnVideoSizeChangedListener(ITPPlayerListener.IOnVideoSizeChangedListener l) {
        }

        public void setOnSeekCompleteListener(ITPPlayerListener.IOnSeekCompleteListener l) {
            seekComplete = l;
        }

        public void setOnPlayerStateChangeListener(ITPPlayerListener.IOnStateChangeListener l) {
            stateChange = l;
        }

        /**
         * The surface is ignored, so nothing is drawn, unlike ThumbPlayer's player, which renders
         * the video onto it.
         */
        public void setSurface(Surface surface) {
        }

        public void setDataSource(String url, Map<String, String> headers) {
            positionMs = 0;
            to(TPPlayerState.INITIALIZED);
        }

        public void setPlayerOptionalParam(TPOptionalParam param) {
        }

        public void prepareAsync() {
            to(TPPlayerState.PREPARING);
            main.post(() -> {
                if (state == TPPlayerState.PREPARING) {
                    to(TPPlayerState.PREPARED);
                    if (prepared != null) {
                        prepared.onPrepared(this);
                    }
                }
            });
        }

        public void start() {
            to(TPPlayerState.STARTED);
        }

        public void pause() {
            to(TPPlayerState.PAUSED);
        }

        public void stop() {
            to(TPPlayerState.STOPPED);
        }

        public void reset() {
            positionMs = 0;
            to(TPPlayerState.IDLE);
        }

        public void release() {
            to(TPPlayerState.RELEASED);
        }

        public void seekTo(int pos) {
            positionMs = pos;
            startedAt = SystemClock.elapsedRealtime();
            main.post(() -> {
                if (seekComplete != null) {
                    seekComplete.onSeekComplete(this);
                }
            });
        }

        public void setPlaySpeedRatio(float ratio) {
            positionMs = getCurrentPositionMs();
            startedAt = SystemClock.elapsedRealtime();
            speed = ratio;
        }

        public void setOutputMute(boolean mute) {
        }

        public void setAudioGainRatio(float ratio) {
        }

        /**
         * Always 0 in this stub, which decodes nothing; ThumbPlayer's player gives the media's
         * length once it is prepared.
         */
        public long getDurationMs() {
            return 0;
        }

        public long getCurrentPositionMs() {
            return state == TPPlayerState.STARTED
                    ? positionMs + (long) ((SystemClock.elapsedRealtime() - startedAt) * speed) : positionMs;
        }
    }
}
