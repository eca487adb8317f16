/*
 * Encodes an anchor_id long under JCE tag 0 and a pid string under tag 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorBarrage;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetBarrageColorListReq extends JceStruct {
    public long anchor_id = 0;
    public String pid = "";

    public SGetBarrageColorListReq() {
    }

    public SGetBarrageColorListReq(long anchor_id, String pid) {
        this.anchor_id = anchor_id;
        this.pid = pid;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // anchor_id is always written, even when it is 0; a null pid is left out.
        jceOutputStream.write(this.anchor_id, 0);
        if (this.pid != null) {
            jceOutputStream.write(this.pid, 1);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.anchor_id = jceInputStream.read(this.anchor_id, 0, false);
        this.pid = jceInputStream.readString(1, false);
    }
}
