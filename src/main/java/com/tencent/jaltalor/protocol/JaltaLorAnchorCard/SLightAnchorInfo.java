/*
 * Wraps one long anchor_flag at tag 0, which is read optionally and always written.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorCard;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLightAnchorInfo
        extends JceStruct {
    public long anchor_flag = 0L;

    public SLightAnchorInfo() {
    }

    public SLightAnchorInfo(long anchor_flag) {
        this.anchor_flag = anchor_flag;
    }

    @Override
    public void readFrom(JceInputStream stream) {
        // The current value is passed as the fallback, so decoding a stream without tag 0 leaves
        // anchor_flag unchanged.
        this.anchor_flag = stream.read(this.anchor_flag, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        stream.write(this.anchor_flag, 0);
    }
}
