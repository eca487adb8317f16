/*
 * Request whose only field is the string named empty at tag 0; writeTo skips it when null, and
 * readFrom reads it as an optional string.
 */
package com.tencent.jaltalor.protocol.JaltaLorToutiao;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetFollowListReq extends JceStruct {
    public String empty = "";

    public SGetFollowListReq() {
    }

    public SGetFollowListReq(String empty) {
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
