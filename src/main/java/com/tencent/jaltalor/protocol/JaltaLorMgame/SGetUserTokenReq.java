/*
 * Carries appid under tag 0, match_id under tag 1 and an integer type under tag 2. writeTo emits
 * them in ascending tag order and readFrom reads them back the same way.
 */
package com.tencent.jaltalor.protocol.JaltaLorMgame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetUserTokenReq extends JceStruct {

    public String appid = "";
    public String match_id = "";
    public int type = 0;

    public SGetUserTokenReq() {
    }

    public SGetUserTokenReq(String appid, String match_id, int type) {
        this.appid = appid;
        this.match_id = match_id;
        this.type = type;
    }

    /**
     * Each string is skipped when null. type is always written, so a default object sends 0.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != this.appid) {
            _os.write(this.appid, 0);
        }
        if (null != this.match_id) {
            _os.write(this.match_id, 1);
        }
        _os.write(this.type, 2);
    }

    /**
     * Both strings are optional on read. A missing tag 2 leaves type at its current value.
     */
    public void readFrom(JceInputStream _is) {
        this.appid = _is.readString(0, false);
        this.match_id = _is.readString(1, false);
        this.type = _is.read(this.type, 2, false);
    }
}
