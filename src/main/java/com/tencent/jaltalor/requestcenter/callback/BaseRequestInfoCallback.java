package com.tencent.jaltalor.requestcenter.callback;

import com.tencent.jaltalor.requestcenter.NetworkRequestError;

import java.io.IOException;
import java.io.UncheckedIOException;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A request callback that remembers when its request started; the result goes to onSuccess, an
 * error to onError (which does nothing unless overridden).
 */
public abstract class BaseRequestInfoCallback implements IRequestCallback {
    private long startTimeMillis;

    public long getStartTimeMillis() {
        return startTimeMillis;
    }

    public void setStartTimeMillis(long startTimeMillis) {
        this.startTimeMillis = startTimeMillis;
    }

    /** Milliseconds since the request started. */
    public long getTimeCostMsNow() {
        return System.currentTimeMillis() - startTimeMillis;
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

    public void onError(NetworkRequestError error) {
    }

    /** The body of the response; an unreadable body fails the request. */
    static ResponseBody body(Response response) {
        ResponseBody body = response.body();
        if (body == null) {
            throw new UncheckedIOException(new IOException("empty response body"));
        }
        return body;
    }
}
