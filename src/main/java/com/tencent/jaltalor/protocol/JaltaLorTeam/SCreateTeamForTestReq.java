/*
 * Request carrying a leader uid, a list of member uids, a team name, a declaration, an app id, a
 * platform id and a group id at tags 0 to 6. writeTo always emits the three numbers and skips the
 * list and the strings when null, and readFrom decodes every tag as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorTeam;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SCreateTeamForTestReq extends JceStruct {

    public long l_leader_uid = 0;
    /**
     * Null by default, so a new object writes no tag 1 unless a list is assigned; an empty list is
     * not null, so it is written.
     */
    public ArrayList<Long> vec_member_uid = null;
    public String str_team_name = "";
    public String str_declar = "";
    public String str_appid = "";
    public int i_plat_id = 0;
    public long l_groupid = 0;

    public SCreateTeamForTestReq() {

    }

    public SCreateTeamForTestReq(long l_leader_uid, ArrayList<Long> vec_member_uid, String str_team_name, String str_declar, String str_appid, int i_plat_id, long l_groupid) {
        this.l_leader_uid = l_leader_uid;
        this.vec_member_uid = vec_member_uid;
        this.str_team_name = str_team_name;
        this.str_declar = str_declar;
        this.str_appid = str_appid;
        this.i_plat_id = i_plat_id;
        this.l_groupid = l_groupid;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.l_leader_uid, 0);
        if (null != this.vec_member_uid) {
            _os.write(this.vec_member_uid, 1);
        }
        if (null != this.str_team_name) {
            _os.write(this.str_team_name, 2);
        }
        if (null != this.str_declar) {
            _os.write(this.str_declar, 3);
        }
        if (null != this.str_appid) {
            _os.write(this.str_appid, 4);
        }
        _os.write(this.i_plat_id, 5);
        _os.write(this.l_groupid, 6);
    }

    static ArrayList<Long> cache_vec_member_uid = new ArrayList<Long>();

    static {
        // The one 0L element makes the decoder read tag 1 as a list of Long. Because it is static,
        // every instance shares this list.
        cache_vec_member_uid.add(0L);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.l_leader_uid = _is.read(this.l_leader_uid, 0, false);
        this.vec_member_uid = (ArrayList<Long>) _is.read(cache_vec_member_uid, 1, false);
        this.str_team_name = _is.readString(2, false);
        this.str_declar = _is.readString(3, false);
        this.str_appid = _is.readString(4, false);
        this.i_plat_id = _is.read(this.i_plat_id, 5, false);
        this.l_groupid = _is.read(this.l_groupid, 6, false);
    }

}
