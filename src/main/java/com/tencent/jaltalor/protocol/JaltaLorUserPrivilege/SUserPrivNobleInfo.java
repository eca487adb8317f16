/*
 * Noble info holding an int level at JCE tag 0 and a string u_sh at tag 1; the string is omitted
 * from the stream when null and read back as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserPrivilege;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SUserPrivNobleInfo extends JceStruct {

    public int level = 0;
    public String u_sh = "";

    public SUserPrivNobleInfo() {

    }

    public SUserPrivNobleInfo(int level, String u_sh) {
        this.level = level;
        this.u_sh = u_sh;
    }

    public void writeTo(JceOutputStream stream) {
        stream.write(this.level, 0);
        if (null != this.u_sh) {
            stream.write(this.u_sh, 1);
        }

    }

    public void readFrom(JceInputStream stream) {
        // The tags read here must match those writeTo emits; swapping them would put the level and
        // u_sh values into the wrong fields.
        this.level = stream.read(this.level, 0, false);
        this.u_sh = stream.readString(1, false);
    }
}
