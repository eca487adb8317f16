/*
 * Carries a generic request of timestamp, uid and free-form content, and serializes it with Jce
 * under tags 0, 1 and 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorToutiao;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SToutiaoDefaultReq extends JceStruct {
    public String content = "";
    public long create_ts = 0;
    public long uid = 0;

    public SToutiaoDefaultReq() {}

    public SToutiaoDefaultReq(long create_ts, long uid, String content) {
        this.create_ts = create_ts;
        this.uid = uid;
        this.content = content;
    }

    public void writeTo(JceOutputStream os) {
        os.write(this.create_ts, 0);
        os.write(this.uid, 1);
        // A null content leaves tag 2 out, so readFrom on the other side sees it as missing.
        if (this.content != null) {
            os.write(this.content, 2);
        }
    }

    public void readFrom(JceInputStream is) {
        this.create_ts = is.read(this.create_ts, 0, false);
        this.uid = is.read(this.uid, 1, false);
        this.content = is.readString(2, false);
    }
}
