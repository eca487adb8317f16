/*
 * Schedules delayed callbacks on its own HandlerThread and hands a request id to one
 * TimeoutObserver when a delay expires. init must be called before any add or remove call, because
 * timeoutHandler is null until then. addTimeoutCheck returns the scheduled task, and that exact
 * object is the token removeTimeoutCheck needs to cancel it.
 */
package com.tencent.vas.component.webview.ipc;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

/**
 * 请求超时回调处理器，内部维护一个Handler
 * 注意：所有超时接口回调均在子线程中
 */
public class TimeoutManager {

    private static final String TAG = TimeoutManager.class.getSimpleName();
    /**
     * Volatile so a handler created by init on one thread is visible to callers scheduling from
     * others.
     */
    private volatile Handler timeoutHandler;

    private TimeoutObserver timeoutObserver;

    public TimeoutManager(TimeoutObserver timeoutObserver) {
        this.timeoutObserver = timeoutObserver;
    }

    public void init() {
        // Each init call starts a new thread and replaces the handler, and this class never quits
        // the thread.
        HandlerThread thread = new HandlerThread("TimeoutChecker", Thread.NORM_PRIORITY);
        thread.start();
        timeoutHandler = new Handler(thread.getLooper());
    }

    /**
     * Any number of checks may be pending at once; each is its own TimeoutTask, so cancelling one
     * leaves the others in place.
     */
    public Runnable addTimeoutCheck(int requestId, long timeout) {
        TimeoutTask task = new TimeoutTask(requestId);
        timeoutHandler.postDelayed(task, timeout);
        return task;
    }

    public void removeTimeoutCheck(Runnable timeoutTaskOriginal) {
        if (timeoutTaskOriginal != null) {
            // removeCallbacks matches by object identity, so only the exact Runnable returned by
            // addTimeoutCheck is cancelled.
            timeoutHandler.removeCallbacks(timeoutTaskOriginal);
        }
    }

    /**
     * Posts an arbitrary Runnable with no observer call; it can still be cancelled through
     * removeTimeoutCheck.
     */
    public void addTimoutRunnable(Runnable runnable, long timeout) {
        if (runnable != null) {
            timeoutHandler.postDelayed(runnable, timeout);
        }
    }


    /**
     * 超时通知
     */
    public interface TimeoutObserver {
        void onTimeOut(int requestId);
    }

    /**
     * 超时定时任务Wrapper
     */
    class TimeoutTask implements Runnable {
        private int seq;

        public TimeoutTask(int seq) {
            this.seq = seq;
        }

        @Override
        public void run() {
            if (timeoutObserver != null) {
                try {
                    timeoutObserver.onTimeOut(seq);
                } catch (Throwable e) {
                    Log.e(TAG, "TimeoutTaskWrapper exception=" + e.getMessage());
                }
            }
        }
    }

}
