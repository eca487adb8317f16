/*
 * Carries a list of team items together with an end flag, a server timestamp and a total count,
 * and converts them to and from the JCE tagged binary form. writeTo emits tags 0 to 3 in order and
 * leaves out tag 0 when the list is null. readFrom reads the same tag numbers, so a tag changed
 * here must also change in the other method and in every peer.
 */
package com.tencent.jaltalor.protocol.JaltaLorTeam;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetRecomTeamListRsp extends JceStruct {
    /**
     * Class-wide type template shared by all instances; its single element tells the reader to
     * build STeamRecomAndSearchItem entries for tag 0.
     */
    static ArrayList<STeamRecomAndSearchItem> cache_vec_team_list = new ArrayList();
    public boolean b_end = true;
    public long l_total = 0;
    public ArrayList<STeamRecomAndSearchItem> vec_team_list = null;
    public long u_svr_ts = 0;

    static {
        cache_vec_team_list.add(new STeamRecomAndSearchItem());
    }

    public SGetRecomTeamListRsp(ArrayList<STeamRecomAndSearchItem> vec_team_list, boolean b_end, long u_svr_ts, long l_total) {
        this.vec_team_list = vec_team_list;
        this.b_end = b_end;
        this.u_svr_ts = u_svr_ts;
        this.l_total = l_total;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.vec_team_list != null) {
            jceOutputStream.write(this.vec_team_list, 0);
        }
        jceOutputStream.write(this.b_end, 1);
        jceOutputStream.write(this.u_svr_ts, 2);
        jceOutputStream.write(this.l_total, 3);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.vec_team_list = (ArrayList) jceInputStream.read(cache_vec_team_list, 0, false);
        this.b_end = jceInputStream.read(this.b_end, 1, false);
        this.u_svr_ts = jceInputStream.read(this.u_svr_ts, 2, false);
        this.l_total = jceInputStream.read(this.l_total, 3, false);
    }

    public SGetRecomTeamListRsp() {
    }
}
