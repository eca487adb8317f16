/*
 * Returns a token string under tag 0 with open_id, create_ts and valid_interval under tags 1 to 3.
 * writeTo and readFrom must keep the same tag numbers for each field.
 */
package com.tencent.jaltalor.protocol.JaltaLorMgame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetUserTokenRsp extends JceStruct {

    public String token = "";
    public long open_id = 0L;
    public long create_ts = 0L;
    public int valid_interval = 0;

    public SGetUserTokenRsp() {
    }

    public SGetUserTokenRsp(String token, long open_id, long create_ts, int valid_interval) {
        this.token = token;
        this.open_id = open_id;
        this.create_ts = create_ts;
        this.valid_interval = valid_interval;
    }

    /**
     * Only the token can be missing from the output. The three numbers are written even when they
     * are zero.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != this.token) {
            _os.write(this.token, 0);
        }
        _os.write(this.open_id, 1);
        _os.write(this.create_ts, 2);
        _os.write(this.valid_interval, 3);
    }

    /**
     * Each numeric read passes the field's current value as the fallback for an absent tag.
     */
    public void readFrom(JceInputStream _is) {
        this.token = _is.readString(0, false);
        this.open_id = _is.read(this.open_id, 1, false);
        this.create_ts = _is.read(this.create_ts, 2, false);
        this.valid_interval = _is.read(this.valid_interval, 3, false);
    }
}
