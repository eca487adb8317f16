/*
 * Same layout as SIndividualSignUpRsp: an always-written int user_status at tag 0 and a status_msg
 * string at tag 1 that is omitted when null.
 */
package com.tencent.jaltalor.protocol.JaltaLorIndividualEsportsProtocol;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SStartIndividualEsportRsp extends JceStruct {
    public int user_status = 0;
    public String status_msg = "";

    public SStartIndividualEsportRsp() {
    }

    public SStartIndividualEsportRsp(int user_status, String status_msg) {
        this.user_status = user_status;
        this.status_msg = status_msg;
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        stream.write(this.user_status, 0);
        if (this.status_msg != null) {
            stream.write(this.status_msg, 1);
        }

    }

    @Override
    public void readFrom(JceInputStream stream) {
        // Reads follow tag order 0 then 1; user_status keeps its current value when tag 0 is
        // missing.
        this.user_status = stream.read(this.user_status, 0, false);
        this.status_msg = stream.readString(1, false);
    }
}
