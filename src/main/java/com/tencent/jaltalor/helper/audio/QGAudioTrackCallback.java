/*
 * Receives playback start, completion and error events, each tagged with the play id.
 */
package com.tencent.jaltalor.helper.audio;

public interface QGAudioTrackCallback {

    void onPlayStart(String id);

    void onPlayComplete(String id);

    void onError(int ret, int errCode, String msg, String id);

}
