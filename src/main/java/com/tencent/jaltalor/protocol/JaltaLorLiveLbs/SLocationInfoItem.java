/*
 * One location entry as a JCE struct, used alone in location responses and as the element type of
 * the city lists and maps. ad_code is always written at tag 0; name, fullname, lat and lng are
 * strings at tags 1 to 4, each written only when non-null.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLocationInfoItem extends JceStruct {
    public int ad_code = 0;
    public String name = "";
    public String fullname = "";
    /**
     * Coordinates are kept as strings rather than numbers, so encoding and decoding do no parsing
     * or rounding.
     */
    public String lat = "";
    public String lng = "";

    public SLocationInfoItem() {

    }

    public SLocationInfoItem(int ad_code, String name, String fullname, String lat, String lng) {
        this.ad_code = ad_code;
        this.name = name;
        this.fullname = fullname;
        this.lat = lat;
        this.lng = lng;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.ad_code, 0);
        if (null != this.name) {
            _os.write(this.name, 1);
        }
        if (null != this.fullname) {
            _os.write(this.fullname, 2);
        }
        if (null != this.lat) {
            _os.write(this.lat, 3);
        }
        if (null != this.lng) {
            _os.write(this.lng, 4);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.ad_code = _is.read(this.ad_code, 0, false);
        this.name = _is.readString(1, false);
        this.fullname = _is.readString(2, false);
        this.lat = _is.readString(3, false);
        this.lng = _is.readString(4, false);
    }
}
