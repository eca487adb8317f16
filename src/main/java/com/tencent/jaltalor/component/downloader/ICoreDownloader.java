package com.tencent.jaltalor.component.downloader;

import android.content.Context;

import java.util.Map;

/**
 * Tasks are keyed by download URL, so cancel and pause act on whatever task that URL identifies.
 */
public interface ICoreDownloader {

    /**
     * @param context
     * @param downLoadUrl         下载URL
     * @param destinationFilePath 存储的路径
     * @param customHeaders       自定义下载请求的头部字段
     * @param downloadTask        操作的下载任务
     * @return true 时下载任务等待下载回调<br/>
     */
    boolean startDownload(Context context, String downLoadUrl, String destinationFilePath, Map<String, String> customHeaders, IDownloadTask downloadTask);

    /**
     * 取消下载任务 {@link DownloadTask#getTaskKey()}
     *
     * @param downLoadUrl
     */
    void cancelDownload(String downLoadUrl);

    /**
     * 中止下载任务 {@link DownloadTask#getTaskKey()}
     *
     * @param downLoadUrl
     */
    void pauseDownload(String downLoadUrl);
}
