/*
 * Forwards each level to the matching method of HybridSdk.logger(), which is fetched again on
 * every call.
 */
package com.tencent.vas.component.webview;

import com.tencent.hybrid.HybridSdk;

/**
 * The web view component's log, written to the hybrid SDK's logger.
 */
public final class WebViewLog {

    /**
     * Only the static methods are used; no instance is made.
     */
    private WebViewLog() {
    }

    public static void d(String tag, String msg) {
        HybridSdk.logger().d(tag, msg);
    }

    public static void i(String tag, String msg) {
        HybridSdk.logger().i(tag, msg);
    }

    public static void w(String tag, String msg) {
        HybridSdk.logger().w(tag, msg);
    }

    public static void e(String tag, String msg) {
        HybridSdk.logger().e(tag, msg);
    }
}
