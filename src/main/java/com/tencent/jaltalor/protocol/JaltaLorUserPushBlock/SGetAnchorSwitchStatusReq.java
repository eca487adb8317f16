/*
 * Request struct carrying a user id at tag 0 and an anchor id at tag 1, and both are always
 * written. On read, each field passes its current value as the fallback for a missing tag, so a
 * default-constructed instance yields zeros.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserPushBlock;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetAnchorSwitchStatusReq extends JceStruct {

    public long anchor_id;
    public long uid;

    public SGetAnchorSwitchStatusReq() {
        this.uid = 0;
        this.anchor_id = 0;
    }

    public SGetAnchorSwitchStatusReq(long uid, long anchor_id) {
        this.uid = 0;
        this.anchor_id = 0;
        this.uid = uid;
        this.anchor_id = anchor_id;
    }

    @Override
    public void writeTo(JceOutputStream oos) {
        oos.write(this.uid, 0);
        oos.write(this.anchor_id, 1);
    }

    @Override
    public void readFrom(JceInputStream ois) {
        this.uid = ois.read(this.uid, 0, false);
        this.anchor_id = ois.read(this.anchor_id, 1, false);
    }
}
