/*
 * Response carrying a list of team game items with an end flag, a total and a server timestamp,
 * encoded as JCE tags 0 to 3. Tag 0 is optional on write and is decoded through the static
 * template list; the other three tags are always written.
 */
package com.tencent.jaltalor.protocol.JaltaLorTeam;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetTeamGameListBriefRsp extends JceStruct {
    /**
     * Shared template whose one STeamGameItem entry fixes the element type the reader builds for
     * tag 0.
     */
    static ArrayList<STeamGameItem> cache_vec_team_game_list = new ArrayList();
    public boolean b_end = true;
    /**
     * Declared long, so writeTo and readFrom use the long overloads for tag 2.
     */
    public long i_total_num = 0;
    public long u_svr_ts = 0;
    public ArrayList<STeamGameItem> vec_team_game_list = null;

    static {
        cache_vec_team_game_list.add(new STeamGameItem());
    }

    public SGetTeamGameListBriefRsp(ArrayList<STeamGameItem> vec_team_game_list, boolean b_end, long i_total_num, long u_svr_ts) {
        this.vec_team_game_list = vec_team_game_list;
        this.b_end = b_end;
        this.i_total_num = i_total_num;
        this.u_svr_ts = u_svr_ts;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.vec_team_game_list != null) {
            jceOutputStream.write(this.vec_team_game_list, 0);
        }
        jceOutputStream.write(this.b_end, 1);
        jceOutputStream.write(this.i_total_num, 2);
        jceOutputStream.write(this.u_svr_ts, 3);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.vec_team_game_list = (ArrayList) jceInputStream.read(cache_vec_team_game_list, 0, false);
        this.b_end = jceInputStream.read(this.b_end, 1, false);
        this.i_total_num = jceInputStream.read(this.i_total_num, 2, false);
        this.u_svr_ts = jceInputStream.read(this.u_svr_ts, 3, false);
    }

    public SGetTeamGameListBriefRsp() {
    }
}
