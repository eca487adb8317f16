package com.tencent.hybrid;

/**
 * Static log calls of the hybrid SDK, written to the logger the SDK was set up with.
 */
public class HybridLog {

    public static void d(String tag, String message) {
        HybridSdk.logger().d(tag, message);
    }

    public static void i(String tag, String message) {
        HybridSdk.logger().i(tag, message);
    }

    public static void w(String tag, String message) {
        HybridSdk.logger().w(tag, message);
    }

    public static void e(String tag, String message) {
        HybridSdk.logger().e(tag, message);
    }
}
