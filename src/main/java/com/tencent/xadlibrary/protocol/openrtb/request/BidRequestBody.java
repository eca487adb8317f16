/*
 * Serializes a bid request body to JSON, nesting the JSON of its app, device, impressions and
 * extension at the moment toJson is called.
 */
package com.tencent.xadlibrary.protocol.openrtb.request;

import com.tencent.xadlibrary.JsonSource;
import com.tencent.xadlibrary.protocol.request.model.DeviceInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * The body of a bid request: its id, the time limit in ms (tmax), the app, the device, the
 * impressions asked for and the extension.
 */
public class BidRequestBody implements JsonSource {
    private String id;
    private int tmax;
    private App app;
    private DeviceInfo device;
    private List<Impression> imps;
    private RequestExt ext;

    public void setId(String id) {
        this.id = id;
    }

    public void setTmax(int tmax) {
        this.tmax = tmax;
    }

    public void setApp(App app) {
        this.app = app;
    }

    public void setDevice(DeviceInfo device) {
        this.device = device;
    }

    /**
     * Keeps the caller's list, so changes made to it before toJson appear in the output.
     */
    public void setImps(List<Impression> imps) {
        this.imps = imps;
    }

    public void setExt(RequestExt ext) {
        this.ext = ext;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        if (id != null) json.put("id", id);
        // tmax is always written, as 0 when never set, while null fields are omitted.
        json.put("tmax", tmax);
        if (app != null) json.put("app", app.toJson());
        if (device != null) json.put("device", device.toJson());
        // A null list leaves out "imp"; an empty list writes an empty array; the list order is
        // kept.
        if (imps != null) {
            JSONArray array = new JSONArray();
            // A JSONException from any impression aborts the whole body.
            for (Impression imp : imps) array.put(imp.toJson());
            json.put("imp", array);
        }
        if (ext != null) json.put("ext", ext.toJson());
        return json;
    }
}
