package com.tencent.qqlive.downloadproxy.tvkhttpproxy.api;

/** Listener of offline downloads, handed to the P2P engine (TVKDownloadProxy.setDownloadListener). */
public interface ITVKDownloadListener {
}
