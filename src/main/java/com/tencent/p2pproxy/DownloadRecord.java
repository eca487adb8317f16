/*
 * Gives Java access to a download record kept in native code. The constructor is private, so
 * instances come only from the native factories create and createEx. Every getter and setter is
 * native and works on the record that native code tracks through nativeHandle. The STATE_
 * constants name the int values that getCurrState returns and setCurrState takes.
 */
package com.tencent.p2pproxy;

import com.tencent.httpproxy.api.IDownloadRecord;

public class DownloadRecord implements IDownloadRecord {

    /**
     * State codes for getCurrState and setCurrState; 9 is skipped, and nothing is defined between
     * 12 and STATE_LIMIT.
     */
    public static final int STATE_NONE             = 0;
    public static final int STATE_PREPARING        = 1;
    public static final int STATE_DOWNLOADING      = 2;
    public static final int STATE_PAUSED           = 3;
    public static final int STATE_FINISHED         = 4;
    public static final int STATE_FAILED           = 5;
    public static final int STATE_CANCELED         = 6;
    public static final int STATE_WAITING          = 7;
    public static final int STATE_STOPPED          = 8;
    public static final int STATE_RETRYING         = 10;
    public static final int STATE_VERIFYING        = 11;
    public static final int STATE_COMPLETE_CACHED  = 12;
    public static final int STATE_LIMIT            = 100;

    public static native DownloadRecord create();
    /**
     * Creates a record for the given storage type, video path and video id.
     */
    public static native DownloadRecord createEx(int storageType, String videoPath, String videoId);
    /**
     * Builds a record id in native code from an episode id and a storage string.
     */
    public static native String makeId(String episodeId, String storage);

    /**
     * Private, so Java code cannot create records; only the native factories return instances.
     */
    private DownloadRecord() {
    }

    /**
     * Starts at 0 and is never assigned in Java, so only native code sets it.
     */
    private long nativeHandle = 0;
    /**
     * Private and synchronized, so the handle is read while holding this record's lock.
     */
    private synchronized long getNativeHandle() { return nativeHandle; }

    public native String getRecordId();
    public native long getCreateTimestamp();
    public native long getTotalFileSize();
    /**
     * Paired with getTotalFileSize; the size is a long in the record's native state.
     */
    public native void setTotalFileSize(long fileSiz);

    public native long getCurrFileSize();
    public native void setCurrFileSize(long fileSiz);
    public native String getEpisodeId();
    public native void setEpisodeId(String videoId);
    public native String getVideoPath();
    public native void setVideoPath(String videoPath);
    public native int getTaskId();                //任务ID
    public native int getCurrState();             //下载状态
    public native void setCurrState(int newState);//新的下载状态
    public native int getDownloadSpeed();
    public native int getAccelerateSpeed();
    public native String getStorage();

    public native String getCoverId();
    public native void setCoverId(String coverId);
    public native String getEpisodeName();
    public native void setEpisodeName(String episodeName);
    public native String getEpisodeUrl();
    public native void setEpisodeUrl(String episodeUrl);
    public native String getVideoName();
    public native void setVideoName(String videoName);

    public native String getImageUrl();
    /**
     * Sets the value that getImageUrl returns.
     */
    public native void setImageUrl(String volumn);

    public native int getType();
    public native void setType(int type);
    public native int getModuleId();
    public native void setModuleId(int moduleId);

    public native String getFormat();
    public native void setFormat(String format);
    public native int getDuration();
    public native boolean getCharge();
    public native void setCharge(boolean charge);
    public native int getSCReason();
    public native void setSCReason(int reason);
}
