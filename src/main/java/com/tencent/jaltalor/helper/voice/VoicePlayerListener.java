package com.tencent.jaltalor.helper.voice;

/**
 * The course of a VoicePlayer playback of a URL: started, played to its end, or failed.
 */
public interface VoicePlayerListener {
    void onStart(String url);

    void onComplete(String url);

    void onError(int what, int extra, String errorMsg, String url);
}
