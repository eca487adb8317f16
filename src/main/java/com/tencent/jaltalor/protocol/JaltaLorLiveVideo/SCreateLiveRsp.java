/*
 * Acknowledges live creation with one string under tag 0. writeTo emits the string only when
 * non-null, and readFrom reads it as optional, so an empty message still decodes.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveVideo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCreateLiveRsp extends JceStruct {

    public SCreateLiveRsp() {

    }

    public SCreateLiveRsp(String empty) {
        this.empty = empty;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.empty) {
            _os.write(this.empty, 0);
        }

    }

    public String empty = "";

    public void readFrom(JceInputStream _is) {

        this.empty = _is.readString(0, false);

    }

}
