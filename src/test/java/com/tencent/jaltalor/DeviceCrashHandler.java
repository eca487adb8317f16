package com.tencent.jaltalor;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * What the device's runtime gives every app before it starts: a default handler for uncaught exceptions (here it
 * logs them). Installed before any test class, so the app's own crash handlers find it when they chain to it.
 */
public class DeviceCrashHandler extends RunListener {

    @Override
    public void testRunStarted(Description description) {
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
                System.err.println("FATAL EXCEPTION: " + thread.getName());
                e.printStackTrace();
            });
        }
    }
}
