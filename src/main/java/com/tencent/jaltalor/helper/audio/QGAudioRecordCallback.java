package com.tencent.jaltalor.helper.audio;

public interface QGAudioRecordCallback {

    void onRecordStart(String id);

    /**
     *
     * @param url      音轨在云端的地址
     * @param audioId  音轨id
     * @param duration 音轨时长
     */
    void onRecordComplete(String url, String audioId, long duration);

    void onError(int ret, int errCode, String msg, String id);
}
