/*
 * Gathers device fields through setters and writes them as the device JSON object; each string
 * field is written only when set, and the network type always.
 */
package com.tencent.xadlibrary.protocol.request.model;

import com.tencent.xadlibrary.JsonSource;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The device in a bid request: IMEI and its MD5, OS name and network type.
 */
public class DeviceInfo implements JsonSource {
    private String imei;
    private String imeiMd5;
    private String os;
    private int networkType;

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setImeiMd5(String imeiMd5) {
        this.imeiMd5 = imeiMd5;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setNetworkType(int networkType) {
        this.networkType = networkType;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        if (imei != null) json.put("imei", imei);
        // The raw and hashed IMEI are independent: either, both or neither may be present.
        if (imeiMd5 != null) json.put("imei_md5", imeiMd5);
        if (os != null) json.put("os", os);
        // An unset network type goes out as connectiontype 0.
        json.put("connectiontype", networkType);
        return json;
    }
}
