/*
 * Callbacks for a download's completion, failure, progress and pause. Each callback receives the
 * DownloadRequest, whose params share the listener's type parameter T. Progress reports total and
 * current along with an error code.
 */
package com.tencent.jaltalor.component.downloader;

/**
 * 下载后callback
 */

public interface DownloadListener<T> {

    /**
     * 下载完成后的回调
     */
    void onDownloadComplete(DownloadRequest<T> downloadRequest);

    /**
     * 下载失败后的回调
     */
    void onDownloadFailed(DownloadRequest<T> downloadRequest, int errorCode, String errorMsg);

    /**
     * 下载过程中的回调
     */
    void onProgress(DownloadRequest<T> downloadRequest, long total, long current, int errorCode);

    void onDownloadPaused(DownloadRequest<T> downloadRequest);
}
