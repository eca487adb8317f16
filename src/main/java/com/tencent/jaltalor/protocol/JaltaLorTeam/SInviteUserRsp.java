/*
 * Response whose only content is a long server timestamp on JCE tag 0, always written and read
 * back with the current value as its default when absent.
 */
package com.tencent.jaltalor.protocol.JaltaLorTeam;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SInviteUserRsp extends JceStruct {
    public long u_svr_ts = 0;

    public SInviteUserRsp(long u_svr_ts) {
        this.u_svr_ts = u_svr_ts;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.u_svr_ts, 0);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.u_svr_ts = jceInputStream.read(this.u_svr_ts, 0, false);
    }

    public SInviteUserRsp() {
    }
}
