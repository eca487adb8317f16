package com.tencent.cloudgame.pluginsdk.manager;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * One background thread for the plugin SDK's small jobs (reports); jobs run in the order posted.
 */
public class CommonTaskThread {
    private static CommonTaskThread sInstance;
    private final Handler mHandler;

    private CommonTaskThread() {
        HandlerThread thread = new HandlerThread("CloudGameCommonTask");
        thread.start();
        mHandler = new Handler(thread.getLooper());
    }

    public static synchronized CommonTaskThread getInstance() {
        if (sInstance == null) {
            sInstance = new CommonTaskThread();
        }
        return sInstance;
    }

    public void post(Runnable task) {
        mHandler.post(task);
    }
}
