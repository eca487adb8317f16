/*
 * Holds two long identifiers under tags 0 and 1 and two strings under tags 2 and 3. writeTo emits
 * them in ascending tag order and readFrom reads them back in that same order.
 */
package com.tencent.jaltalor.protocol.JaltaLorMgame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCheckUserTokenRsp extends JceStruct {

    public long open_id = 0L;
    public long uid = 0L;
    public String appid = "";
    public String match_id = "";

    public SCheckUserTokenRsp() {
    }

    public SCheckUserTokenRsp(long open_id, long uid, String appid, String match_id) {
        this.open_id = open_id;
        this.uid = uid;
        this.appid = appid;
        this.match_id = match_id;
    }

    /**
     * Both longs are always written. Each string is written only when non-null, so a receiver may
     * see tag 2 or tag 3 missing.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.open_id, 0);
        _os.write(this.uid, 1);
        if (null != this.appid) {
            _os.write(this.appid, 2);
        }
        if (null != this.match_id) {
            _os.write(this.match_id, 3);
        }
    }

    /**
     * Each long read falls back to the field's current value when its tag is absent, which is 0 on
     * a fresh object.
     */
    public void readFrom(JceInputStream _is) {
        this.open_id = _is.read(this.open_id, 0, false);
        this.uid = _is.read(this.uid, 1, false);
        this.appid = _is.readString(2, false);
        this.match_id = _is.readString(3, false);
    }
}
