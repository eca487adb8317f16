/*
 * Pairs an img string on JCE tag 0 with a desc string on tag 1; writeTo omits either one when it
 * is null, and readFrom reads both as optional, replacing the fields with whatever the stream
 * returns.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTask;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SUserAwardInfo extends JceStruct {
    public String img = "";
    public String desc = "";

    public SUserAwardInfo() {

    }

    public SUserAwardInfo(String img, String desc) {
        this.img = img;
        this.desc = desc;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.img != null) {
            jceOutputStream.write(this.img, 0);
        }
        if (this.desc != null) {
            jceOutputStream.write(this.desc, 1);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.img = jceInputStream.readString(0, false);
        this.desc = jceInputStream.readString(1, false);
    }
}
