/*
 * Request carrying three strings under JCE tags 0, 1 and 2; each is written only when non-null,
 * and readFrom reads all three as optional tags.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SElpSignUpReq extends JceStruct {
    public String esport_id = "";
    public String secret_key = "";
    public String team_id = "";

    public SElpSignUpReq() { }

    public SElpSignUpReq(String esport_id, String secret_key, String team_id) {
        this.esport_id = esport_id;
        this.secret_key = secret_key;
        this.team_id = team_id;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (null != this.esport_id) {
            os.write(this.esport_id, 0);
        }
        // secret_key is written into the stream the same way as the other strings, with no
        // transformation in this class.
        if (null != this.secret_key) {
            os.write(this.secret_key, 1);
        }
        if (null != this.team_id) {
            os.write(this.team_id, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        // The tag numbers here must match those in writeTo.
        this.esport_id = is.readString(0, false);
        this.secret_key = is.readString(1, false);
        this.team_id = is.readString(2, false);
    }

}
