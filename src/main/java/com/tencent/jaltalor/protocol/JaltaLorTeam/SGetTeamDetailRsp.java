/*
 * Response describing one team on JCE tags 0 to 15. It carries the team's id, app id and name,
 * declaration, last notice, image and name, an allow-all flag, the leader uid, a member list, a
 * role value, a leader member item, a group id, the last notice id, a member count and a group
 * name. writeTo emits them in tag order, skipping null references but always writing the boolean,
 * long and int fields. readFrom mirrors that order and relies on two static templates to decode
 * the member list and the leader item.
 */
package com.tencent.jaltalor.protocol.JaltaLorTeam;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetTeamDetailRsp extends JceStruct {
    /**
     * Class-wide template list; its one STeamMemberItem entry tells the reader what to build for
     * each element of tag 9.
     */
    static ArrayList<STeamMemberItem> cache_vec_member_list = new ArrayList();
    /**
     * Template instance passed to the reader for tag 11 so that it knows which struct type to
     * decode there.
     */
    static STeamMemberItem cache_nex_leader = new STeamMemberItem();
    public boolean b_allow_all = true;
    public int i_membernum = 0;
    public int i_role = 0;
    public long l_groupid = 0;
    public long l_last_notify_id = 0;
    public long l_team_leader_uid = 0;
    public String str_appid = "";
    public String str_appname = "";
    public String str_declaration = "";
    public String str_groupname = "";
    public String str_last_notify = "";
    public String str_team_id = "";
    public String str_team_img = "";
    public String str_team_name = "";
    public STeamMemberItem nex_leader = null;
    public ArrayList<STeamMemberItem> vec_member_list = null;

    static {
        cache_vec_member_list.add(new STeamMemberItem());
    }

    /**
     * Parameters follow tag order 0 to 15, not field declaration order, so argument positions map
     * directly onto wire tags.
     */
    public SGetTeamDetailRsp(String str_team_id, String str_appid, String str_appname, String str_declaration, String str_last_notify, String str_team_img, String str_team_name, boolean b_allow_all, long l_team_leader_uid, ArrayList<STeamMemberItem> vec_member_list, int i_role, STeamMemberItem nex_leader, long l_groupid, long l_last_notify_id, int i_membernum, String str_groupname) {
        this.str_team_id = str_team_id;
        this.str_appid = str_appid;
        this.str_appname = str_appname;
        this.str_declaration = str_declaration;
        this.str_last_notify = str_last_notify;
        this.str_team_img = str_team_img;
        this.str_team_name = str_team_name;
        this.b_allow_all = b_allow_all;
        this.l_team_leader_uid = l_team_leader_uid;
        this.vec_member_list = vec_member_list;
        this.i_role = i_role;
        this.nex_leader = nex_leader;
        this.l_groupid = l_groupid;
        this.l_last_notify_id = l_last_notify_id;
        this.i_membernum = i_membernum;
        this.str_groupname = str_groupname;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.str_team_id != null) {
            jceOutputStream.write(this.str_team_id, 0);
        }
        if (this.str_appid != null) {
            jceOutputStream.write(this.str_appid, 1);
        }
        if (this.str_appname != null) {
            jceOutputStream.write(this.str_appname, 2);
        }
        if (this.str_declaration != null) {
            jceOutputStream.write(this.str_declaration, 3);
        }
        if (this.str_last_notify != null) {
            jceOutputStream.write(this.str_last_notify, 4);
        }
        if (this.str_team_img != null) {
            jceOutputStream.write(this.str_team_img, 5);
        }
        if (this.str_team_name != null) {
            jceOutputStream.write(this.str_team_name, 6);
        }
        // Tags 7 and 8 are written even when they hold defaults; because b_allow_all defaults to
        // true, a default-built object sends true here.
        jceOutputStream.write(this.b_allow_all, 7);
        jceOutputStream.write(this.l_team_leader_uid, 8);
        if (this.vec_member_list != null) {
            jceOutputStream.write(this.vec_member_list, 9);
        }
        jceOutputStream.write(this.i_role, 10);
        // Tag 11 is optional: a null leader item is not written at all, while tags 10, 12, 13 and
        // 14 around it always are.
        if (this.nex_leader != null) {
            jceOutputStream.write(this.nex_leader, 11);
        }
        jceOutputStream.write(this.l_groupid, 12);
        jceOutputStream.write(this.l_last_notify_id, 13);
        jceOutputStream.write(this.i_membernum, 14);
        if (this.str_groupname != null) {
            jceOutputStream.write(this.str_groupname, 15);
        }
    }

    /**
     * Tags are read in the same ascending order that writeTo uses, and primitive reads pass the
     * current field values as defaults for absent tags.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.str_team_id = jceInputStream.readString(0, false);
        this.str_appid = jceInputStream.readString(1, false);
        this.str_appname = jceInputStream.readString(2, false);
        this.str_declaration = jceInputStream.readString(3, false);
        this.str_last_notify = jceInputStream.readString(4, false);
        this.str_team_img = jceInputStream.readString(5, false);
        this.str_team_name = jceInputStream.readString(6, false);
        this.b_allow_all = jceInputStream.read(this.b_allow_all, 7, false);
        this.l_team_leader_uid = jceInputStream.read(this.l_team_leader_uid, 8, false);
        this.vec_member_list = (ArrayList) jceInputStream.read(cache_vec_member_list, 9, false);
        this.i_role = jceInputStream.read(this.i_role, 10, false);
        // The cast is needed because the struct read returns a JceStruct decoded from the
        // cache_nex_leader template.
        this.nex_leader = (STeamMemberItem) jceInputStream.read(cache_nex_leader, 11, false);
        this.l_groupid = jceInputStream.read(this.l_groupid, 12, false);
        this.l_last_notify_id = jceInputStream.read(this.l_last_notify_id, 13, false);
        this.i_membernum = jceInputStream.read(this.i_membernum, 14, false);
        this.str_groupname = jceInputStream.readString(15, false);
    }

    public SGetTeamDetailRsp() {
    }
}
