package com.tencent.qqlive.downloadproxy.tvkhttpproxy.vinfo;

/**
 * The server clock that the video-info requests are signed with, as the last answer gave it. The time check asks the
 * video-info service; there is none behind this build, so it never succeeds.
 */
public class TVKCGICheckTime {
    public static long mServerTime = 0;
    public static String mRandKey = "";
    public static long mElapsedRealTime = 0;
    private static final TVKCGICheckTime INSTANCE = new TVKCGICheckTime();
    private volatile boolean isSuccess = false;

    public static TVKCGICheckTime getInstance() {
        return INSTANCE;
    }

    public boolean getIsSuccess() {
        return isSuccess;
    }

    public void executeRequest() {
        isSuccess = false;
    }
}
