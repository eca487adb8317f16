/*
 * Request struct that JCE serializes by tag number, carrying two IMSI strings and a text version.
 * writeTo and readFrom use the same tag for each field.
 */
package com.tencent.jaltalor.component.common.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetVipWkReq extends JceStruct {

    public String sImsi1 = "";
    public String sImsi2 = "";
    public int iTextVer = 0;

    public SGetVipWkReq() {
    }

    public SGetVipWkReq(String sImsi1, String sImsi2, int iTextVer) {
        this.sImsi1 = sImsi1;
        this.sImsi2 = sImsi2;
        this.iTextVer = iTextVer;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Null strings are skipped rather than written. Tags start at 1, so tag 0 is never used
        // and any peer must share this numbering.
        if (null != this.sImsi1) {
            jceOutputStream.write(this.sImsi1, 1);
        }
        if (null != this.sImsi2) {
            jceOutputStream.write(this.sImsi2, 2);
        }
        jceOutputStream.write(this.iTextVer, 3);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.sImsi1 = jceInputStream.readString(1, false);
        this.sImsi2 = jceInputStream.readString(2, false);
        // The current iTextVer is passed as the fallback, so it keeps its value when tag 3 is
        // missing.
        this.iTextVer = jceInputStream.read(this.iTextVer, 3, false);
    }
}
