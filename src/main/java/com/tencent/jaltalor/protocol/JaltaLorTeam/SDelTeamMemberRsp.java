/*
 * Reply holding a single server timestamp, which writeTo encodes under JCE tag 0 and readFrom
 * restores from the same tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorTeam;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SDelTeamMemberRsp extends JceStruct {

    public long u_svr_ts = 0;

    public SDelTeamMemberRsp() {
    }

    public SDelTeamMemberRsp(long u_svr_ts) {
        this.u_svr_ts = u_svr_ts;
    }

    public void writeTo(JceOutputStream jos) {
        jos.write(this.u_svr_ts, 0);
    }

    public void readFrom(JceInputStream jis) {
        this.u_svr_ts = jis.read(this.u_svr_ts, 0, false);
    }
}
