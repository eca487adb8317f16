/*
 * Request carrying one user id as a long at tag 0. readFrom treats the tag as optional and falls
 * back to the field's current value, which is 0 on a new instance.
 */
package com.tencent.jaltalor.protocol.JaltaLorMedal;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetUserMedalSummaryListReq extends JceStruct {
    public long uid = 0L;

    public SGetUserMedalSummaryListReq() {
    }

    public SGetUserMedalSummaryListReq(long uid) {
        this.uid = uid;
    }

    public void writeTo(JceOutputStream stream) {
        stream.write(this.uid, 0);
    }

    public void readFrom(JceInputStream stream) {
        this.uid = stream.read(this.uid, 0, false);
    }

}
