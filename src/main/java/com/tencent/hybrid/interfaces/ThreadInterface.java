package com.tencent.hybrid.interfaces;

/**
 * The threads the hybrid SDK runs its work on: background (by type), downloads, at once, and the
 * UI thread.
 */
public interface ThreadInterface {
    void post(Runnable r, int type);

    void postDownLoadTask(Runnable r, int type);

    void postImmediately(Runnable r);

    void postOnUiThread(Runnable r);

    void postOnUiThreadDelayed(Runnable r, long delayMillis);

    void cancelUiThreadJob(Runnable r);
}
