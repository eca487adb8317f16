/*
 * Holds process-wide ad settings and runtime state as static fields that any class in the package
 * reads and writes without an instance. The flags, identifiers and timestamps are volatile, so a
 * write on one thread is visible to readers on other threads.
 */
package com.tencent.xadlibrary;

import android.content.Context;

import java.lang.ref.WeakReference;

public class AdConfig {
    public static Context appContext;
    public static WeakReference<Context> contextRef;
    public static ADListener listener;
    public static int displayMode = 1;
    public static String extraParams = "";
    /**
     * Requests and reports each get their own RetryBackoff instance, and both are created once
     * when the class loads.
     */
    public static RetryBackoff requestQueue = new RetryBackoff();
    public static RetryBackoff reportQueue = new RetryBackoff();
    public static volatile String sdkVersion = "v2";

    public static volatile boolean debugMode = true;
    public static volatile boolean reportEnabled = true;
    public static volatile boolean downloadEnabled = true;

    public static volatile String appId = "";
    public static volatile String channel = "";
    public static volatile String userId = "";
    public static volatile String sessionId = "";

    public static volatile long lastLoadTime;
    public static volatile long lastShowTime;
    public static volatile long lastClickTime;
    public static volatile long lastReportTime;
}
