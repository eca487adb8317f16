/*
 * One page of team members plus team-level data under tags 0 to 7: leader id, total count,
 * last-page flag, server timestamp, role, the caller's own id and the team name. writeTo and
 * readFrom walk the tags in the same order.
 */
package com.tencent.jaltalor.protocol.JaltaLorTeam;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetMemberListRsp extends JceStruct {

    public ArrayList<STeamMemberItem> vec_member_list = null;

    public long l_team_leader_uid = 0; // 队长用户ID

    public int i_total_num = 0; // 总个数

    /**
     * Defaults to true, so a reply that omits tag 3 reads as the last page.
     */
    public boolean b_end = true; // 是否已经是最后页

    public long u_svr_ts = 0;

    /**
     * Written and read as a plain int, and its values are not interpreted anywhere in this class.
     */
    public int i_role = 0;

    public long l_user_uid = 0; // 本人的用户ID

    public String str_team_name = ""; // 队伍名

    public SGetMemberListRsp() {
    }

    public SGetMemberListRsp(ArrayList<STeamMemberItem> vec_member_list, long l_team_leader_uid, int i_total_num, boolean b_end, long u_svr_ts, int i_role, long l_user_uid, String str_team_name) {
        this.vec_member_list = vec_member_list;
        this.l_team_leader_uid = l_team_leader_uid;
        this.i_total_num = i_total_num;
        this.b_end = b_end;
        this.u_svr_ts = u_svr_ts;
        this.i_role = i_role;
        this.l_user_uid = l_user_uid;
        this.str_team_name = str_team_name;
    }

    public void writeTo(JceOutputStream jos) {
        if (null != this.vec_member_list) {
            jos.write(this.vec_member_list, 0);
        }
        jos.write(this.l_team_leader_uid, 1);
        jos.write(this.i_total_num, 2);
        jos.write(this.b_end, 3);
        jos.write(this.u_svr_ts, 4);
        jos.write(this.i_role, 5);
        jos.write(this.l_user_uid, 6);
        // The team name is the last tag, and when it is null tag 7 is not written.
        if (null != this.str_team_name) {
            jos.write(this.str_team_name, 7);
        }
    }

    /**
     * Shared one-element list of STeamMemberItem that tells the reader which type to decode for
     * tag 0.
     */
    static ArrayList<STeamMemberItem> cache_vec_member_list = new ArrayList<STeamMemberItem>();

    static {
        STeamMemberItem item = new STeamMemberItem();
        cache_vec_member_list.add(item);
    }

    public void readFrom(JceInputStream jis) {
        this.vec_member_list = (ArrayList<STeamMemberItem>) jis.read(cache_vec_member_list, 0, false);
        this.l_team_leader_uid = jis.read(this.l_team_leader_uid, 1, false);
        this.i_total_num = jis.read(this.i_total_num, 2, false);
        this.b_end = jis.read(this.b_end, 3, false);
        this.u_svr_ts = jis.read(this.u_svr_ts, 4, false);
        this.i_role = jis.read(this.i_role, 5, false);
        this.l_user_uid = jis.read(this.l_user_uid, 6, false);
        this.str_team_name = jis.readString(7, false);
    }
}
