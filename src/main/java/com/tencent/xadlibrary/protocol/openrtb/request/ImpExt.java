/*
 * Builds the extension object of one impression.
 */
package com.tencent.xadlibrary.protocol.openrtb.request;

import com.tencent.xadlibrary.JsonSource;

import org.json.JSONException;
import org.json.JSONObject;



/**
 * The extension of an impression: its ad position.
 */
public class ImpExt implements JsonSource {
    private PosInfo pos;

    public void setPos(PosInfo pos) {
        this.pos = pos;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        // Without a position the result is an empty object, not null.
        if (pos != null) json.put("pos", pos.toJson());
        return json;
    }
}
