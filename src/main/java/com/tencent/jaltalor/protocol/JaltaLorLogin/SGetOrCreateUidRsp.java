/*
 * Returns a single uid as a long under JCE tag 0. It is always written, and it is read as optional
 * with the current value (0 by default) as the fallback.
 */
package com.tencent.jaltalor.protocol.JaltaLorLogin;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetOrCreateUidRsp extends JceStruct {
    public long uid = 0;

    public SGetOrCreateUidRsp() {
    }

    public SGetOrCreateUidRsp(long uid) {
        this.uid = uid;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uid, 0);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.uid = jceInputStream.read(this.uid, 0, false);
    }
}
