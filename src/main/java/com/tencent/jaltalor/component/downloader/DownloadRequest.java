/*
 * Describes one download: URL, destination, priority, headers, typed params, listeners and
 * cancel/pause flags, all set through chained setters. The queue fills in the package-private id,
 * state and owning queue, and finish hands the request back to that queue, so
 * setDownloadRequestQueue must run first. The class is a Runnable with an empty run so it can be
 * passed to an Executor such as DownloadDispatcherPool, which turns it into a DownloadTask. Two
 * requests are equal when their URLs are.
 */
package com.tencent.jaltalor.component.downloader;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.tencent.jaltalor.component.utils.Preconditions;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * 下载请求实体
 */
public class DownloadRequest<T> implements Runnable {

    private DownloadRequestQueue mRequestQueue;
    private String mDownloadUrl;
    private String mDestinationPath;
    private int mDownloadId;
    /**
     * Synchronized so listeners can be added or removed from any thread; iterating the set still
     * requires locking on the set itself.
     */
    private Set<DownloadListener<T>> mDownloadListeners = Collections.synchronizedSet(new HashSet<DownloadListener<T>>());
    private T mDownloadParams;

    private boolean mCanceled = false;
    private boolean mPaused = false;
    private int mDownloadStatus;
    private int mPriority = 2;
    private boolean mIsShowNotice = true;
    private IDownloadReporter<T> mReporter;

    private ArrayMap<String, String> mCustomHeader;

    private int mTaskType = -1;

    public DownloadRequest(String downloadUrl) {
        // A null or empty URL is rejected up front, since the URL is the request's identity in
        // equals.
        Preconditions.checkArgument(!TextUtils.isEmpty(downloadUrl), "downloadUrl cannot be null");

        mCustomHeader = new ArrayMap<>();
        // Every new request starts in state 1 until setDownloadState changes it.
        mDownloadStatus = 1;
        this.mDownloadUrl = downloadUrl;
    }

    public DownloadRequest<T> setDownloadParams(T params) {
        mDownloadParams = params;
        return this;
    }

    public T getDownloadParams() {
        return mDownloadParams;
    }

    public DownloadRequest<T> setTaskType(int taskType) {
        mTaskType = taskType;
        return this;
    }

    public int getTaskType() {
        return mTaskType;
    }

    public int getPriority() {
        return mPriority;
    }
    public String getDownloadUrl() {
        return mDownloadUrl;
    }
    public String getDestinationPath() {
        return mDestinationPath;
    }

    public DownloadRequest<T> setPriority(int priority) {
        mPriority = priority;

        return this;
    }

    public DownloadRequest<T> addCustomHeader(String key, String value) {
        mCustomHeader.put(key, value);

        return this;
    }

    /**
     * Unlike the constructor, this makes no emptiness check, and changing the URL changes which
     * requests this one equals.
     */
    public DownloadRequest<T> setDownloadUrl(String downloadUrl) {
        mDownloadUrl = downloadUrl;
        return this;
    }

    public DownloadRequest<T> setDownloadReporter(IDownloadReporter<T> reporter) {
        mReporter = reporter;
        return this;
    }

    public DownloadRequest<T> setIsShowNotice(boolean isShowNotice) {
        mIsShowNotice = isShowNotice;
        return this;
    }

    public DownloadRequest<T> setDestinationPath(String destinationPath) {
        mDestinationPath = destinationPath;
        return this;
    }

    public DownloadRequest<T> addDownloadListener(DownloadListener<T> downloadListener) {
        // A null listener is accepted and stored, while removeDownloadListener ignores null.
        mDownloadListeners.add(downloadListener);

        return this;
    }

    public void removeDownloadListener(DownloadListener<T> downloadListener) {
        if(null != downloadListener) {
            mDownloadListeners.remove(downloadListener);
        }
    }

    final void setDownloadId(int id) {
        mDownloadId = id;
    }

    final int getDownloadId() {
        return mDownloadId;
    }

    void setDownloadRequestQueue(DownloadRequestQueue queue) {
        mRequestQueue = queue;
    }

    void setDownloadState(int newState) {
        mDownloadStatus = newState;
    }

    int getDownloadState() {
        return mDownloadStatus;
    }

    /**
     * Returns the live set, not a copy, so changes made through it affect this request's
     * listeners.
     */
    Set<DownloadListener<T>> getDownloadListener() {
        return mDownloadListeners;
    }

    public void cancel() {
        mCanceled = true;
    }

    public boolean isCanceled() {
        return mCanceled;
    }

    public void resetCancel() {
        mCanceled = false;
    }

    public void pause() {
        // Only sets a flag. DownloadDispatcherPool reads isPaused and isCanceled when the request
        // is executed, to decide whether to pause, cancel or start a task.
        mPaused = true;
    }

    public boolean isPaused() {
        return mPaused;
    }

    public void resetPaused() {
        mPaused = false;
    }

    public boolean isShowNotice() {
        return mIsShowNotice;
    }

    ArrayMap<String, String> getCustomHeaders() {
        return mCustomHeader;
    }

    void finish() {
        // Throws NullPointerException if no queue was attached through setDownloadRequestQueue.
        mRequestQueue.finish(this);
    }

    @Override
    public void run () {

    }

    @Override
    public boolean equals (Object obj) {
        if(obj instanceof DownloadRequest) {
            DownloadRequest<T> compare = (DownloadRequest<T>)obj;
            // TextUtils.equals treats two null URLs as equal. For example, two requests for the
            // same URL with different destinations compare equal.
            return TextUtils.equals(getDownloadUrl(), compare.getDownloadUrl());
        }
        // Any object that isn't a DownloadRequest falls back to identity equality, which is false
        // here.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // A constant keeps hashCode consistent with URL-based equals, even after setDownloadUrl
        // changes the URL, but every request shares one hash bucket.
        return 0;
    }


    @Override
    public String toString() {
        return "downloadUrl=" + mDownloadUrl + ","
                + "destinationPath=" + mDestinationPath + ","
                + "downloadStatus=" + mDownloadStatus;
    }
}
