package com.tencent.jaltalor.component.remote.upload;

/**
 * An upload that failed: its error code and text, and a tag (such as the file path) that the
 * caller may set.
 */
public class UploadThrowable extends Throwable {
    public int errCode;
    public String errString;
    public String tag;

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
