/*
 * Encodes and decodes an anchor and program authorization request as a JCE struct, with the same
 * tag for each field in writeTo and readFrom. Only program_id can be skipped on write, when it is
 * null; anchor_id, expire_ts and show_auth are always written.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveVideo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SAddHomePageAuthReq extends JceStruct {

    public SAddHomePageAuthReq() {

    }

    public SAddHomePageAuthReq(long anchor_id, String program_id,
            long expire_ts, int show_auth) {
        this.anchor_id = anchor_id;
        this.program_id = program_id;
        this.expire_ts = expire_ts;
        this.show_auth = show_auth;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.anchor_id, 0);
        if (null != this.program_id) {
            _os.write(this.program_id, 1);
        }
        _os.write(this.expire_ts, 2);
        _os.write(this.show_auth, 3);

    }

    public long anchor_id = 0;
    public String program_id = "";
    public long expire_ts = 0;
    public int show_auth = 0;

    /**
     * A missing numeric tag leaves the current field value in place, because that value is passed
     * as the fallback.
     */
    public void readFrom(JceInputStream _is) {

        this.anchor_id = _is.read(this.anchor_id, 0, false);

        this.program_id = _is.readString(1, false);

        this.expire_ts = _is.read(this.expire_ts, 2, false);

        this.show_auth = _is.read(this.show_auth, 3, false);

    }

    static int cache_show_auth;
}
