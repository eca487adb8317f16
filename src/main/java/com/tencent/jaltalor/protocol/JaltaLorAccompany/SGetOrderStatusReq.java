/*
 * Request body with an int is_anchor on JCE tag 0 and a string billno on tag 2; writeTo leaves
 * billno out when it is null.
 */
package com.tencent.jaltalor.protocol.JaltaLorAccompany;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetOrderStatusReq extends JceStruct {
    public String billno = "";
    public int is_anchor = 0;

    public SGetOrderStatusReq() {
    }

    public SGetOrderStatusReq(int is_anchor, String billno) {
        this.is_anchor = is_anchor;
        this.billno = billno;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.is_anchor, 0);
        // billno uses tag 2 while tag 1 goes unused, and readFrom reads tag 2 as well, so both
        // sides must keep that number.
        if (this.billno != null) {
            jceOutputStream.write(this.billno, 2);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.is_anchor = jceInputStream.read(this.is_anchor, 0, false);
        this.billno = jceInputStream.readString(2, false);
    }
}
