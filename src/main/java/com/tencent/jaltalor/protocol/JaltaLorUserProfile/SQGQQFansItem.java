/*
 * Holds three long values as a JCE struct at tags 0, 1 and 2; primitives cannot be null, so
 * writeTo emits every tag and readFrom reads them back in that order.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQGQQFansItem extends JceStruct {
    public long follow_ts;
    public long uid;
    public long uin;

    public SQGQQFansItem() {
        this.uid = 0;
        this.uin = 0;
        this.follow_ts = 0;
    }

    public SQGQQFansItem(long uid, long uin, long follow_ts) {
        this.uid = 0;
        this.uin = 0;
        this.follow_ts = 0;
        this.uid = uid;
        this.uin = uin;
        this.follow_ts = follow_ts;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uid, 0);
        jceOutputStream.write(this.uin, 1);
        jceOutputStream.write(this.follow_ts, 2);
    }

    /**
     * Each read passes the field's current value as the fallback, so a tag missing from the stream
     * leaves that field at its prior value, which is 0 on a fresh instance.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.uid = jceInputStream.read(this.uid, 0, false);
        this.uin = jceInputStream.read(this.uin, 1, false);
        this.follow_ts = jceInputStream.read(this.follow_ts, 2, false);
    }
}
