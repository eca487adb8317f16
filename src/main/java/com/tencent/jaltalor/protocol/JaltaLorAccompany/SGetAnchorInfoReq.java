/*
 * Serializable request holding one optional string at tag 0; writeTo and readFrom use the same
 * tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorAccompany;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetAnchorInfoReq extends JceStruct {

    public String empty = "";

    public SGetAnchorInfoReq() {
    }

    public SGetAnchorInfoReq(String empty) {
        this.empty = empty;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Null is not written, so the peer sees tag 0 as absent rather than as an empty string.
        if (this.empty != null) {
            jceOutputStream.write(this.empty, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.empty = jceInputStream.readString( 0, false);
    }
}
