/*
 * Request holding a single user id, written and read as a long at tag 0. When the tag is absent on
 * read, uid keeps its current value.
 */
package com.tencent.jaltalor.protocol.JaltaLorMedal;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetUserMedalReq extends JceStruct {
    public long uid = 0L;

    public SGetUserMedalReq() {
    }

    public SGetUserMedalReq(long uid) {
        this.uid = uid;
    }

    public void writeTo(JceOutputStream stream) {
        stream.write(this.uid, 0);
    }

    public void readFrom(JceInputStream stream) {
        this.uid = stream.read(this.uid, 0, false);
    }

}
