/*
 * One notice entry holding content text, a message timestamp and a notice id, encoded as JCE tags
 * 0, 1 and 2 in the constructor's parameter order rather than the field declaration order.
 */
package com.tencent.jaltalor.protocol.JaltaLorTeam;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLeaderNotifyItem extends JceStruct {
    public long l_notify_id = 0;
    public String str_content = "";
    public long u_msg_ts = 0;

    public SLeaderNotifyItem(String str_content, long u_msg_ts, long l_notify_id) {
        this.str_content = str_content;
        this.u_msg_ts = u_msg_ts;
        this.l_notify_id = l_notify_id;
    }

    /**
     * The content is skipped when null; both longs are always written, so a default-built item
     * sends 0 for each.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.str_content != null) {
            jceOutputStream.write(this.str_content, 0);
        }
        jceOutputStream.write(this.u_msg_ts, 1);
        jceOutputStream.write(this.l_notify_id, 2);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.str_content = jceInputStream.readString(0, false);
        this.u_msg_ts = jceInputStream.read(this.u_msg_ts, 1, false);
        this.l_notify_id = jceInputStream.read(this.l_notify_id, 2, false);
    }

    public SLeaderNotifyItem() {
    }
}
