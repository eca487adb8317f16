/*
 * Response holding a single long at tag 0, written unconditionally and read as optional with the
 * current value as fallback, which is 0 for a newly built object.
 */
package com.tencent.jaltalor.protocol.JaltaLorTeam;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SApproveMemberJoinRsp extends JceStruct {

    public long u_svr_ts = 0;

    public SApproveMemberJoinRsp() {

    }

    public SApproveMemberJoinRsp(long u_svr_ts) {
        this.u_svr_ts = u_svr_ts;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.u_svr_ts, 0);
    }

    public void readFrom(JceInputStream _is) {
        this.u_svr_ts = _is.read(this.u_svr_ts, 0, false);
    }

}
