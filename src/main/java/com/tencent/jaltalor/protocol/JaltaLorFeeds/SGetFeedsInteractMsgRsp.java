/*
 * Encodes three fields as a JCE struct: a long at tag 0, a string at tag 1 and an int at tag 2.
 * writeTo always writes both numbers but skips content when it is null, and readFrom reads all
 * three as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetFeedsInteractMsgRsp extends JceStruct {

    public long latest_msg_ts = 0;
    public String content = "";
    public int unread_num = 0;

    public SGetFeedsInteractMsgRsp() {
    }

    public SGetFeedsInteractMsgRsp(long latest_msg_ts, String content, int unread_num) {
        this.latest_msg_ts = latest_msg_ts;
        this.content = content;
        this.unread_num = unread_num;
    }

    public void writeTo(JceOutputStream out) {
        out.write(latest_msg_ts, 0);
        {
            if (null != content) {
                out.write(content, 1);
            }
        }
        out.write(unread_num, 2);
    }

    public void readFrom(JceInputStream in) {
        // Absent numeric tags keep the current field value, so a fresh instance stays at 0.
        this.latest_msg_ts = in.read(latest_msg_ts, 0, false);
        this.content = in.readString(1, false);
        this.unread_num = in.read(unread_num, 2, false);
    }

}
