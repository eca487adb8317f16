// Stand-in for X5's QbSdk: the X5 core's setup. No X5 core is installed, so every WebView runs on the
// system WebView (as X5 does when its core is missing): the core version is 0.
package com.tencent.smtt.sdk;

import android.content.Context;

public final class QbSdk {
    /** Told when the WebView core has been set up. */
    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }

    private QbSdk() {
    }

    /** The installed X5 core's version: 0, none. */
    public static int getTbsVersion(Context context) {
        return 0;
    }

    /** Asks for the system WebView; it is the only one here. */
    public static void forceSysWebView() {
    }

    public static void clearAllWebViewCache(Context context, boolean includeCookies) {
        android.webkit.WebStorage.getInstance().deleteAllData();
        if (includeCookies) {
            android.webkit.CookieManager.getInstance().removeAllCookies(null);
        }
    }
}
