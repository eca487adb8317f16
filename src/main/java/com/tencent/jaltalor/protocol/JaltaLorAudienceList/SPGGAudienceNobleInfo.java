/*
 * JCE struct pairing an int level at tag 0 with a string u_sh at tag 1. level is always written,
 * while u_sh is written only when it is not null.
 */
package com.tencent.jaltalor.protocol.JaltaLorAudienceList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPGGAudienceNobleInfo extends JceStruct {
    public int level = 0;
    public String u_sh = "";

    public SPGGAudienceNobleInfo() {
    }

    public SPGGAudienceNobleInfo(int level, String u_sh) {
        this.level = level;
        this.u_sh = u_sh;
    }

    @Override
    public void writeTo(JceOutputStream paramJceOutputStream) {
        paramJceOutputStream.write(this.level, 0);
        if (this.u_sh != null) {
            paramJceOutputStream.write(this.u_sh, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream paramJceInputStream) {
        this.level = paramJceInputStream.read(this.level, 0, false);
        // u_sh is read without a fallback, so the empty-string initializer is not kept when tag 1
        // is missing.
        this.u_sh = paramJceInputStream.readString(1, false);
    }
}
