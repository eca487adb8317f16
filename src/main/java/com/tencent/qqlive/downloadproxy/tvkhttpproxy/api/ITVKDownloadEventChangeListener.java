package com.tencent.qqlive.downloadproxy.tvkhttpproxy.api;

/** Network and foreground changes that the download proxy reacts to. */
public interface ITVKDownloadEventChangeListener {
    void onNetworkChange(int prenettype, int nettype);

    void onSwitchFront();

    void onSwitchBackground();
}
