/*
 * Holds a flat record of type string, gift id, sender name and uid, anchor uid, content, send
 * timestamp and state, and maps these with Jce to tags 0 to 7 in the constructor's parameter
 * order.
 */
package com.tencent.jaltalor.protocol.JaltaLorToutiao;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SToutiaoItemCms extends JceStruct {
    public long anchor_uid = 0;
    public String content = "";
    public int gift_id = 0;
    public String sender = "";
    public long sender_uid = 0;
    public long send_ts = 0;
    public int state = 0;
    public String type = "";

    public SToutiaoItemCms() {}

    public SToutiaoItemCms(String type, int gift_id, String sender, long sender_uid, long anchor_uid, String content, long send_ts, int state) {
        this.type = type;
        this.gift_id = gift_id;
        this.sender = sender;
        this.sender_uid = sender_uid;
        this.anchor_uid = anchor_uid;
        this.content = content;
        this.send_ts = send_ts;
        this.state = state;
    }

    public void writeTo(JceOutputStream os) {
        // Here tag 0 is a string, so it is written only when non-null; the numeric tags 1, 3, 4, 6
        // and 7 are always written.
        if (this.type != null) {
            os.write(this.type, 0);
        }
        os.write(this.gift_id, 1);
        if (this.sender != null) {
            os.write(this.sender, 2);
        }
        os.write(this.sender_uid, 3);
        os.write(this.anchor_uid, 4);
        if (this.content != null) {
            os.write(this.content, 5);
        }
        os.write(this.send_ts, 6);
        os.write(this.state, 7);
    }

    /**
     * Strings come back through readString and numbers through read with the current value as
     * fallback, and every tag is marked not required.
     */
    public void readFrom(JceInputStream is) {
        this.type = is.readString(0, false);
        this.gift_id = is.read(this.gift_id, 1, false);
        this.sender = is.readString(2, false);
        this.sender_uid = is.read(this.sender_uid, 3, false);
        this.anchor_uid = is.read(this.anchor_uid, 4, false);
        this.content = is.readString(5, false);
        this.send_ts = is.read(this.send_ts, 6, false);
        this.state = is.read(this.state, 7, false);
    }
}
