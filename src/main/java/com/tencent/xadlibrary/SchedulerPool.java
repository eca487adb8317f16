/*
 * Runs delayed and periodic background work on a scheduled pool with two core threads. Every
 * thread comes from PriorityThreadFactory and lowers its own priority before taking tasks. The
 * schedule overrides pass their arguments straight to ScheduledThreadPoolExecutor.
 */
package com.tencent.xadlibrary;

import android.os.Process;

import androidx.annotation.NonNull;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class SchedulerPool extends ScheduledThreadPoolExecutor {

    SchedulerPool() {
        super(2, new PriorityThreadFactory());
    }

    /**
     * Shorthand for schedule with the delay given in milliseconds.
     */
    @NonNull
    ScheduledFuture<?> scheduleInMillis(@NonNull Runnable workToExecute, long delayMillis) {
        return super.schedule(workToExecute, delayMillis, TimeUnit.MILLISECONDS);
    }

    @NonNull
    @Override
    public ScheduledFuture<?> schedule(@NonNull Runnable r, long delay, TimeUnit unit) {
        return super.schedule(r, delay, unit);
    }

    @Override
    public ScheduledFuture<?> scheduleAtFixedRate(Runnable r, long delay, long period, TimeUnit unit) {
        return super.scheduleAtFixedRate(r, delay, period, unit);
    }

    private static class PriorityThread extends Thread {
        PriorityThread(Runnable runnable) {
            super(runnable);
        }

        @Override
        public void run() {
            // Set inside run because setThreadPriority without a thread id changes the calling
            // thread; 10 is a lower priority than the default 0.
            Process.setThreadPriority(10);
            super.run();
        }
    }

    static class PriorityThreadFactory implements ThreadFactory {
        PriorityThreadFactory() {
        }

        @Override
        public Thread newThread(@NonNull Runnable r) {
            return new PriorityThread(r);
        }
    }
}
