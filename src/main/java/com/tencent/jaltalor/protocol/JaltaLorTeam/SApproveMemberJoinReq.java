/*
 * Request naming a team by string id at tag 0 and a user by long uid at tag 1. The id is written
 * only when non-null. The uid is always written and, on read, keeps its current value if tag 1 is
 * absent.
 */
package com.tencent.jaltalor.protocol.JaltaLorTeam;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SApproveMemberJoinReq extends JceStruct {

    public String str_team_id = "";
    public long l_uid = 0;

    public SApproveMemberJoinReq() {

    }

    public SApproveMemberJoinReq(String str_team_id, long l_uid) {
        this.str_team_id = str_team_id;
        this.l_uid = l_uid;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.str_team_id) {
            _os.write(this.str_team_id, 0);
        }
        _os.write(this.l_uid, 1);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.str_team_id = _is.readString(0, false);
        this.l_uid = _is.read(this.l_uid, 1, false);
    }

}
