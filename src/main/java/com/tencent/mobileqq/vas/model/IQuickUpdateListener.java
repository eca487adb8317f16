package com.tencent.mobileqq.vas.model;

/**
 * Hears an item's download: its progress and its end (errorCode 0 on success).
 */
public interface IQuickUpdateListener {
    void onCompleted(long bid, String scid, String cfgScid, String from, int errorCode, int httpCode);

    void onProgress(long bid, String scid, String cfgScid, long dwProgress, long dwProgressMax);
}
