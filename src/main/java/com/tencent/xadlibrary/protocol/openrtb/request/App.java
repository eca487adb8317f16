/*
 * Builds the JSON object for the app part of a bid request.
 */
package com.tencent.xadlibrary.protocol.openrtb.request;

import com.tencent.xadlibrary.JsonSource;

import org.json.JSONException;
import org.json.JSONObject;



/**
 * The app asking for ads, and the site (room) in it.
 */
public class App implements JsonSource {
    private String appId;
    private SiteInfo site;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setSite(SiteInfo site) {
        this.site = site;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        // Unset fields are left out, so an empty App gives {}; the site is nested as its own JSON
        // object.
        if (appId != null) json.put("id", appId);
        if (site != null) json.put("site", site.toJson());
        return json;
    }
}
