/*
 * Wraps one string under tag 0 as a JCE struct; writeTo omits the tag when the string is null, and
 * readFrom reads tag 0 back into the same field.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQGUpdateUserWatchHistoryRsp extends JceStruct {
    public String empty;

    public SQGUpdateUserWatchHistoryRsp() {
        this.empty = "";
    }

    public SQGUpdateUserWatchHistoryRsp(String empty) {
        this.empty = "";
        this.empty = empty;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.empty != null) {
            jceOutputStream.write(this.empty, 0);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.empty = jceInputStream.readString(0, false);
    }
}
