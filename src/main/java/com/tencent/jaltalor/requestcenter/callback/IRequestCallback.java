package com.tencent.jaltalor.requestcenter.callback;

import com.tencent.jaltalor.requestcenter.NetworkRequestError;

import okhttp3.Response;

/**
 * Turns a request's HTTP response into its result and receives the result or the error.
 */
public interface IRequestCallback {
    Object parse(Response response);

    void handleSuccess(Object data);

    void handleError(NetworkRequestError error);
}
