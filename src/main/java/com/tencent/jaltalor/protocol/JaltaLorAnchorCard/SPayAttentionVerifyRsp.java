/*
 * Verification response laid out exactly like SPayAttentionRsp: an empty string at tag 0, an int
 * result at tag 1 and a reason at tag 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorCard;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPayAttentionVerifyRsp
        extends JceStruct {
    static int cache_result;
    public String empty = "";
    public String reason = "";
    public int result = 0;

    public SPayAttentionVerifyRsp() {
    }

    public SPayAttentionVerifyRsp(String empty, int result, String reason) {
        this.empty = empty;
        this.result = result;
        this.reason = reason;
    }

    @Override
    public void readFrom(JceInputStream stream) {
        // Reads go in ascending tag order, the same order writeTo uses.
        this.empty = stream.readString(0, false);
        this.result = stream.read(this.result, 1, false);
        this.reason = stream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        // A null empty or reason omits that tag, while result is always emitted.
        if (this.empty != null) {
            stream.write(this.empty, 0);
        }
        stream.write(this.result, 1);
        if (this.reason != null) {
            stream.write(this.reason, 2);
        }
    }
}
