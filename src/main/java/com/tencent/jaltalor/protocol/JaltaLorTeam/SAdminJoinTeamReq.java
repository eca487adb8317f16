/*
 * Request carrying a team id string at tag 0 and a list of member uids at tag 1. Either field is
 * skipped on write when null, and both are read back as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorTeam;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SAdminJoinTeamReq extends JceStruct {

    public String str_team_id = "";
    public ArrayList<Long> vec_member_uid = null;

    public SAdminJoinTeamReq() {

    }

    public SAdminJoinTeamReq(String str_team_id, ArrayList<Long> vec_member_uid) {
        this.str_team_id = str_team_id;
        this.vec_member_uid = vec_member_uid;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.str_team_id) {
            _os.write(this.str_team_id, 0);
        }
        if (null != this.vec_member_uid) {
            _os.write(this.vec_member_uid, 1);
        }
    }

    static ArrayList<Long> cache_vec_member_uid = new ArrayList<Long>();

    static {
        // The 0L element only tells the decoder to read the list's elements as Long values. The
        // list is static, so every instance shares it.
        cache_vec_member_uid.add(0L);
    }

    public void readFrom(JceInputStream _is) {
        this.str_team_id = _is.readString(0, false);
        this.vec_member_uid = (ArrayList<Long>) _is.read(cache_vec_member_uid, 1, false);
    }

}
