/*
 * Serializes one requested impression to JSON: the setters fill the fields, and toJson writes id
 * and the nested ext only when they are set, while num is always written.
 */
package com.tencent.xadlibrary.protocol.openrtb.request;

import com.tencent.xadlibrary.JsonSource;

import org.json.JSONException;
import org.json.JSONObject;



/**
 * One impression asked for: its id, how many ads, and its position.
 */
public class Impression implements JsonSource {
    private String id;
    private int num;
    private ImpExt ext;

    public void setId(String id) {
        this.id = id;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setExt(ImpExt ext) {
        this.ext = ext;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        if (id != null) json.put("id", id);
        // Written even when setNum was never called, so an unset count goes out as 0.
        json.put("num", num);
        if (ext != null) json.put("ext", ext.toJson());
        return json;
    }
}
