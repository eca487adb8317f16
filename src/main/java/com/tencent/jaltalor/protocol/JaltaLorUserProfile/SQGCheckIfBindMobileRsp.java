/*
 * JCE response struct with an int at tag 0 and a string at tag 1, where the string is dropped from
 * the stream when it is null.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQGCheckIfBindMobileRsp extends JceStruct {
    public int if_bind = 0;
    public String mobile_some = "";

    public SQGCheckIfBindMobileRsp() {
    }

    public SQGCheckIfBindMobileRsp(int if_bind, String mobile_some) {
        this.if_bind = if_bind;
        this.mobile_some = mobile_some;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.if_bind, 0);
        if (this.mobile_some != null) {
            jceOutputStream.write(this.mobile_some, 1);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        // The int keeps its prior value if tag 0 is absent, while the string on the next line is
        // read with no fallback.
        this.if_bind = jceInputStream.read(this.if_bind, 0, false);
        this.mobile_some = jceInputStream.readString(1, false);
    }
}
