/*
 * Two-thread scheduled pool whose threads lower themselves to background priority before running
 * work. scheduleDelayed is a millisecond shorthand for schedule, and the other overrides only
 * delegate.
 */
package ad.web.core;

import android.os.Process;

import androidx.annotation.NonNull;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class ScheduledExecutor extends ScheduledThreadPoolExecutor {

    public ScheduledExecutor() {
        // There are two core threads, and ScheduledThreadPoolExecutor does not grow past its core
        // size, so further due tasks wait in the queue.
        super(2, new PriorityThreadFactory());
    }

    @NonNull
    public ScheduledFuture<?> scheduleDelayed(@NonNull Runnable command, long delayMillis) {
        return super.schedule(command, delayMillis, TimeUnit.MILLISECONDS);
    }

    @NonNull
    @Override
    public ScheduledFuture<?> schedule(@NonNull Runnable command, long delay, TimeUnit unit) {
        return super.schedule(command, delay, unit);
    }

    @Override
    public ScheduledFuture<?> scheduleAtFixedRate(
            Runnable command, long initialDelay, long period, TimeUnit unit) {
        return super.scheduleAtFixedRate(command, initialDelay, period, unit);
    }

    public static class PriorityThread extends Thread {

        public PriorityThread(Runnable runnable) {
            super(runnable);
        }

        @Override
        public void run() {
            // The priority is set inside the new thread because setThreadPriority with no thread
            // id applies to the calling thread. Background priority keeps pool work from competing
            // with the UI thread.
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            super.run();
        }
    }

    public static class PriorityThreadFactory implements ThreadFactory {

        @Override
        public Thread newThread(@NonNull Runnable running) {
            return new PriorityThread(running);
        }
    }
}
