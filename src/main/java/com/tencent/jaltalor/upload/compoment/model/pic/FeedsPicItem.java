/*
 * Picture to be uploaded, identified by its local path. It records the uploaded URL, the helper
 * doing the upload and the upload start time.
 */
package com.tencent.jaltalor.upload.compoment.model.pic;

import android.os.SystemClock;
import android.text.TextUtils;

import com.tencent.jaltalor.component.remote.upload.PhotoFileHelper;

public class FeedsPicItem {

    private String url = "";
    public boolean hasUpload = false;
    public String path = "";
    private PhotoFileHelper mHelper;
    private long mStartTime = 0;

    public FeedsPicItem(String path) {
        this.path = path;
    }

    @Deprecated
    public void onUploadSuccess(String url) {
        // A null or empty URL is ignored, so both url and hasUpload keep their earlier values.
        if (!TextUtils.isEmpty(url)) {
            this.url = url;
            hasUpload = true;
        }
    }

    @Deprecated
    public void onUploadStart(PhotoFileHelper helper) {
        mHelper = helper;
        // uptimeMillis counts from boot and excludes deep sleep, so this is only useful for
        // measuring elapsed time, not as a clock time.
        mStartTime = SystemClock.uptimeMillis();
    }

    @Deprecated
    public PhotoFileHelper getUploadHelper() {
        return mHelper;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Returns 0 until onUploadStart has been called.
     */
    public long getStartTime() {
        return mStartTime;
    }
}
