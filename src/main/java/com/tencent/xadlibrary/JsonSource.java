/*
 * Implemented by types that serialize themselves into a JSONObject.
 */
package com.tencent.xadlibrary;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonSource {

    // 序列化接口
    public JSONObject toJson() throws JSONException;
}
