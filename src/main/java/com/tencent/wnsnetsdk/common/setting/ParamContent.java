package com.tencent.wnsnetsdk.common.setting;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The settings the server sends: a JSON object of named values, with its "version" and
 * "create_time".
 */
public class ParamContent {
    private final ConcurrentHashMap<String, String> params = new ConcurrentHashMap<>();

    /** Replaces the settings with content (empty clears them); false when content is not a JSON object. */
    public boolean update(String content) {
        if (TextUtils.isEmpty(content)) {
            clear();
            return true;
        }
        try {
            JSONObject json = new JSONObject(content);
            params.clear();
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                params.put(key, json.optString(key));
            }
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    public String queryParam(String key) {
        return key == null ? null : params.get(key);
    }

    public String getVersion() {
        return queryParam("version");
    }

    public String getCreateTime() {
        return queryParam("create_time");
    }

    public void clear() {
        params.clear();
    }
}
