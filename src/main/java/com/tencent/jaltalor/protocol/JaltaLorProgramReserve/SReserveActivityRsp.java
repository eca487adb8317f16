/*
 * Response struct holding a single optional string under tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramReserve;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SReserveActivityRsp extends JceStruct {
    public String empty = "";

    public SReserveActivityRsp() {
    }

    public SReserveActivityRsp(String empty) {
        this.empty = empty;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        // A null string leaves tag 0 out, so the encoded response can be empty.
        if (this.empty != null) {
            os.write(this.empty, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        // The result of readString replaces the field whether or not tag 0 was present.
        this.empty = is.readString(0, false);
    }
}
