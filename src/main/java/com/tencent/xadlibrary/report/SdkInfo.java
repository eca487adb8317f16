package com.tencent.xadlibrary.report;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The ad SDK's version, as the report names it.
 */
public class SdkInfo {
    final String version;

    public SdkInfo(String version) {
        this.version = version;
    }

    JSONObject toJson() throws JSONException {
        return new JSONObject().put("version", version);
    }
}
