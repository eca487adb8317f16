/*
 * Encodes a banner lookup request as a Jce struct under tags 0 to 4: a long uid, an area id,
 * longitude and latitude kept as strings, and an integer radius.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SElpGetBannerInfosReq extends JceStruct {
    public long uid = 0;
    public String area_id = "";
    public String longitude = "";
    public String latitude = "";
    public int radius = 0;

    public SElpGetBannerInfosReq() {

    }

    public SElpGetBannerInfosReq(long uid, String area_id, String longitude, String latitude, int radius) {
        this.uid = uid;
        this.area_id = area_id;
        this.longitude = longitude;
        this.latitude = latitude;
        this.radius = radius;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // uid and radius are primitives and are written on every call; only the three strings are
        // skipped when null.
        _os.write(this.uid, 0);
        if (null != this.area_id) {
            _os.write(this.area_id, 1);
        }
        if (null != this.longitude) {
            _os.write(this.longitude, 2);
        }
        if (null != this.latitude) {
            _os.write(this.latitude, 3);
        }
        _os.write(this.radius, 4);
    }

    /**
     * Reads tags 0 to 4 as not required; for uid and radius, the current field value is passed in
     * as the fallback for a missing tag.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        this.uid = _is.read(this.uid, 0, false);
        this.area_id = _is.readString(1, false);
        this.longitude = _is.readString(2, false);
        this.latitude = _is.readString(3, false);
        this.radius = _is.read(this.radius, 4, false);
    }
}
