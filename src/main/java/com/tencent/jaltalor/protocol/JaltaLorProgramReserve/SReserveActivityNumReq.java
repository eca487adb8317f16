/*
 * Request struct holding a single optional string under tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramReserve;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SReserveActivityNumReq extends JceStruct {
    public String empty = "";

    public SReserveActivityNumReq() {
    }

    public SReserveActivityNumReq(String empty) {
        this.empty = empty;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        // When the string is null, nothing is written, so the encoded request is empty.
        if (this.empty != null) {
            os.write(this.empty, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        this.empty = is.readString(0, false);
    }
}
