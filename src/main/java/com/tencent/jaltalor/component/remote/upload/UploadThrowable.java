package com.tencent.jaltalor.component.remote.upload;

import com.tencent.jaltalor.component.utils.ImageUtil;

/**
 * An upload that failed: the server's return code (ret) when it answered, its error code and text,
 * and a tag (such as the file path) that the caller may set.
 */
public class UploadThrowable extends Throwable {
    public int ret;
    public int errCode;
    public String errString;
    public String tag;
    /** How the photo was scaled down before the upload; null when it was sent as it was. */
    public ImageUtil.DecodeSampleInfo sampleInfo;

    public UploadThrowable(int errCode, String errString) {
        this(errCode, errString, null);
    }

    public UploadThrowable(int errCode, String errString, String tag) {
        super(errString);
        this.errCode = errCode;
        this.errString = errString;
        this.tag = tag;
    }
}
