/*
 * Serializable request holding one optional string at tag 0, written by writeTo and read back by
 * readFrom under the same tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorAccompany;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetAccoompanyStatusReq extends JceStruct {

    public String empty = "";

    public SGetAccoompanyStatusReq() {
    }

    public SGetAccoompanyStatusReq(String empty) {
        this.empty = empty;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null string is skipped, so the peer sees tag 0 as absent.
        if (this.empty != null) {
            jceOutputStream.write(this.empty, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.empty = jceInputStream.readString( 0, false);
    }
}
