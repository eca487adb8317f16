/*
 * Request struct carrying one long uid, written to and read from JCE tag 0; readFrom treats the
 * tag as optional and passes the current uid as its fallback.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTask;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQueryNewUserInfoReq extends JceStruct {
    public long uid = 0;

    public SQueryNewUserInfoReq() {

    }

    public SQueryNewUserInfoReq(long uid) {
        this.uid = uid;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uid, 0);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.uid = jceInputStream.read(this.uid, 0, false);
    }
}
