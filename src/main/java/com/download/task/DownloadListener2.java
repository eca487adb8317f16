/*
 * Callbacks a download task's listener receives for start, success, failure with code and message,
 * cancel, and progress.
 */
package com.download.task;

public interface DownloadListener2 {
    /**任务开始*/
    void onStart(DownloadTask task);

    /**下载成功*/
    void onComplete(DownloadTask task);

    //下载失败
    void onFailed(DownloadTask task,int errorCode, final String msg);
    void onCancel(DownloadTask task);
    //下载进度回调
    void onProgress(DownloadTask ti, long downloadBytesOneSecond, long totalBytesDownloaded);
}
