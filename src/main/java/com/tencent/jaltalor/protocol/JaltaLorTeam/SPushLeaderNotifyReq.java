/*
 * Request pairing a team id on tag 0 with notice text on tag 1, both strings in JCE form.
 */
package com.tencent.jaltalor.protocol.JaltaLorTeam;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPushLeaderNotifyReq extends JceStruct {
    public String str_notify = "";
    public String str_team_id = "";

    public SPushLeaderNotifyReq(String str_team_id, String str_notify) {
        this.str_team_id = str_team_id;
        this.str_notify = str_notify;
    }

    /**
     * Each string is written only when non-null, so a request with both fields null encodes to no
     * tags at all, and readFrom then yields two absent optional strings.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.str_team_id != null) {
            jceOutputStream.write(this.str_team_id, 0);
        }
        if (this.str_notify != null) {
            jceOutputStream.write(this.str_notify, 1);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.str_team_id = jceInputStream.readString(0, false);
        this.str_notify = jceInputStream.readString(1, false);
    }

    public SPushLeaderNotifyReq() {
    }
}
