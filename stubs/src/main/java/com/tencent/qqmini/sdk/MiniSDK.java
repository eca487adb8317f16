// Stand-in for the QQ mini-app SDK's MiniSDK: no mini-app engine is here, so nothing is preloaded or started.
package com.tencent.qqmini.sdk;

import android.content.Context;

public final class MiniSDK {
    private MiniSDK() {
    }

    public static void preloadMiniApp(Context context) {
    }

    public static void startMiniApp(Context context, String appId, int scene) {
    }

    public static void startMiniApp(Context context, String link, int linkType, int scene) {
    }
}
