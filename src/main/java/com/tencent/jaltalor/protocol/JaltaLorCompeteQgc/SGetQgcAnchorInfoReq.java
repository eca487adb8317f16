/*
 * Request holding one optional string on JCE tag 0; a null value omits the tag, and readFrom
 * accepts a message without it.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetQgcAnchorInfoReq extends JceStruct {

    public String empty = "";

    public SGetQgcAnchorInfoReq() {
    }

    public SGetQgcAnchorInfoReq(String empty) {
        this.empty = empty;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (empty != null) {
            _os.write(empty, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        empty = _is.readString(0, false);
    }
}
