package com.tencent.jaltalor.requestcenter.callback;

import java.io.IOException;
import java.io.UncheckedIOException;

import okhttp3.Response;

/** The response body as text. */
public abstract class StringReqCallback extends BaseRequestInfoCallback {
    @Override
    public Object parse(Response response) {
        try {
            return body(response).string();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void onSuccess(Object data) {
        onSuccess((String) data);
    }

    public abstract void onSuccess(String body);
}
