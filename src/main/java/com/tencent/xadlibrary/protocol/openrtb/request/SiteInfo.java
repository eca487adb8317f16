/*
 * Builds the site part of a request as JSON from values the setters store; category and placement
 * are always written, 0 if never set, while roomid and ext appear only when non-null.
 */
package com.tencent.xadlibrary.protocol.openrtb.request;

import com.tencent.xadlibrary.JsonSource;

import org.json.JSONException;
import org.json.JSONObject;



/**
 * Where the ad shows: category, placement, room and extra data (the stream id).
 */
public class SiteInfo implements JsonSource {
    private int category;
    private int placement;
    private String roomId;
    private JSONObject ext;

    public void setCategory(int category) {
        this.category = category;
    }

    public void setPlacement(int placement) {
        this.placement = placement;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setExt(JSONObject ext) {
        this.ext = ext;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("cat", category);
        json.put("placement", placement);
        if (roomId != null) json.put("roomid", roomId);
        // The caller's JSONObject is nested as it stands, so its keys are whatever the caller put
        // there.
        if (ext != null) json.put("ext", ext);
        return json;
    }
}
