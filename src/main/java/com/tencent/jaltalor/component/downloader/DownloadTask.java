/*
 * Runs one DownloadRequest on the calling thread. It marks the request started, checks the network
 * and hands the URL to an ICoreDownloader. If the downloader returns true, run blocks on a
 * condition until a callback or an external pause or cancel signals it. The complete, failed and
 * paused callbacks post through the shared ResponseDelivery and signal that condition under the
 * same ReentrantLock, which lets run finish. Tasks are equal when their URLs match, and they sort
 * by higher priority first, then by lower download id.
 */
package com.tencent.jaltalor.component.downloader;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil;

import java.io.File;
import java.util.Set;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class DownloadTask implements IDownloadTask, Comparable<DownloadTask> {

    public static final int TYPE_APP_UPDATE = 1; // 游戏更新任务

    private static final String TAG = "DownloadTask";

    /**
     * 定义锁
     */
    private ReentrantLock runLock = new ReentrantLock();

    /**
     * 定义此任务的等待条件
     */
    private Condition waitDownloadCondition = runLock.newCondition();

    /**
     * 现在任务是否在wait
     */
    private boolean mIsWait = true;

    /**
     * 任务类型
     */
    private int mTaskType = -1;

    private Context mContext;

    private DownloadRequest mRequest;

    private DownloadRequestQueue.ResponseDelivery mDelivery;

    private ICoreDownloader mDownloader;

    /**
     * @param context
     * @param request      封装了下载请求的一些属性
     * @param delivery     下载状态回调
     * @param newtDownload 下载器
     */
    public DownloadTask(Context context, DownloadRequest request, DownloadRequestQueue.ResponseDelivery delivery,
                        ICoreDownloader newtDownload) {
        this.mContext = context;
        this.mRequest = request;
        // The task type is copied once here; later changes on the request are not seen by
        // getTaskType.
        this.mTaskType = mRequest.getTaskType();
        this.mDelivery = delivery;
        this.mDownloader = newtDownload;
    }

    @Override
    public void run() {
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        try {
            // run holds the lock while the download starts, so a callback from another thread that
            // locks blocks until await releases it; its signal therefore comes after run is
            // waiting.
            runLock.lock();
            GLog.i(TAG, "Download initiated for " + mRequest.getDownloadUrl());
            updateDownloadState(IDownloadManager.STATUS_STARTED);
            boolean ret = executeDownload(mRequest.getDownloadUrl());
            // False means there is no callback to wait for; for example, with no network the
            // failure has already been posted.
            if (ret) {
                mIsWait = true;
                // await releases runLock until some signalAll wakes this thread.
                waitDownloadCondition.await();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // After this, updateDownloadFailed no longer locks or signals, since no thread is
            // waiting any more.
            mIsWait = false;
            runLock.unlock();
        }
        GLog.i(TAG, "task finished for " + mRequest.getDownloadUrl());
    }

    private boolean executeDownload(@NonNull String downloadUrl) {
        Preconditions.checkArgument(!TextUtils.isEmpty(downloadUrl), "downloadUrl is empty");

        if (!NetInfoUtil.isNetSupport(mContext)) {
            // Runs while run holds the lock and mIsWait is still true, so the failure callback
            // takes the reentrant lock a second time and signals with no waiter.
            updateDownloadFailed(1001, "no network");
            return false;
        }

        String destinationPath = mRequest.getDestinationPath();

        // A true result means the outcome arrives later through this task's update callbacks.
        return mDownloader.startDownload(mContext, downloadUrl, destinationPath, mRequest.getCustomHeaders(), this);
    }

    /**
     * external control
     */
    public void cancelDownload() {
        try {
            GLog.i(TAG, "cancelDownload, url=" + mRequest.getDownloadUrl());
            // If run has not reached await yet, this blocks until run is waiting or has finished.
            runLock.lock();
            mDownloader.cancelDownload(mRequest.getDownloadUrl());
            // Wakes run even if the downloader never reports back after the cancel.
            waitDownloadCondition.signalAll();
        } catch (Throwable throwable) {
            GLog.e(TAG, throwable.toString());
        } finally {
            runLock.unlock();
        }
    }

    /**
     * external control
     */
    public void pauseDownload() {
        try {
            GLog.i(TAG, "pauseDownload, url=" + mRequest.getDownloadUrl());
            runLock.lock();
            mDownloader.pauseDownload(mRequest.getDownloadUrl());
            waitDownloadCondition.signalAll();
        } catch (Throwable throwable) {
            GLog.e(TAG, throwable.toString());
        } finally {
            runLock.unlock();
        }
    }

    /**
     * 本地多余文件清理
     */
    private void cleanupDestination() {
        GLog.i(TAG, "cleanupDestination deleting " + mRequest.getDestinationPath());
        // Only the failure path calls this; the result of delete is not checked.
        File destinationFile = new File(mRequest.getDestinationPath());
        if (destinationFile.exists()) {
            destinationFile.delete();
        }
    }

    /**
     * 更新下载请求的下载状态
     *
     * @param downloadState
     */
    public void updateDownloadState(int downloadState) {
        mRequest.setDownloadState(downloadState);
    }

    /**
     * 更新下载完成状态
     */
    @Override
    public void updateDownloadComplete() {
        try {
            // just finish task
            mRequest.finish();
            runLock.lock();
            // postComplete sets STATUS_SUCCESSFUL at once and queues the listener calls on the
            // main thread.
            mDelivery.postComplete(mRequest);
            waitDownloadCondition.signalAll();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            runLock.unlock();
        }
    }

    /**
     * 更新下载失败状态
     */
    @Override
    public void updateDownloadFailed(int cderrorCode, String merrorMessage) {
        boolean locked = false;
        try {
            mRequest.finish();
            // Locks only while run may still wait; once run's finally block has set mIsWait to
            // false, nothing is signalled.
            if (mIsWait) {
                runLock.lock();
                locked = true;
            }
            cleanupDestination();
            mDelivery.postFailed(mRequest, cderrorCode, merrorMessage);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Signal and unlock only when this call took the lock, keeping lock and unlock paired.
            if (locked) {
                waitDownloadCondition.signalAll();
                runLock.unlock();
            }
        }
    }

    /**
     * 更新下载进度
     */
    @Override
    public void updateDownloadProgress(int status, long count, long total) {
        // The first argument is forwarded as the percent value of postProgress.
        mDelivery.postProgress(mRequest, count, total, status);
    }

    @Override
    public void updateDownloadPaused() {
        try {
            runLock.lock();
            mDelivery.postPaused(mRequest);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Signals in finally, so run is released even if posting the pause throws.
            waitDownloadCondition.signalAll();
            runLock.unlock();
        }
    }

    @Override
    public String getDownloadUrl() {
        return mRequest.getDownloadUrl();
    }

    @Override
    public String getDestinationUrl() {
        return mRequest.getDestinationPath();
    }

    /**
     * @return 返回任务类型
     */
    @Override
    public int getTaskType() {
        return mTaskType;
    }

    /**
     * @return 下载任务的唯一身份标识
     */
    public String getTaskKey() {
        // The URL is the identity used by equals and hashCode; a null key hashes to 0, in line
        // with TextUtils.equals treating two nulls as equal.
        return mRequest.getDownloadUrl();
    }

    /**
     * 获取当前下载任务的所有监听者
     */
    public Set<DownloadListener> getDownloadListener() {
        return mRequest.getDownloadListener();
    }

    /**
     * 添加新的监听方
     *
     * @param downloadListener
     */
    public void addDownloadListener(DownloadListener downloadListener) {
        // Adds to the request's live listener set, not to a copy.
        mRequest.getDownloadListener().add(downloadListener);
    }

    @Override
    public boolean equals(Object object) {
        boolean ret = false;
        if (object instanceof DownloadTask) {
            DownloadTask task = (DownloadTask) object;
            ret = TextUtils.equals(getTaskKey(), task.getTaskKey());
        }
        return ret;
    }

    @Override
    public int hashCode() {
        String key = getTaskKey();
        return key == null ? 0 : key.hashCode();
    }

    @Override
    public int compareTo(DownloadTask another) {
        int result = -1;
        int myPriority = mRequest.getPriority();
        int anotherPriority = another.mRequest.getPriority();
        if (myPriority == anotherPriority) {
            // With priorities 3 and 2, 2 - 3 = -1, so the higher priority sorts first; with equal
            // priorities, ids 5 and 7 give -2, so the earlier id comes first.
            result = mRequest.getDownloadId() - another.mRequest.getDownloadId();
        } else {
            result = anotherPriority - myPriority;
        }
        return result;
    }
}
