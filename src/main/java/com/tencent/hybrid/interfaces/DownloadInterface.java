package com.tencent.hybrid.interfaces;

import com.tencent.hybrid.download.DownloadInfo;
import com.tencent.hybrid.download.DownloadListener;

import java.util.ArrayList;

/**
 * The app's downloader as pages use it: start, restart, remove and list downloads, listen to them,
 * and take over a download that a web view starts.
 */
public interface DownloadInterface {
    void startDownload(DownloadInfo info);

    void restartDownload(DownloadInfo info);

    int removeDownload(DownloadInfo info);

    ArrayList<DownloadInfo> queryDownload();

    void registerWebDownloadListener(DownloadListener listener);

    void unregisterWebDownloadListener(DownloadListener listener);

    void onWebViewDownload(IHybridView hybridView, String url, String userAgent, String contentDisposition, String mimetype, long contentLength);
}
