// Stand-in for the video ad SDK's AdStore: no one is signed in to the ad SDK, so there is no login cookie.
package com.tencent.ads.service;

public class AdStore {
    private static final AdStore INSTANCE = new AdStore();

    public static AdStore getInstance() {
        return INSTANCE;
    }

    public String getLoginCookie() {
        return null;
    }
}
