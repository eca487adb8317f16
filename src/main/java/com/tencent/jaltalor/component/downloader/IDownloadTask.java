/*
 * A Runnable that also gives the core downloader callbacks to report completion, failure, progress
 * and pause, plus the URL, destination and task type.
 */
package com.tencent.jaltalor.component.downloader;

public interface IDownloadTask extends Runnable {

    void updateDownloadComplete();

    void updateDownloadFailed(int cdErrorCode, String msgErrorCode);

    void updateDownloadProgress(int percent, long sofar, long total);

    void updateDownloadPaused();

    String getDownloadUrl();

    String getDestinationUrl();

    /**
     * @return 返回任务类型
     */
    int getTaskType();

}
