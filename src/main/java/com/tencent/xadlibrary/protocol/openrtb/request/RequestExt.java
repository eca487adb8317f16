package com.tencent.xadlibrary.protocol.openrtb.request;

import com.tencent.xadlibrary.JsonSource;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The extension of a bid request: named values (scene, game, room of the position).
 */
public class RequestExt implements JsonSource {
    private final Map<String, String> values = new LinkedHashMap<>();

    public void add(String key, String value) {
        values.put(key, value);
    }

    @Override
    public JSONObject toJson() throws JSONException {
        return new JSONObject(values);
    }
}
