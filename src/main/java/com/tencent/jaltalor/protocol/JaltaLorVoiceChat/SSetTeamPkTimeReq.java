/*
 * Request struct carrying anchor_id, pid, type and ts under JCE tags 0 to 3. readFrom reads the
 * tags in the same ascending order that writeTo emits them, and each field keeps its own tag on
 * both sides.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChat;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSetTeamPkTimeReq extends JceStruct {
    public long anchor_id = 0;
    public String pid = "";
    public int type = 0;
    public long ts = 0;

    public SSetTeamPkTimeReq() {
    }

    public SSetTeamPkTimeReq(long anchor_id, String pid, int type, long ts) {
        this.anchor_id = anchor_id;
        this.pid = pid;
        this.type = type;
        this.ts = ts;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.anchor_id, 0);
        String pid = this.pid;
        // A null pid is not written, so tag 1 is absent while tags 0, 2 and 3 are always present.
        if (pid != null) {
            jceOutputStream.write(pid, 1);
        }
        jceOutputStream.write(this.type, 2);
        jceOutputStream.write(this.ts, 3);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.anchor_id = jceInputStream.read(this.anchor_id, 0, false);
        this.pid = jceInputStream.readString(1, false);
        // type and ts are optional on read: the current value is passed as the fallback.
        this.type = jceInputStream.read(this.type, 2, false);
        this.ts = jceInputStream.read(this.ts, 3, false);
    }
}
