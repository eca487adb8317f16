/*
 * Receives how an upload ended: onSuccess with the server's answer, or onError with an
 * UploadThrowable that carries the codes.
 */
package com.tencent.jaltalor.component.remote.volleyrequest;

import com.tencent.jaltalor.component.remote.upload.UploadThrowable;
import com.tencent.jaltalor.component.remote.upload.response.UploadResponse;

/**
 * Told how an upload ended.
 */
public interface IUploadCallback {
    void onSuccess(UploadResponse response);

    void onError(UploadThrowable throwable);
}
