/*
 * Listener contract, generic over the request's type, with callbacks for completion, failure,
 * pause and progress, plus outcome codes 0 to 4. These codes are separate from IDownloadManager's
 * bit flags: STATUS_FAILED is 1 here but 16 there.
 */
package com.tencent.jaltalor.component.downloader;

public interface IDownloadReporter<T> {

    /**
     * 下载状态
     * 已成功下载（自动安装应用）
     */
    int STATUS_COMPLETE_AUTO_INSTALL = 0;

    /**
     * 下载状态
     * 已下载失败
     */
    int STATUS_FAILED = 1;

    /**
     * 下载状态
     * 已下载暂停
     */
    int STATUS_PAUSED = 2;

    /**
     * 下载状态
     * 已安装
     */
    int STATUS_INSTALLED = 3;

    /**
     * 下载状态
     * 已下载成功（待安装）
     */
    int STATUS_COMPLETE_NOT_AUTO_INSTALL = 4;

    void onDownloadComplete(DownloadRequest<T> currentRequest);

    void onDownloadFailed(DownloadRequest<T> currentRequest, int cdErrorCode, String merrorMessage);

    void onDownloadPaused(DownloadRequest<T> currentRequest);

    void onProgress(DownloadRequest<T> currentRequest, long soFar, long total, int percent);
}
