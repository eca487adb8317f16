package com.tencent.jaltalor.component.utils;

import rx.schedulers.Schedulers;

/**
 * Thread helpers of the app.
 */
public class ThreadUtil {

    /** The Rx schedulers the app runs its work on. */
    public static class Scheduler {
        public static rx.Scheduler io() {
            return Schedulers.io();
        }
    }
}
