/*
 * JCE request struct sending one long uid at tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetAliasIdReq extends JceStruct {
    public long uid = 0;

    public SGetAliasIdReq() {
    }

    public SGetAliasIdReq(long uid) {
        this.uid = uid;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // The uid is a primitive and is always written, so a default of 0 still goes into the
        // stream.
        jceOutputStream.write(this.uid, 0);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.uid = jceInputStream.read(this.uid, 0, false);
    }
}
