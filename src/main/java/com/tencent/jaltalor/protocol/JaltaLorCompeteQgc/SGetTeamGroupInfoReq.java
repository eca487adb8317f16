/*
 * Encodes a string appid and two ints as JCE tags 0 to 2; writeTo and readFrom must use the same
 * tag for each field, or the other side decodes the wrong values.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetTeamGroupInfoReq extends JceStruct {
    public String appid = "";
    public int num = 0;
    public int start = 0;

    public SGetTeamGroupInfoReq() {
    }

    /**
     * The argument order appid, start, num matches the tag order 0, 1, 2, not the order in which
     * the fields are declared.
     */
    public SGetTeamGroupInfoReq(String appid, int start, int num) {
        this.appid = appid;
        this.start = start;
        this.num = num;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.appid != null) {
            jceOutputStream.write(this.appid, 0);
        }
        jceOutputStream.write(this.start, 1);
        jceOutputStream.write(this.num, 2);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.appid = jceInputStream.readString(0, false);
        this.start = jceInputStream.read(this.start, 1, false);
        this.num = jceInputStream.read(this.num, 2, false);
    }
}
