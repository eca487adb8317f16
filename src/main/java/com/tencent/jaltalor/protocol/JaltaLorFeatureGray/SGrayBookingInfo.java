/*
 * Describes one booking entry, with appid at tag 0, package_id at tag 1 and an int type at tag 2,
 * used as the element type of booking lists in SGrayFeatureInfo and SUpdateGrayBusinessReq.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeatureGray;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGrayBookingInfo extends JceStruct {
    static int cache_type;
    public String appid = "";
    public String package_id = "";
    public int type = 0;

    public SGrayBookingInfo() {
    }

    public SGrayBookingInfo(String appid, String package_id, int type) {
        this.appid = appid;
        this.package_id = package_id;
        this.type = type;
    }

    public void writeTo(JceOutputStream _os) {
        // Null strings are skipped, so their tags are absent from the output.
        if (this.appid != null) {
            _os.write(this.appid, 0);
        }
        if (this.package_id != null) {
            _os.write(this.package_id, 1);
        }
        // type is a primitive and is always written, so a value of 0 still appears under tag 2.
        _os.write(this.type, 2);
    }

    public void readFrom(JceInputStream _is) {
        this.appid = _is.readString(0, false);
        this.package_id = _is.readString(1, false);
        // If tag 2 is missing, the current type is kept, 0 on a freshly built object.
        this.type = _is.read(this.type, 2, false);
    }
}
