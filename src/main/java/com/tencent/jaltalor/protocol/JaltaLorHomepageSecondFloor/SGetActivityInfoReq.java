/*
 * A request carrying one string field, empty, which is written to JCE tag 0 only when non-null and
 * is read back from that tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorHomepageSecondFloor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetActivityInfoReq extends JceStruct {
    public String empty = "";

    public SGetActivityInfoReq() {
    }

    public SGetActivityInfoReq(String empty) {
        this.empty = empty;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.empty) {
            _os.write(this.empty, 0);
        }
    }

    public void readFrom(JceInputStream _is) {
        // Tag 0 must match the one used in writeTo.
        this.empty = _is.readString(0, false);
    }
}
