package com.tencent.hybrid.download;

/**
 * Told of a page's downloads: each change of state, and the result of installing a package.
 */
public interface DownloadListener {
    void onDownloadStateChange(DownloadInfo info);

    void onInstall(int result, String packageName);
}
