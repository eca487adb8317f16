package com.tencent.jaltalor.okhttp;

/**
 * Told how far a response body has been read: the bytes so far, the body's length (-1 when
 * unknown) and whether the end was reached.
 */
public interface ProgressListener {
    void update(long bytesRead, long contentLength, boolean done);
}
