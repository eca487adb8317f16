/*
 * Request holding one string, pid, at tag 0. A null pid makes writeTo emit nothing.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorPresent;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQGQueryAnchorPresentReq extends JceStruct {
    public String pid = "";

    public SQGQueryAnchorPresentReq() {

    }

    public SQGQueryAnchorPresentReq(String pid) {
        this.pid = pid;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.pid != null) {
            jceOutputStream.write(this.pid, 0);
        }
    }

    /**
     * Reading with required false means a message without tag 0 decodes without error.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.pid = jceInputStream.readString(0, false);
    }
}
