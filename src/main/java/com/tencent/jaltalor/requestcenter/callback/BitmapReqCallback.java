package com.tencent.jaltalor.requestcenter.callback;

import android.graphics.BitmapFactory;

import okhttp3.Response;

/** The response body decoded as a bitmap (null when it is not an image). */
public abstract class BitmapReqCallback extends BaseRequestInfoCallback {
    @Override
    public Object parse(Response response) {
        return BitmapFactory.decodeStream(body(response).byteStream());
    }
}
