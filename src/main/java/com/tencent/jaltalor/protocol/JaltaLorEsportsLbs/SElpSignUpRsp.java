/*
 * Response with an integer status, a message and a team id under JCE tags 0 to 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SElpSignUpRsp extends JceStruct {
    public int status = 0;
    public String status_msg = "";
    public String team_id = "";

    public SElpSignUpRsp() { }

    public SElpSignUpRsp(int status, String status_msg, String team_id) {
        this.status = status;
        this.status_msg = status_msg;
        this.team_id = team_id;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        // status is a primitive and is always written, so a reader always finds tag 0 from this
        // writer, even when its value is 0.
        os.write(this.status, 0);
        if (null != this.status_msg) {
            os.write(this.status_msg, 1);
        }
        if (null != this.team_id) {
            os.write(this.team_id, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        // The current status is the fallback if tag 0 is absent.
        this.status = is.read(status, 0, false);
        this.status_msg = is.readString(1, false);
        this.team_id = is.readString(2, false);
    }

}
