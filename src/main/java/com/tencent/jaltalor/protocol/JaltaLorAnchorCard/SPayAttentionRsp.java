/*
 * Follow response with a string named empty at tag 0, an int result at tag 1 and a reason string
 * at tag 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorCard;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPayAttentionRsp
        extends JceStruct {
    static int cache_result;
    public String empty = "";
    public String reason = "";
    public int result = 0;

    public SPayAttentionRsp() {
    }

    public SPayAttentionRsp(String empty, int result, String reason) {
        this.empty = empty;
        this.result = result;
        this.reason = reason;
    }

    @Override
    public void readFrom(JceInputStream stream) {
        // result sits at tag 1 here, not at tag 0 as in SPayAttentionForAssistRsp, so the two
        // responses do not share a wire layout.
        this.empty = stream.readString(0, false);
        this.result = stream.read(this.result, 1, false);
        this.reason = stream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        if (this.empty != null) {
            stream.write(this.empty, 0);
        }
        stream.write(this.result, 1);
        if (this.reason != null) {
            stream.write(this.reason, 2);
        }
    }
}
