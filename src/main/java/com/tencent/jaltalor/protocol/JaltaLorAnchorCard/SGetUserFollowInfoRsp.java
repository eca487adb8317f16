/*
 * Carries a single follow count as a long at tag 0 of the JCE tagged format.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorCard;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetUserFollowInfoRsp
        extends JceStruct {
    public long follow_count = 0L;

    public SGetUserFollowInfoRsp() {
    }

    public SGetUserFollowInfoRsp(long follow_count) {
        this.follow_count = follow_count;
    }

    @Override
    public void readFrom(JceInputStream stream) {
        // If tag 0 is absent, the count keeps its current value, which is 0 on a new instance.
        this.follow_count = stream.read(this.follow_count, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        stream.write(this.follow_count, 0);
    }
}
