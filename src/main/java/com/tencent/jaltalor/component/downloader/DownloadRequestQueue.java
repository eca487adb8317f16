/*
 * Tracks in-flight download requests in one shared set and hands them to a dispatcher pool to run.
 * Listener callbacks are delivered on the main thread. add gives each call a new increasing id,
 * clears the request's cancel and pause flags, and reuses an equal request already in the set. The
 * pause and cancel variants mark every matching request and submit it to the pool again. finish
 * removes a request from the set. Every read or write of the set here is made while holding the
 * set's own monitor. ResponseDelivery records the request's new state on the calling thread, then
 * posts the listener calls to a main-looper Handler.
 */
package com.tencent.jaltalor.component.downloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.Preconditions;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public class DownloadRequestQueue {

    private static final String TAG = "downloader.DownloadRequestQueue";

    private Context mContext;

    private Set<DownloadRequest> mCurrentRequests = new HashSet<DownloadRequest>(); // 所有正在下载任务

    /**
     * Gives ids without needing the set's lock; incrementAndGet makes the first id 1, then 2, 3
     * and so on.
     */
    private AtomicInteger mSequenceGenerator = new AtomicInteger();

    /**
     * Configured in either constructor with the same context, delivery and downloader that
     * startDownloadDirect uses.
     */
    private AbstractDispacherPool mThreadPoolExecutor;

    private ICoreDownloader mDownloader;

    private ResponseDelivery mDelivery;

    /**
     * the configuration of download
     */
    public DownloadRequestQueue(Context context) {
        this.mContext = context;
        // Binding the Handler to the main looper makes listener callbacks run on the UI thread,
        // whatever thread reports progress or completion.
        this.mDelivery = new ResponseDelivery(new Handler(Looper.getMainLooper()));
        this.mDownloader = new HalleyDownloader(context);
        this.mThreadPoolExecutor = new DownloadDispatcherPool().setContext(context).setDelivery(mDelivery).setDownloader(mDownloader);
    }

    /**
     * @param mThreadPoolExecutor the configuration of download
     */
    public DownloadRequestQueue(Context context, AbstractDispacherPool mThreadPoolExecutor) {
        // Checked before the setter chain below dereferences the argument.
        Preconditions.checkArgument(mThreadPoolExecutor != null, "mThreadPoolExecutor = null");
        this.mContext = context;
        this.mDelivery = new ResponseDelivery(new Handler(Looper.getMainLooper()));
        this.mDownloader = new HalleyDownloader(context);
        this.mThreadPoolExecutor = mThreadPoolExecutor.setContext(context).setDelivery(mDelivery).setDownloader(mDownloader);
    }

    /**
     * 状态定义透传 {@link IDownloadManager}
     *
     * @param <T> 待返回类型
     */
    <T> int add(DownloadRequest<T> downloadRequest) {
        GLog.i(TAG, "addRequest, request=" + downloadRequest.toString());
        // The id is taken before the duplicate check, so every call uses up a new id even when an
        // existing request is reused.
        int downloadId = getDownloadId();
        downloadRequest.setDownloadRequestQueue(this);
        downloadRequest.resetCancel();
        downloadRequest.resetPaused();
        // Starts as the argument and is replaced by an equal request already being tracked; that
        // tracked instance is the one added and executed.
        DownloadRequest mRequest = downloadRequest;
        Iterator<DownloadRequest> iterator;
        synchronized (mCurrentRequests) {
            iterator = mCurrentRequests.iterator();
            while (iterator.hasNext()) {
                DownloadRequest request = iterator.next();
                if (request.equals(downloadRequest)) {
                    GLog.i(TAG, "addRequest, has same Request, downloadStatus=" + request.getDownloadState());
                    mRequest = request;
                    // A running equal request keeps its flags; one in any other state has its
                    // cancel and pause flags cleared before it is submitted again.
                    if (request.getDownloadState() != IDownloadManager.STATUS_RUNNING) {
                        // 相同的重新参与进
                        request.resetCancel();
                        request.resetPaused();
                    }
                }
            }
            System.out.println("newRequest=" + mRequest.hashCode());
            // When mRequest is already an element, this add leaves the set unchanged.
            mCurrentRequests.add(mRequest);
        }
        // The id goes on the argument, not on mRequest, so a reused tracked request keeps the id
        // it already had.
        downloadRequest.setDownloadId(downloadId);
        // Submitted after the lock is released.
        mThreadPoolExecutor.execute(mRequest);
        return downloadId;
    }

    /**
     * 状态定义透传 {@link IDownloadManager}
     *
     * @param <T> 待返回类型
     */
    <T> int query(DownloadRequest<T> downloadRequest) {
        synchronized (mCurrentRequests) {
            // Linear scan under the lock; the state of the first equal request is returned.
            for (final DownloadRequest request : mCurrentRequests) {
                if (request.equals(downloadRequest)) {
                    return request.getDownloadState();
                }
            }
        }
        // Also returned for requests started through startDownloadDirect, since those never enter
        // the set.
        return IDownloadManager.STATUS_NOT_FOUND;
    }

    /**
     * 状态定义透传 {@link IDownloadManager}
     */
    int query(String downloadUrl) {
        synchronized (mCurrentRequests) {
            for (final DownloadRequest request : mCurrentRequests) {
                // Matches on the exact URL string of each tracked request.
                if (request.getDownloadUrl().equals(downloadUrl)) {
                    return request.getDownloadState();
                }
            }
        }
        return IDownloadManager.STATUS_NOT_FOUND;
    }

    <T> void pause(DownloadRequest<T> downloadRequest) {
        GLog.i(TAG, "pause downloadRequest, downloadRequest=" + downloadRequest.toString());
        synchronized (mCurrentRequests) {
            for (final DownloadRequest request : mCurrentRequests) {
                if (request.equals(downloadRequest)) {
                    // Each equal request is flagged as paused and then submitted to the pool
                    // again, not just the first match.
                    request.pause();
                    mThreadPoolExecutor.execute(request);
                }
            }
        }
    }


    void pause(String downloadUrl) {
        synchronized (mCurrentRequests) {
            for (final DownloadRequest request : mCurrentRequests) {
                // TextUtils.equals treats two nulls as equal, so a null URL matches requests whose
                // URL is null.
                if (TextUtils.equals(request.getDownloadUrl(), downloadUrl)) {
                    GLog.i(TAG, "pause downloadRequest, downloadRequest=" + request.toString());
                    request.pause();
                    mThreadPoolExecutor.execute(request);
                }
            }
        }
    }

    void pauseAll() {
        synchronized (mCurrentRequests) {
            for (final DownloadRequest request : mCurrentRequests) {
                request.pause();
                mThreadPoolExecutor.execute(request);
            }
            // Clearing the set and releasing the pool happen inside the same lock, after every
            // request has been flagged and submitted; later queries for these requests return
            // STATUS_NOT_FOUND.
            mCurrentRequests.clear();
            mThreadPoolExecutor.release();
        }
    }

    <T> void cancel(DownloadRequest<T> downloadRequest) {
        GLog.i(TAG, "cancel downloadRequest, downloadRequest=" + downloadRequest.toString());
        synchronized (mCurrentRequests) {
            for (final DownloadRequest request : mCurrentRequests) {
                if (request.equals(downloadRequest)) {
                    // Same pattern as pause: each equal request is flagged as cancelled and
                    // submitted again.
                    request.cancel();
                    mThreadPoolExecutor.execute(request);
                }
            }
        }
    }

    void cancel(String downloadUrl) {
        synchronized (mCurrentRequests) {
            for (final DownloadRequest request : mCurrentRequests) {
                if (TextUtils.equals(request.getDownloadUrl(), downloadUrl)) {
                    GLog.i(TAG, "cancel downloadRequest, downloadRequest=" + request.toString());
                    request.cancel();
                    mThreadPoolExecutor.execute(request);
                }
            }
        }
    }

    void cancelAll() {
        GLog.i(TAG, "cancel all");
        synchronized (mCurrentRequests) {
            for (final DownloadRequest request : mCurrentRequests) {
                request.cancel();
                mThreadPoolExecutor.execute(request);
            }
            // Same order as pauseAll: flag and submit each request, then clear the set and release
            // the pool under the lock.
            mCurrentRequests.clear();
            mThreadPoolExecutor.release();
        }
    }

    <T> void startDownloadDirect(DownloadRequest<T> downloadRequest) {
        // Builds the task directly and skips both the set and the pool, so query, pause and cancel
        // on this queue cannot find it.
        DownloadTask task = new DownloadTask(mContext, downloadRequest, mDelivery, mDownloader);
        // Thread.start() executes the task on a new thread, so the caller does not wait for
        // DownloadTask.run to return.
        new Thread(task).start();
    }

    /**
     * 当request完成请求后调用此方法，将其从当前下载任务中移除
     *
     * @param <T> The type of parsed response this request expects.
     */
    <T> void finish(DownloadRequest<T> request) {
        if (mCurrentRequests != null) {
            synchronized (mCurrentRequests) {
                // Removing a request that is not in the set does nothing.
                mCurrentRequests.remove(request);
            }
        }
    }

    public <T> DownloadRequest<T> getDownloadRequestByUrl(String downloadUrl) {
        // The size check reads the set before the lock is taken and serves only as a quick exit.
        if (mCurrentRequests != null && mCurrentRequests.size() > 0) {
            synchronized (mCurrentRequests) {
                for (DownloadRequest downloadRequest : mCurrentRequests) {
                    if (downloadRequest.getDownloadUrl().equals(downloadUrl)) {
                        // Unchecked cast; the request's type parameter is not checked against T.
                        return (DownloadRequest<T>) downloadRequest;
                    }
                }
            }
        }
        return null;
    }

    /**
     * 拿到当前下载任务
     */
    public Set<DownloadRequest> getCurrentDownloadRequests() {
        // Returns the live set itself, so callers who iterate it should hold its monitor, as the
        // methods here do.
        return mCurrentRequests;
    }

    /**
     * Gets a sequence number.
     */
    private int getDownloadId() {
        return mSequenceGenerator.incrementAndGet();
    }

    /**
     * All four post methods share one pattern: set the state synchronously, then queue the
     * listener calls on the Handler.
     */
    class ResponseDelivery {
        private final Executor executor;

        public ResponseDelivery(final Handler handler) {
            executor = new Executor() {
                @Override
                public void execute(Runnable command) {
                    // post only queues the command, so execute returns at once and the listeners
                    // run later on the main looper.
                    handler.post(command);
                }
            };
        }

        public <T> void postComplete(final DownloadRequest<T> request) {
            // Because the state is set before posting, a query made right after this call already
            // sees STATUS_SUCCESSFUL, even if listeners have not run yet.
            request.setDownloadState(IDownloadManager.STATUS_SUCCESSFUL);
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    if (request.getDownloadListener() != null) {
                        // Iterating a copy lets a listener add or remove listeners during dispatch
                        // without changing the live set mid-loop.
                        for (DownloadListener downloadListener : new ArrayList<>(request.getDownloadListener())) {
                            downloadListener.onDownloadComplete(request);
                        }
                    }
                }
            });
        }

        public <T> void postFailed(final DownloadRequest<T> request,
                                   final int errorCode, final String errorMessage) {
            request.setDownloadState(IDownloadManager.STATUS_FAILED);
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    if (request.getDownloadListener() != null) {
                        for (DownloadListener downloadListener : new ArrayList<>(request.getDownloadListener())) {
                            downloadListener.onDownloadFailed(request, errorCode, errorMessage);
                        }
                    }
                }
            });
        }

        public <T> void postProgress(final DownloadRequest<T> request, final long soFar,
                                     final long total, final int percent) {
            // Each progress report sets the state back to STATUS_RUNNING.
            request.setDownloadState(IDownloadManager.STATUS_RUNNING);
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    if (request.getDownloadListener() != null) {
                        for (DownloadListener downloadListener : new ArrayList<>(request.getDownloadListener())) {
                            downloadListener.onProgress(request, soFar, total, percent);
                        }
                    }
                }
            });
        }

        public <T> void postPaused(final DownloadRequest<T> request) {
            request.setDownloadState(IDownloadManager.STATUS_PAUSED);
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    if (request.getDownloadListener() != null) {
                        for (DownloadListener downloadListener : new ArrayList<>(request.getDownloadListener())) {
                            downloadListener.onDownloadPaused(request);
                        }
                    }
                }
            });
        }
    }
}
