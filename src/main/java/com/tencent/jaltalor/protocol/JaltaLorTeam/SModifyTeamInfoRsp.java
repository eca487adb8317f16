/*
 * Response holding only a long server timestamp on JCE tag 0, encoded the same way as
 * SInviteUserRsp, with the tag written unconditionally.
 */
package com.tencent.jaltalor.protocol.JaltaLorTeam;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SModifyTeamInfoRsp extends JceStruct {
    public long u_svr_ts = 0;

    public SModifyTeamInfoRsp(long u_svr_ts) {
        this.u_svr_ts = u_svr_ts;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.u_svr_ts, 0);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.u_svr_ts = jceInputStream.read(this.u_svr_ts, 0, false);
    }

    public SModifyTeamInfoRsp() {
    }
}
