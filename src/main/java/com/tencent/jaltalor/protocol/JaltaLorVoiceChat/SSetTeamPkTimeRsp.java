/*
 * Response struct holding a single long, end_ts, which is written and read under JCE tag 0 with
 * its current value as the read fallback (0 in a new instance).
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChat;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSetTeamPkTimeRsp extends JceStruct {
    public long end_ts = 0;

    public SSetTeamPkTimeRsp() {
    }

    public SSetTeamPkTimeRsp(long end_ts) {
        this.end_ts = end_ts;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.end_ts, 0);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.end_ts = jceInputStream.read(this.end_ts, 0, false);
    }
}
