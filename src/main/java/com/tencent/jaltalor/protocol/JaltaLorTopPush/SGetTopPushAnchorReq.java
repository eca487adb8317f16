/*
 * Request carrying a single uid, which writeTo puts at JCE tag 0 every time, even when it is still
 * 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorTopPush;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetTopPushAnchorReq extends JceStruct {
    public long uid = 0;

    public SGetTopPushAnchorReq() {
    }

    public SGetTopPushAnchorReq(long uid) {
        this.uid = uid;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uid, 0);
    }

    public void readFrom(JceInputStream jceInputStream) {
        // The read is optional, and the current uid is passed as the fallback, so a missing tag 0
        // leaves the field unchanged.
        this.uid = jceInputStream.read(this.uid, 0, false);
    }
}
