/*
 * Request with a long anchor_uid at tag 0 and a string pid at tag 1. pid is skipped on write when
 * null.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorPresent;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQGGetPresentDetailReq extends JceStruct {
    public long anchor_uid = 0;
    public String pid = "";

    public SQGGetPresentDetailReq() {

    }

    public SQGGetPresentDetailReq(long anchor_uid, String pid) {
        this.anchor_uid = anchor_uid;
        this.pid = pid;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.anchor_uid, 0);
        if (this.pid != null) {
            jceOutputStream.write(this.pid, 1);
        }
    }

    /**
     * anchor_uid keeps its current value if tag 0 is missing, and pid is read as optional.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.anchor_uid = jceInputStream.read(this.anchor_uid, 0, false);
        this.pid = jceInputStream.readString(1, false);
    }
}
