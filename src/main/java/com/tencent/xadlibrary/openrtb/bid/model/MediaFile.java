package com.tencent.xadlibrary.openrtb.bid.model;

/**
 * A video file of an ad: its URL, MD5 and duration.
 */
public class MediaFile {
    private int duration;
    private String md5;
    private String url;

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
