/*
 * Reads the whole body as text and parses it into a JSONObject. A read failure becomes
 * UncheckedIOException, and text that is not a JSON object becomes IllegalStateException, because
 * parse declares no checked exceptions.
 */
package com.tencent.jaltalor.requestcenter.callback;

import org.json.JSONObject;

import java.io.IOException;
import java.io.UncheckedIOException;

import okhttp3.Response;

/** The response body as a JSON object. */
public abstract class JsonReqCallback extends BaseRequestInfoCallback {
    @Override
    public Object parse(Response response) {
        try {
            return new JSONObject(body(response).string());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException("response is not a JSON object", e);
        }
    }
}
