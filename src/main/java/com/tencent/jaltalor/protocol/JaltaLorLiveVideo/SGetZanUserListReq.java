/*
 * Encodes a vid with begin and num ints as a JCE struct under tags 0, 1 and 2. vid is skipped when
 * null, and readFrom falls back to the current begin and num values when their tags are absent.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveVideo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetZanUserListReq extends JceStruct {
    public int begin = 0;
    public int num = 0;
    public String vid = "";

    public SGetZanUserListReq() {
    }

    public SGetZanUserListReq(String vid, int begin, int num) {
        this.vid = vid;
        this.begin = begin;
        this.num = num;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.vid != null) {
            jceOutputStream.write(this.vid, 0);
        }
        jceOutputStream.write(this.begin, 1);
        jceOutputStream.write(this.num, 2);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.vid = jceInputStream.readString(0, false);
        this.begin = jceInputStream.read(this.begin, 1, false);
        this.num = jceInputStream.read(this.num, 2, false);
    }
}
