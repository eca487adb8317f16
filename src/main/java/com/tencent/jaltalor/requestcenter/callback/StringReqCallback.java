package com.tencent.jaltalor.requestcenter.callback;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.Response;

/** Delivers the response body as a String, in the charset of its content type (UTF-8 if none). */
public abstract class StringReqCallback extends BaseRequestInfoCallback {

    @Override
    public Object parse(Response response) {
        MediaType type = response.body() == null ? null : response.body().contentType();
        Charset charset = type == null ? StandardCharsets.UTF_8 : type.charset(StandardCharsets.UTF_8);
        return new String(bodyBytes(response), charset);
    }
}
