/*
 * Request struct sending a longitude and a latitude as strings at tags 0 and 1. Each is written
 * only when non-null and read back as an optional tag, so a request may carry either coordinate
 * alone.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 获取地理位置信息
 */

public final class SGetLocationInfoReq extends JceStruct {
    public String longitude = "";
    public String latitude = "";

    public SGetLocationInfoReq() {

    }

    public SGetLocationInfoReq(String longitude, String latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.longitude) {
            _os.write(this.longitude, 0);
        }
        if (null != this.latitude) {
            _os.write(this.latitude, 1);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.longitude = _is.readString(0, false);
        this.latitude = _is.readString(1, false);
    }
}
