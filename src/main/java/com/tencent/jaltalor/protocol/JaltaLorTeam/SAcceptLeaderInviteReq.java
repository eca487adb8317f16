/*
 * Request holding one team id string at tag 0. A null id is not written, and readFrom replaces the
 * field with whatever readString returns for tag 0, even when the tag is absent.
 */
package com.tencent.jaltalor.protocol.JaltaLorTeam;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SAcceptLeaderInviteReq extends JceStruct {

    public String str_team_id = "";

    public SAcceptLeaderInviteReq() {

    }

    public SAcceptLeaderInviteReq(String str_team_id) {
        this.str_team_id = str_team_id;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.str_team_id) {
            _os.write(this.str_team_id, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.str_team_id = _is.readString(0, false);
    }

}
