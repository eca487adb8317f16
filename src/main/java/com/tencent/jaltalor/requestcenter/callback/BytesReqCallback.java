package com.tencent.jaltalor.requestcenter.callback;

import okhttp3.Response;

/** Delivers the response body as a byte[]. */
public abstract class BytesReqCallback extends BaseRequestInfoCallback {

    @Override
    public Object parse(Response response) {
        return bodyBytes(response);
    }
}
