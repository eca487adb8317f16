/*
 * Response struct carrying one int type, written to and read from JCE tag 0; readFrom treats the
 * tag as optional and passes the current type as its fallback.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTask;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQueryNewUserInfoRsp extends JceStruct {
    public int type = 0;

    public SQueryNewUserInfoRsp() {

    }

    public SQueryNewUserInfoRsp(int type) {
        this.type = type;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.type, 0);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.type = jceInputStream.read(this.type, 0, false);
    }
}
