package com.tencent.xadlibrary.report;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The placement an ad was asked for: its path and position id.
 */
public class AdPosRecord {
    final String path;
    final String posId;

    public AdPosRecord(String path, String posId) {
        this.path = path;
        this.posId = posId;
    }

    JSONObject toJson() throws JSONException {
        return new JSONObject().put("path", path).put("pos_id", posId);
    }
}
