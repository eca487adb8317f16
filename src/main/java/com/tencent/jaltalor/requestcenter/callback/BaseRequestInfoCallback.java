package com.tencent.jaltalor.requestcenter.callback;

import com.tencent.jaltalor.requestcenter.NetworkRequestError;

import java.io.IOException;

import okhttp3.Response;

/**
 * A callback that keeps when its request started and hands the outcome to onSuccess / onError.
 */
public abstract class BaseRequestInfoCallback implements IRequestCallback {

    private long startTimeMillis;

    public long getStartTimeMillis() {
        return startTimeMillis;
    }

    public void setStartTimeMillis(long startTimeMillis) {
        this.startTimeMillis = startTimeMillis;
    }

    @Override
    public void handleSuccess(Object data) {
        onSuccess(data);
    }

    @Override
    public void handleError(NetworkRequestError error) {
        onError(error);
    }

    public abstract void onSuccess(Object data);

    public abstract void onError(NetworkRequestError error);

    /** The whole body, or an unchecked error when it can't be read. */
    static byte[] bodyBytes(Response response) {
        try {
            return response.body() == null ? new byte[0] : response.body().bytes();
        } catch (IOException e) {
            throw new IllegalStateException("response body read failed", e);
        }
    }
}
