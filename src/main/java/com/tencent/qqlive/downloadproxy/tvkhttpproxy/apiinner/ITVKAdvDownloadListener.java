package com.tencent.qqlive.downloadproxy.tvkhttpproxy.apiinner;

/** In-process callback: every ad clip is downloaded. */
public interface ITVKAdvDownloadListener {
    void onAllAdvDownloadFinish();
}
