/*
 * Base for a ThreadPoolExecutor that dispatches download work, holding the context, downloader and
 * delivery that subclasses hand to each task they build. The setters return this so they can be
 * chained after construction. They must run before the first task is dispatched, or tasks are
 * built with null values.
 */
package com.tencent.jaltalor.component.downloader;

import android.content.Context;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 分发线程池基类。只做一件事情：把传递下来的任务派发进线程池去执行
 */

public abstract class AbstractDispacherPool extends ThreadPoolExecutor {

    protected ICoreDownloader downloader;
    protected DownloadRequestQueue.ResponseDelivery delivery;
    protected Context context;

    public AbstractDispacherPool setContext(Context context) {
        this.context = context;
        return this;
    }

    public AbstractDispacherPool setDownloader(ICoreDownloader downloader) {
        this.downloader = downloader;
        return this;
    }

    public AbstractDispacherPool setDelivery(DownloadRequestQueue.ResponseDelivery delivery) {
        this.delivery = delivery;
        return this;
    }

    public AbstractDispacherPool(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory);
    }

    /**
     * Subclasses drop pending work here; DownloadDispatcherPool clears its queue and its
     * running-task map.
     */
    protected abstract void release();
}
