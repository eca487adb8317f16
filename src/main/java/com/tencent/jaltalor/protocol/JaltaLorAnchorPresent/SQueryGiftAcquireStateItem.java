/*
 * Item pairing an int task_id (tag 0) with a string instance_id (tag 1). The constructor takes
 * task_id first, matching tag order rather than field declaration order.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorPresent;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQueryGiftAcquireStateItem extends JceStruct {
    public String instance_id = "";
    public int task_id = 0;

    public SQueryGiftAcquireStateItem(int task_id, String instance_id) {
        this.task_id = task_id;
        this.instance_id = instance_id;
    }

    public SQueryGiftAcquireStateItem() {
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.task_id, 0);
        // A null instance_id leaves tag 1 out, so the reader sees it as absent.
        if (this.instance_id != null) {
            jceOutputStream.write(this.instance_id, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.task_id = jceInputStream.read(this.task_id, 0, false);
        this.instance_id = jceInputStream.readString(1, false);
    }
}
