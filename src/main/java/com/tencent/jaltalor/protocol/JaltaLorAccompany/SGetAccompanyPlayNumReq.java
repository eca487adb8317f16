/*
 * Request for the accompany player count with no payload beyond one optional string under tag 0,
 * which is written only when non-null and read without being required.
 */
package com.tencent.jaltalor.protocol.JaltaLorAccompany;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetAccompanyPlayNumReq extends JceStruct {
    public String empty = "";

    public SGetAccompanyPlayNumReq() {
    }

    public SGetAccompanyPlayNumReq(String empty) {
        this.empty = empty;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.empty) {
            _os.write(this.empty, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.empty = _is.readString(0, false);
    }
}
