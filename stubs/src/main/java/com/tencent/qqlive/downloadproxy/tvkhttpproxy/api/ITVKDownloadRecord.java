// Stand-in for the TVK download proxy's ITVKDownloadRecord: an offline download's record (its video, format, state,
// sizes and errors).
package com.tencent.qqlive.downloadproxy.tvkhttpproxy.api;

public interface ITVKDownloadRecord {
    long getCurrentSize();
    boolean isCharge();
    boolean isDrm();
    int getAccelerateSpeed();
    String getRecordId();
    String getVid();
    String getFormat();
    int getState();
    long getFileSize();
    int getErrorCode();
    int getDuration();
    int getDownloadType();
    int getExtendErrorCode();
    long getPlayDuration();
}
