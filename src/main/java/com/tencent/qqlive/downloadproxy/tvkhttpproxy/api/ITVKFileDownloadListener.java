package com.tencent.qqlive.downloadproxy.tvkhttpproxy.api;

/** Listener of plain file downloads (ITVKDownloadManager.setFileDownloadListener). */
public interface ITVKFileDownloadListener {
}
