/*
 * Carries an anchor_id, a pid and a measure_id as one JCE request struct. writeTo puts them under
 * tags 0, 1 and 2, and readFrom reads them back from the same tags.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChat;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSetPunitiveMeasureReq extends JceStruct {
    public long anchor_id = 0;
    public String pid = "";
    public int measure_id = 0;

    public SSetPunitiveMeasureReq() {
    }

    public SSetPunitiveMeasureReq(long anchor_id, String pid, int measure_id) {
        this.anchor_id = anchor_id;
        this.pid = pid;
        this.measure_id = measure_id;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.anchor_id, 0);
        String pid = this.pid;
        // A null pid is skipped instead of written, so the output then has no tag 1.
        if (pid != null) {
            jceOutputStream.write(pid, 1);
        }
        jceOutputStream.write(this.measure_id, 2);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Each numeric read passes the field's current value as the fallback and marks the tag
        // optional; readString takes no fallback.
        this.anchor_id = jceInputStream.read(this.anchor_id, 0, false);
        this.pid = jceInputStream.readString(1, false);
        this.measure_id = jceInputStream.read(this.measure_id, 2, false);
    }
}
