/*
 * Response carrying a long at tag 0 and a list of STeamItem structs at tag 1, and the list is
 * skipped on write when null. A static list holding one default STeamItem gives the decoder the
 * element type.
 */
package com.tencent.jaltalor.protocol.JaltaLorTeam;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SApplyJoinRsp extends JceStruct {

    public long u_svr_ts = 0;
    public ArrayList<STeamItem> vecMyTeamList = null;

    public SApplyJoinRsp() {

    }

    public SApplyJoinRsp(long u_svr_ts, ArrayList<STeamItem> vecMyTeamList) {
        this.u_svr_ts = u_svr_ts;
        this.vecMyTeamList = vecMyTeamList;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.u_svr_ts, 0);
        if (null != this.vecMyTeamList) {
            _os.write(this.vecMyTeamList, 1);
        }
    }

    static ArrayList<STeamItem> cache_vecMyTeamList = new ArrayList<STeamItem>();

    static {
        cache_vecMyTeamList.add(new STeamItem());
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.u_svr_ts = _is.read(this.u_svr_ts, 0, false);
        // Tag 1 here must match the tag writeTo uses for the list.
        this.vecMyTeamList = (ArrayList<STeamItem>) _is.read(cache_vecMyTeamList, 1, false);
    }
}
