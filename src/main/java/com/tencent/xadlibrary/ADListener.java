package com.tencent.xadlibrary;

/**
 * Receives the ad life cycle: loaded, error (code 1000x), completed (close status), clicked, and
 * other events (0: download action).
 */
public interface ADListener {
    void onAdLoaded(AD ad);

    void onError(AD ad, int code);

    void onAdCompleted(AD ad, int status);

    void onAdClicked(AD ad);

    void onAdEvent(AD ad, int eventType);
}
