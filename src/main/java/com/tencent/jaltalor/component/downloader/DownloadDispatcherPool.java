/*
 * Runs download requests on a thread pool and merges duplicates by task key. execute wraps each
 * DownloadRequest in a DownloadTask built from the base-class context, delivery and downloader.
 * dispatchDownloadTask then checks two places: the in-flight map, which beforeExecute and
 * afterExecute maintain on worker threads, and the executor queue. For a key that is already
 * known, a cancel or pause request acts on the existing task, and a plain resubmission moves
 * listeners between the old task and the new one.
 */
package com.tencent.jaltalor.component.downloader;

import android.text.TextUtils;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.Preconditions;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

public class DownloadDispatcherPool extends AbstractDispacherPool {

    private static final String TAG = "DownloadDispatcherPool";

    /**
     * 默认核心线程数
     */
    public static final int DEFAULT_CORE_POOL_SIZE = 1;
    /**
     * Sets the maximum number of threads in the thread pool
     */
    public static final int DEFAULT_MAX_POOL_SIZE = Runtime.getRuntime().availableProcessors();

    /**
     * Tasks currently on a worker, keyed by task key; beforeExecute adds entries, and afterExecute
     * or release remove them.
     */
    private ConcurrentHashMap<String, DownloadTask> mInFlightTasks = new ConcurrentHashMap<String, DownloadTask>();

    /**
     * Held across a whole execute call, so concurrent submissions are checked and enqueued one at
     * a time; calling dispatchDownloadTask directly does not take it.
     */
    private ReentrantLock mPauseLock = new ReentrantLock();

    public DownloadDispatcherPool(int corePoolSize, int maxPoolSize,
                                  long keepAliveTime, TimeUnit timeUnit,
                                  BlockingQueue<Runnable> blockQueue, ThreadFactory threadFactory) {
        super(corePoolSize, maxPoolSize, keepAliveTime, timeUnit, blockQueue, threadFactory);
        GLog.i(TAG, "corePoolSize=" + corePoolSize + ", maximumPoolSize=" + maxPoolSize);
    }

    /**
     * 使用数量固定的线程池
     */
    public DownloadDispatcherPool() {
        // Core and max are both the processor count, and the PriorityBlockingQueue is unbounded,
        // so the pool stays at that many threads (for example 8 on an 8-core device). The queue
        // has no comparator, so it orders queued tasks by their natural ordering, and they must be
        // Comparable.
        this(DEFAULT_MAX_POOL_SIZE, DEFAULT_MAX_POOL_SIZE, 0L, TimeUnit.MILLISECONDS,
                new PriorityBlockingQueue<Runnable>(), new ThreadFactory() {

                    private final AtomicInteger threadNumber = new AtomicInteger(1);

                    private final ThreadGroup threadGroup;

                    {
                        threadGroup = new ThreadGroup("DownloadDispatcherPool");
                    }

                    @Override
                    public Thread newThread(Runnable runnable) {

                        // Numbering starts at 1, and the AtomicInteger keeps names unique when
                        // threads are created concurrently, giving DownloadDispatcherThread-1,
                        // DownloadDispatcherThread-2 and so on.
                        String threadName = "DownloadDispatcherThread-" + threadNumber.getAndIncrement();

                        // A stack size of 0 means the platform default.
                        Thread thread = new Thread(threadGroup, runnable, threadName, 0L);
                        thread.setDaemon(false);
                        thread.setPriority(Thread.NORM_PRIORITY);

                        return thread;
                    }
                });
    }

    @Override
    public void execute(Runnable command) {
        // The null check runs before the try, so whatever it throws is not caught below.
        Preconditions.checkNotNull(command, "command = null");
        try {
            mPauseLock.lock();
            // Only DownloadRequest commands are handled; any other Runnable passed here is neither
            // run nor queued.
            if (command instanceof DownloadRequest) {
                DownloadRequest request = (DownloadRequest) command;
                // The task captures context, delivery and downloader as they are at this moment,
                // so the base-class setters must already have been called.
                DownloadTask downloadTask = new DownloadTask(context, request, delivery, downloader);

                // An empty task key skips dispatch, since both lookups below work by key.
                if (!TextUtils.isEmpty(downloadTask.getTaskKey())) {
                    // 1、下载项在当前在执行的任务列表
                    // 2、下载项在等待队列中
                    // 3、下载项执行
                    dispatchDownloadTask(downloadTask, request);
                } else {
                    GLog.i(TAG, "downloadTask's task key= null");
                }
            }
        } catch (Exception e) {
            // Exceptions during dispatch are printed and not rethrown; the finally block still
            // releases the lock.
            e.printStackTrace();
        } finally {
            mPauseLock.unlock();
        }
    }

    /**
     * 将任务加入线程池中去运行
     */
    public void dispatchDownloadTask(DownloadTask downloadTask, DownloadRequest request) {
        String taskKey = downloadTask.getTaskKey();

        GLog.i(TAG, "dispatchDownloadTask addTask task key = " + downloadTask.getTaskKey());

        // Case 1: a task with the same key is already running on a worker.
        DownloadTask existedTask = mInFlightTasks.get(taskKey);
        if (existedTask != null) {
            GLog.i(TAG, "dispatchDownloadTask inFlight task key = " + downloadTask.getTaskKey());

            // 任务正在执行
            if (request.isCanceled()) {
                // The running task is told to cancel and the request is finished through its
                // queue; no new task starts.
                existedTask.cancelDownload();
                request.finish();
                return;
            } else if (request.isPaused()) {
                existedTask.pauseDownload();
                return;
            } else {
                // 重试
                Set<DownloadListener> downloadListeners = downloadTask.getDownloadListener();
                for (DownloadListener downloadlistener : downloadListeners) {
                    if (downloadlistener != null) {
                        existedTask.addDownloadListener(downloadlistener);
                    }
                }
                return;
            }
        }

        // Case 2: a matching task is waiting in the queue. Both contains and getTaskFromQueue
        // compare through DownloadTask.equals.
        if (getQueue().contains(downloadTask)) {
            GLog.i(TAG, "dispatchDownloadTask inQueue task key = " + downloadTask.getTaskKey());

            // 已经在队列中
            existedTask = getTaskFromQueue(downloadTask);
            // null here means a worker took the waiting task between contains and the lookup; the
            // new task is then executed without any merging.
            if (existedTask != null) {
                if (request.isCanceled()) {
                    // A task that never started needs no cancel call; super.remove only drops it
                    // from the queue.
                    super.remove(existedTask);
                    request.finish();
                    return;
                } else if (request.isPaused()) {
                    // A pause likewise just removes the waiting task, and finish is not called.
                    super.remove(existedTask);
                    return;
                } else {
                    // 将旧任务的下载监听加入到新的任务中
                    Set<DownloadListener> downloadListeners = existedTask.getDownloadListener();
                    for (DownloadListener downloadListener : downloadListeners) {
                        if (downloadListener != null) {
                            downloadTask.getDownloadListener().add(downloadListener);
                        }
                    }

                }
                super.remove(existedTask);
            }
            // super.execute goes straight to ThreadPoolExecutor, bypassing this class's execute,
            // which wraps requests and takes the lock.
            super.execute(downloadTask);
        } else {
            // Case 3: nothing is known under this key, so a cancel or pause has nothing to act on
            // and is dropped without calling finish.
            if (request.isCanceled() || request.isPaused()) {
                GLog.i(TAG, "dispatchDownloadTask pause or cancel before excute, task key = " + downloadTask.getTaskKey());
                return;
            }
            GLog.i(TAG, "dispatchDownloadTask excute task key = " + downloadTask.getTaskKey());
            super.execute(downloadTask);
        }
    }

    public DownloadTask getTaskFromQueue(DownloadTask downloadTask) {
        if (!TextUtils.isEmpty(downloadTask.getTaskKey())) {
            // getQueue is typed as Runnable; the raw cast lets it be iterated as DownloadTasks,
            // which holds because this class only enqueues DownloadTask instances.
            Iterator<DownloadTask> iterator = ((BlockingQueue<DownloadTask>) (BlockingQueue) getQueue()).iterator();
            while (iterator.hasNext()) {
                DownloadTask task = iterator.next();
                if (task != null && task.equals(downloadTask)) {
                    // Returns the queued instance, not the argument, so the caller can read that
                    // instance's listeners and remove that exact object.
                    return task;
                }
            }
        }
        return null;
    }

    @Override
    public void release() {
        // Drops waiting tasks and forgets running ones, but does not stop tasks already on a
        // worker; their later afterExecute removal is then a no-op.
        getQueue().clear();
        mInFlightTasks.clear();
    }

    @Override
    protected void beforeExecute(Thread t, Runnable r) {

        if (r instanceof DownloadTask) {
            DownloadTask task = (DownloadTask) r;
            // Runs on the worker thread just before the task, which is what lets
            // dispatchDownloadTask see it as running; put replaces any entry with the same key.
            mInFlightTasks.put(task.getTaskKey(), task);
            GLog.i(TAG, "before excute downloadTask:" + task.getTaskKey());
        }
        super.beforeExecute(t, r);
    }

    @Override
    protected void afterExecute(Runnable r, Throwable t) {
        if (r instanceof DownloadTask) {
            DownloadTask task = (DownloadTask) r;
            // ThreadPoolExecutor calls this even when the task threw, so a failed task doesn't
            // leave its key marked as running.
            mInFlightTasks.remove(task.getTaskKey());
            GLog.i(TAG, "after excute downloadTask:" + task.getTaskKey());
        }
        super.afterExecute(r, t);
    }
}
