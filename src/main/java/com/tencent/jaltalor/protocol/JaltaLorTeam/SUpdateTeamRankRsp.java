/*
 * Carries one long at tag 0 for JCE encoding; the constructor parameter calls it a server
 * timestamp. Being a primitive, it is always written, and readFrom passes the current value as the
 * fallback.
 */
package com.tencent.jaltalor.protocol.JaltaLorTeam;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SUpdateTeamRankRsp
        extends JceStruct {
    public long u_svr_ts = 0L;

    public SUpdateTeamRankRsp() {
    }

    public SUpdateTeamRankRsp(long serverTimestamp) {
        this.u_svr_ts = serverTimestamp;
    }

    public void readFrom(JceInputStream inputStream) {
        this.u_svr_ts = inputStream.read(this.u_svr_ts, 0, false);
    }

    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.u_svr_ts, 0);
    }
}
