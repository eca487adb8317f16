/*
 * Holds anchor_id, anchor_name, face_url, city and fans_count, and moves them through a JCE stream
 * under tags 0 to 4. The two numbers are always written, and each string is written only when it
 * is non-null.
 */
package com.tencent.jaltalor.protocol.JaltaLorPublicInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SAnchorInfoV2 extends JceStruct {

    public long anchor_id = 0;
    public String anchor_name = "";
    public String face_url = "";
    public String city = "";
    public int fans_count = 0;

    public SAnchorInfoV2() {
    }

    public SAnchorInfoV2(long anchor_id, String anchor_name, String face_url, String city, int fans_count) {
        this.anchor_id = anchor_id;
        this.anchor_name = anchor_name;
        this.face_url = face_url;
        this.city = city;
        this.fans_count = fans_count;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // The tag order here (anchor_id 0, anchor_name 1, face_url 2, city 3, fans_count 4) must
        // match readFrom, because a value read under the wrong tag lands in the wrong field.
        _os.write(this.anchor_id, 0);
        if (null != this.anchor_name) {
            _os.write(this.anchor_name, 1);
        }
        if (null != this.face_url) {
            _os.write(this.face_url, 2);
        }
        if (null != this.city) {
            _os.write(this.city, 3);
        }
        _os.write(this.fans_count, 4);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Every read is marked optional, and the numeric reads are passed the current value as
        // their default, so an absent tag keeps the prior value instead of failing.
        this.anchor_id = _is.read(this.anchor_id, 0, false);
        this.anchor_name = _is.readString(1, false);
        this.face_url = _is.readString(2, false);
        this.city = _is.readString(3, false);
        this.fans_count = _is.read(this.fans_count, 4, false);
    }

}
