/*
 * Holds longitude and latitude as strings plus an int ad_code, and moves them through JCE tags 0
 * to 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SUserLbsInfo extends JceStruct {
    public String longitude = "";

    public String latitude = "";

    public int ad_code = 0;

    public SUserLbsInfo() {

    }

    public SUserLbsInfo(String longitude, String latitude, int ad_code) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.ad_code = ad_code;
    }

    /**
     * The coordinates stay strings on the wire, so no number parsing happens here; a null one
     * leaves its tag out, while ad_code is always written.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != this.longitude) {
            _os.write(this.longitude, 0);
        }
        if (null != this.latitude) {
            _os.write(this.latitude, 1);
        }
        _os.write(this.ad_code, 2);
    }

    public void readFrom(JceInputStream _is) {
        this.longitude = _is.readString(0, false);
        this.latitude = _is.readString(1, false);
        this.ad_code = _is.read(this.ad_code, 2, false);
    }
}
