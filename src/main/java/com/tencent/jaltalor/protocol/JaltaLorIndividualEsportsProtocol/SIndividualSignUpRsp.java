/*
 * Pairs an int user_status at tag 0, always written, with a status_msg string at tag 1, written
 * only when non-null; readFrom reads both back as optional tags.
 */
package com.tencent.jaltalor.protocol.JaltaLorIndividualEsportsProtocol;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 个人赛报名
 */
public final class SIndividualSignUpRsp extends JceStruct {
    public int user_status = 0;
    public String status_msg = "";

    public SIndividualSignUpRsp() {
    }

    public SIndividualSignUpRsp(int user_status, String status_msg) {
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
        // The current user_status is passed as the default, so a missing tag 0 keeps it at 0 on a
        // fresh instance.
        this.user_status = stream.read(this.user_status, 0, false);
        this.status_msg = stream.readString(1, false);
    }
}
