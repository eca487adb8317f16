package com.tencent.jaltalor.requestcenter.callback;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Response;

/** Delivers the response body as a JSONObject; a body that is not one becomes the error. */
public abstract class JsonReqCallback extends StringReqCallback {

    @Override
    public Object parse(Response response) {
        try {
            return new JSONObject((String) super.parse(response));
        } catch (JSONException e) {
            throw new IllegalStateException("response is not a JSON object", e);
        }
    }
}
