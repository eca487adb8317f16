package com.tencent.jaltalor.requestcenter.callback;

import com.tencent.jaltalor.requestcenter.NetworkRequestError;

import okhttp3.Response;

/**
 * What RequestCenter does with a response: parse() reads the body on the request thread (an
 * unchecked exception there becomes the error), then handleSuccess or handleError gets the result.
 */
public interface IRequestCallback {

    Object parse(Response response);

    void handleSuccess(Object data);

    void handleError(NetworkRequestError error);
}
