/*
 * Carries a request to subscribe to a dual as two JCE integer fields, dual_id at tag 0 and
 * operation at tag 1; writeTo and readFrom must keep these tags in step with the peer that decodes
 * them.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCompeteQGCSubscribeDualReq extends JceStruct {
    public int dual_id = 0;
    public int operation = 0;

    public SCompeteQGCSubscribeDualReq(int dual_id, int operation) {
        this.dual_id = dual_id;
        this.operation = operation;
    }

    public SCompeteQGCSubscribeDualReq() {
    }

    public void writeTo(JceOutputStream jce_os) {
        jce_os.write(this.dual_id, 0);
        jce_os.write(this.operation, 1);
    }

    public void readFrom(JceInputStream jce_is) {
        this.dual_id = jce_is.read(this.dual_id, 0, false);
        this.operation = jce_is.read(this.operation, 1, false);
    }
}
