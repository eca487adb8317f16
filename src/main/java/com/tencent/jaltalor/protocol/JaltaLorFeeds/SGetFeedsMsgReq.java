/*
 * Serializes one long, msg_id, at tag 0; as a primitive it is always written, and on read a
 * missing tag leaves the current value, 0 on a fresh instance.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetFeedsMsgReq extends JceStruct {

    public long msg_id = 0;

    public SGetFeedsMsgReq() {
    }

    public SGetFeedsMsgReq(long msg_id) {
        this.msg_id = msg_id;
    }

    public void writeTo(JceOutputStream out) {
        out.write(msg_id, 0);
    }

    public void readFrom(JceInputStream in) {
        this.msg_id = in.read(msg_id, 0, false);
    }

}
