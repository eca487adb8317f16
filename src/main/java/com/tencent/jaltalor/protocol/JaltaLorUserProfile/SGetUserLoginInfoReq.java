/*
 * JCE request struct carrying one long uid at tag 0, which is always written, even when it is 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetUserLoginInfoReq extends JceStruct {
    public long uid = 0;

    public SGetUserLoginInfoReq() {
    }

    public SGetUserLoginInfoReq(long uid) {
        this.uid = uid;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uid, 0);
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Passing the current uid as the fallback keeps it when tag 0 is absent.
        this.uid = jceInputStream.read(this.uid, 0, false);
    }
}
