/*
 * Entry for an anchor, holding anchor_id, anchor_name, head and at_ts at JCE tags 0 to 3. The two
 * longs are always written and the two strings only when non-null. readFrom reads all four tags as
 * optional, in the same tag order.
 */
package com.tencent.jaltalor.protocol.JaltaLorToutiao;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SAtAnchorItem extends JceStruct {
    public long anchor_id = 0;
    public String anchor_name = "";
    public long at_ts = 0;
    public String head = "";

    public SAtAnchorItem() {
    }

    /**
     * Arguments follow tag order, so head comes before at_ts even though the fields are declared
     * the other way round.
     */
    public SAtAnchorItem(long anchor_id, String anchor_name, String head, long at_ts) {
        this.anchor_id = anchor_id;
        this.anchor_name = anchor_name;
        this.head = head;
        this.at_ts = at_ts;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.anchor_id, 0);
        if (this.anchor_name != null) {
            jceOutputStream.write(this.anchor_name, 1);
        }
        if (this.head != null) {
            jceOutputStream.write(this.head, 2);
        }
        jceOutputStream.write(this.at_ts, 3);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.anchor_id = jceInputStream.read(this.anchor_id, 0, false);
        this.anchor_name = jceInputStream.readString(1, false);
        this.head = jceInputStream.readString(2, false);
        this.at_ts = jceInputStream.read(this.at_ts, 3, false);
    }
}
