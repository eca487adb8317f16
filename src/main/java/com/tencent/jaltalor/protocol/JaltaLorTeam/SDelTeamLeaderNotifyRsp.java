/*
 * Reply that carries only a server timestamp, written and read as a long under tag 0 of the JCE
 * stream.
 */
package com.tencent.jaltalor.protocol.JaltaLorTeam;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SDelTeamLeaderNotifyRsp extends JceStruct {

    public long u_svr_ts = 0;

    public SDelTeamLeaderNotifyRsp() {
    }

    public SDelTeamLeaderNotifyRsp(long u_svr_ts) {
        this.u_svr_ts = u_svr_ts;
    }

    public void writeTo(JceOutputStream jos) {
        jos.write(this.u_svr_ts, 0);
    }

    public void readFrom(JceInputStream jis) {
        // A missing tag 0 leaves u_svr_ts at its current value, which is 0 for a new object.
        this.u_svr_ts = jis.read(this.u_svr_ts, 0, false);
    }
}
