/*
 * Forwards every call to one DownloadRequestQueue owned by this manager. getInstance gives a
 * shared, lazily created instance. The public constructors build independent managers, each with
 * its own queue and optionally over a caller-supplied dispatch pool.
 */
package com.tencent.jaltalor.component.downloader;

import android.content.Context;

import com.tencent.jaltalor.component.utils.Preconditions;

import java.util.Set;

public class DownloadManager implements IDownloadManager {


    /**
     * 默认的DownloadManager实例
     */
    private static volatile DownloadManager defaultInstance;

    /**
     * Created once in the constructor and never replaced, so every call on this manager reaches
     * the same queue.
     */
    private DownloadRequestQueue mRequestQueue;

    public static DownloadManager getInstance(Context context) {
        // Double-checked locking: the volatile field makes a fully built instance visible to other
        // threads, and the second check inside the lock stops two racing callers from both
        // creating one.
        if (null == defaultInstance) {
            synchronized (DownloadManager.class) {
                if (null == defaultInstance) {
                    // Only the first caller's context is used; later calls ignore their argument.
                    defaultInstance = new DownloadManager(context);
                }
            }
        }
        return defaultInstance;
    }

    public DownloadManager(Context context) {
        // Only the application context is passed on, so the long-lived queue doesn't keep the
        // caller's own context, such as an Activity.
        mRequestQueue = new DownloadRequestQueue(context.getApplicationContext());
    }

    public DownloadManager(Context context, AbstractDispacherPool dispatchPool) {
        mRequestQueue = new DownloadRequestQueue(context.getApplicationContext(), dispatchPool);
    }

    /**
     * 添加一个请求
     */
    @Override
    public <T> int add(DownloadRequest<T> downloadRequest) throws IllegalArgumentException {
        // A null request fails here, before it reaches the queue; cancel, pause and query below
        // forward their argument without this check.
        Preconditions.checkArgument(downloadRequest != null);// 下载请求不能为null
        return mRequestQueue.add(downloadRequest);
    }

    /**
     * 直接下载，不走队列
     */
    @Override
    public <T> void startDownloadDirect(DownloadRequest<T> downloadRequest) {
        Preconditions.checkArgument(downloadRequest != null);// 下载请求不能为null
        mRequestQueue.startDownloadDirect(downloadRequest);
    }

    /**
     * 取消一个请求
     */
    @Override
    public <T> void cancel(DownloadRequest<T> downloadRequest) {
        mRequestQueue.cancel(downloadRequest);
    }

    /**
     * 通过url取消一个请求
     */
    @Override
    public void cancel(String downloadUrl) {
        mRequestQueue.cancel(downloadUrl);
    }

    /**
     * 取消全部请求
     */
    @Override
    public void cancelAll() {
        mRequestQueue.cancelAll();
    }

    /**
     * 暂停请求
     */
    @Override
    public <T> void pause(DownloadRequest<T> downloadRequest) {
        mRequestQueue.pause(downloadRequest);
    }

    /**
     * 暂停请求
     */
    @Override
    public void pause(String downloadRequest) {
        mRequestQueue.pause(downloadRequest);
    }

    /**
     * 全部暂停
     */
    @Override
    public void pauseAll() {
        mRequestQueue.pauseAll();
    }

    /**
     * 查询下载状态
     */
    @Override
    public <T> int query(DownloadRequest<T> downloadRequest) {
        return mRequestQueue.query(downloadRequest);
    }

    /**
     * 通过url查询下载状态
     */
    @Override
    public int query(String downloadUrl) {
        return mRequestQueue.query(downloadUrl);
    }

    /**
     *  获取url所对应的DownloadRequest
     */
    @Override
    public <T> DownloadRequest<T> getDownloadRequestByUrl(String downloadUrl) {
        return mRequestQueue.getDownloadRequestByUrl(downloadUrl);
    }

    /**
     * 获取当前正在下载的DownloadRquest
     *
     * @return DownloadRequest
     */
    @Override
    public Set<DownloadRequest> getCurrentDownloadRequests() {
        return mRequestQueue.getCurrentDownloadRequests();
    }

}
