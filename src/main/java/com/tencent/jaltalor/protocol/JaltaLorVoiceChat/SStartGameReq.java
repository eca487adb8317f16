/*
 * Request struct with one string, pid, which goes under JCE tag 0 on both write and read.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChat;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SStartGameReq extends JceStruct {
    public String pid = "";

    public SStartGameReq() {
    }

    public SStartGameReq(String pid) {
        this.pid = pid;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String pid = this.pid;
        // When pid is null, nothing is written and the struct encodes with no fields.
        if (pid != null) {
            jceOutputStream.write(pid, 0);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.pid = jceInputStream.readString(0, false);
    }
}
