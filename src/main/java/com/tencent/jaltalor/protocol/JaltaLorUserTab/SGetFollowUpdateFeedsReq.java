/*
 * Holds a context string and an int reset flag as JCE tags 0 and 1. writeTo skips a null context
 * but always writes reset, and readFrom treats both tags as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTab;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetFollowUpdateFeedsReq extends JceStruct {
    public String context = "";
    public int reset = 0;

    public SGetFollowUpdateFeedsReq() {
    }

    public SGetFollowUpdateFeedsReq(String context, int reset) {
        this.context = context;
        this.reset = reset;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String context = this.context;
        if (context != null) {
            jceOutputStream.write(context, 0);
        }
        jceOutputStream.write(this.reset, 1);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Gives null when tag 0 is absent, so context can be null after decoding.
        this.context = jceInputStream.readString(0, false);
        this.reset = jceInputStream.read(this.reset, 1, false);
    }
}
