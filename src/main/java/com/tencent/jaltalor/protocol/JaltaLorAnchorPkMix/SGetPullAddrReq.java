/*
 * A request message with five tagged fields, written to a JCE stream by writeTo and rebuilt by
 * readFrom. Both methods must give each field the same tag (0 to 4), or a reader will put values
 * into the wrong fields.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorPkMix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetPullAddrReq extends JceStruct {
    public int bizid = 0;
    public String stream_id = "";
    public String txSecret = "";
    public String txTime = "";
    public int type = 0;

    public SGetPullAddrReq() {
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.bizid, 0);
        // A null string is skipped rather than written, so its tag is simply absent from the
        // stream. The optional reads in readFrom accept that.
        if (this.stream_id != null) {
            jceOutputStream.write(this.stream_id, 1);
        }
        if (this.txSecret != null) {
            jceOutputStream.write(this.txSecret, 2);
        }
        if (this.txTime != null) {
            jceOutputStream.write(this.txTime, 3);
        }
        jceOutputStream.write(this.type, 4);
    }

    public void readFrom(JceInputStream jceInputStream) {
        // The current field value is passed as the fallback. An absent tag 0 therefore leaves
        // bizid as it was, which is 0 on a fresh instance.
        this.bizid = jceInputStream.read(this.bizid, 0, false);
        this.stream_id = jceInputStream.readString(1, false);
        this.txSecret = jceInputStream.readString(2, false);
        this.txTime = jceInputStream.readString(3, false);
        this.type = jceInputStream.read(this.type, 4, false);
    }

    public SGetPullAddrReq(int bizid, String streamId, String txSecret, String txTime, int type) {
        this.bizid = bizid;
        this.stream_id = streamId;
        this.txSecret = txSecret;
        this.txTime = txTime;
        this.type = type;
    }
}
