// Stand-in for ThumbPlayer's ITPPlayer: a media player.
package com.tencent.thumbplayer.api;

import android.view.Surface;

import java.util.Map;

public interface ITPPlayer {
    void setOnPreparedListener(ITPPlayerListener.IOnPreparedListener l);

    void setOnInfoListener(ITPPlayerListener.IOnInfoListener l);

    void setOnErrorListener(ITPPlayerListener.IOnErrorListener l);

    void setOnCompletionListener(ITPPlayerListener.IOnCompletionListener l);

    void setOnVideoSizeChangedListener(ITPPlayerListener.IOnVideoSizeChangedListener l);

    void setOnSeekCompleteListener(ITPPlayerListener.IOnSeekCompleteListener l);

    void setOnPlayerStateChangeListener(ITPPlayerListener.IOnStateChangeListener l);

    void setSurface(Surface surface);

    void setDataSource(String url, Map<String, String> headers);

    void setPlayerOptionalParam(TPOptionalParam param);

    void prepareAsync();

    void start();

    void pause();

    void stop();

    void reset();

    void release();

    void seekTo(int positionMs);

    void setPlaySpeedRatio(float ratio);

    void setOutputMute(boolean mute);

    void setAudioGainRatio(float ratio);

    long getDurationMs();

    long getCurrentPositionMs();
}
