/*
 * Response holding two ints, fans_count at tag 0 and follow_count at tag 1, written and read in
 * that order.
 */
package com.tencent.jaltalor.protocol.JaltaLorFollow;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SFollowCountRsp extends JceStruct {

    public int fans_count = 0;             //粉丝数量

    public int follow_count = 0;           //关注数量

    public SFollowCountRsp() {
    }

    public SFollowCountRsp(int fans_count, int follow_count) {
        this.fans_count = fans_count;
        this.follow_count = follow_count;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(fans_count, 0);
        _os.write(follow_count, 1);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Reads are optional, and a missing tag returns the value passed in, so the field keeps
        // what it held before (0 on a fresh object).
        fans_count = _is.read(fans_count, 0, false);
        follow_count = _is.read(follow_count, 1, false);
    }

}
