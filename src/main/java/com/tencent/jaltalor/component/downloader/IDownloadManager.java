package com.tencent.jaltalor.component.downloader;

import java.util.Set;

/**
 * Each status is a distinct bit. The bit order is not the lifecycle order (PAUSED is bit 5, after
 * FAILED), so statuses are compared by value, not by size.
 */
public interface IDownloadManager {

    /**
     * 下载停留状态
     */
    int STATUS_PENDING = 1 << 0;

    /**
     * 下载开始状态
     */
    int STATUS_STARTED = 1 << 1;

    /**
     * 下载中状态
     */
    int STATUS_RUNNING = 1 << 2;

    /**
     * 下载暂停状态
     */
    int STATUS_PAUSED = 1 << 5;

    /**
     * 下载成功
     */
    int STATUS_SUCCESSFUL = 1 << 3;

    /**
     * 下载失败
     */
    int STATUS_FAILED = 1 << 4;

    /**
     * 下载任务不存在
     */
    int STATUS_NOT_FOUND = 1 << 6;

    /**
     * 将一个标准的下载请求 {@link DownloadRequest} 提交导下载队列中去
     *
     * @param downloadRequest
     * @param <T>             范型
     * @return
     */
    <T> int add(DownloadRequest<T> downloadRequest);

    /**
     * 直接启动一个下载任务，独立于下载队列{@link DownloadRequestQueue#mCurrentRequests}
     *
     * @param downloadRequest
     * @param <T>
     */
    <T> void startDownloadDirect(DownloadRequest<T> downloadRequest);

    /**
     * 查询指定下载任务状态 {@link DownloadRequest}
     *
     * @param downloadRequest
     * @param <T>
     * @return
     */
    <T> int query(DownloadRequest<T> downloadRequest);

    /**
     * 根据下载URL查询下载任务状态
     *
     * @param downLoadUrl
     * @return
     */
    int query(String downLoadUrl);

    /**
     * 取消下载任务 {@link DownloadRequest}
     *
     * @param downloadRequest
     * @param <T>
     */
    <T> void cancel(DownloadRequest<T> downloadRequest);

    /**
     * 根据下载URL取消下载请求
     *
     * @param downLoadUrl
     */
    void cancel(String downLoadUrl);

    /**
     * 取消所有任务
     */
    void cancelAll();

    /**
     * 中止下载任务 {@link DownloadRequest}
     *
     * @param downloadRequest
     */
    <T> void pause(DownloadRequest<T> downloadRequest);

    /**
     * 根据下载URL中止下载任务
     *
     * @param downLoadUrl
     */
    void pause(String downLoadUrl);

    /**
     * 中止所有任务
     */
    void pauseAll();

    <T> DownloadRequest<T> getDownloadRequestByUrl(String url);

    /**
     * Returns the live set of tracked requests, not a copy; iterate it holding its monitor.
     */
    Set<DownloadRequest> getCurrentDownloadRequests();
}
