package com.tencent.qqlive.downloadproxy.tvkhttpproxy.apiinner;

/** Listener of plays straight from a CDN url (the play manager client keeps one). */
public interface ITVKCdnPlayListener {
}
