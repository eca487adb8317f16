/*
 * Result of the assist follow request: an int result at tag 0 and a reason string at tag 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorCard;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPayAttentionForAssistRsp
        extends JceStruct {
    static int cache_result;
    public String reason = "";
    public int result = 0;

    public SPayAttentionForAssistRsp() {
    }

    public SPayAttentionForAssistRsp(int result, String reason) {
        this.result = result;
        this.reason = reason;
    }

    @Override
    public void readFrom(JceInputStream stream) {
        // Tags are read in ascending order, the same order writeTo emits them; with optional
        // reads, either field may be missing without an error.
        this.result = stream.read(this.result, 0, false);
        this.reason = stream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        stream.write(this.result, 0);
        if (this.reason != null) {
            stream.write(this.reason, 1);
        }
    }
}
