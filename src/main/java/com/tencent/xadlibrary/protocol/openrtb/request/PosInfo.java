/*
 * Holds an ad position id and writes it under the key "id"; with no id set, toJson returns an
 * empty object.
 */
package com.tencent.xadlibrary.protocol.openrtb.request;

import com.tencent.xadlibrary.JsonSource;

import org.json.JSONException;
import org.json.JSONObject;



/**
 * The ad position an impression is for.
 */
public class PosInfo implements JsonSource {
    private String posId;

    public void setPosId(String posId) {
        this.posId = posId;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        if (posId != null) json.put("id", posId);
        return json;
    }
}
