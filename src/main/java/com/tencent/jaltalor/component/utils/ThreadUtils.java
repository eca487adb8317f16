/*
 * Hands callers the handler that ThreadManager returns as its UI handler, so work posted to it
 * runs on the main thread.
 */
package com.tencent.jaltalor.component.utils;

import android.os.Handler;

import com.tencent.jaltalor.component.utils.thread.ThreadManager;

public class ThreadUtils {
    /** Runs work on the main thread. */
    public static class MainThreadExecutor {
        public static Handler getMainHandler() {
            return ThreadManager.getUIHandler();
        }
    }
}
