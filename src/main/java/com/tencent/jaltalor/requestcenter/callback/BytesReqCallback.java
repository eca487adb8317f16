/*
 * Reads the whole response body into a byte array as the request's result. A read failure is
 * rethrown as UncheckedIOException, because parse declares no checked exceptions.
 */
package com.tencent.jaltalor.requestcenter.callback;

import java.io.IOException;
import java.io.UncheckedIOException;

import okhttp3.Response;

/** The response body as bytes. */
public abstract class BytesReqCallback extends BaseRequestInfoCallback {
    @Override
    public Object parse(Response response) {
        try {
            return body(response).bytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
