/*
 * JCE response struct with an int at tag 0 and a long timestamp at tag 1. Both are primitives, so
 * writeTo always writes them.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetUserLoginInfoRsp extends JceStruct {
    public int login_today = 0;
    public long last_ts = 0;

    public SGetUserLoginInfoRsp() {
    }

    public SGetUserLoginInfoRsp(int login_today, long last_ts) {
        this.login_today = login_today;
        this.last_ts = last_ts;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.login_today, 0);
        jceOutputStream.write(this.last_ts, 1);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.login_today = jceInputStream.read(this.login_today, 0, false);
        // Each read passes the current field as its fallback, so an absent tag leaves that field
        // unchanged.
        this.last_ts = jceInputStream.read(this.last_ts, 1, false);
    }
}
