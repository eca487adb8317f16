/*
 * Pairs a long anchor_id at tag 0 with a program_id string at tag 1 as a JCE struct. anchor_id is
 * written on each call and program_id only when non-null, and readFrom decodes both as optional,
 * keeping the current anchor_id if tag 0 is absent.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveVideo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQueryHomePageAuthReq extends JceStruct {
    public long anchor_id = 0;
    public String program_id = "";

    public SQueryHomePageAuthReq() {
    }

    public SQueryHomePageAuthReq(long anchor_id, String program_id) {
        this.anchor_id = anchor_id;
        this.program_id = program_id;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.anchor_id, 0);
        if (this.program_id != null) {
            jceOutputStream.write(this.program_id, 1);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.anchor_id = jceInputStream.read(this.anchor_id, 0, false);
        this.program_id = jceInputStream.readString(1, false);
    }
}
