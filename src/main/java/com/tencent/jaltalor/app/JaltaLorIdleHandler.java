package com.tencent.jaltalor.app;

import android.os.MessageQueue;

/**
 * Runs once per process, at the first idle moment of the main screen: the startup director's
 * main-focus stage, the work that can wait until the main screen is up.
 */
public class JaltaLorIdleHandler implements MessageQueue.IdleHandler {

    private static volatile boolean executed = false;

    public static boolean isExecuted() {
        return executed;
    }

    @Override
    public boolean queueIdle() {
        if (!executed) {
            executed = true;
            BaseApplication.startupDirector.onActivityFocusChanged();
        }
        // Removed from the queue after this run.
        return false;
    }
}
