/*
 * Request struct carrying a task id, an anchor id and an optional SUserRoleInfo, serialized at Jce
 * tags 0, 1 and 2 in that order. writeTo and readFrom must use the same tags, so a new field needs
 * the next free tag in both methods.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorPresent;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SAcquireMyGiftReq extends JceStruct {
    /**
     * Static prototype passed to read so that tag 2 is decoded as an SUserRoleInfo; every readFrom
     * call shares it.
     */
    static SUserRoleInfo cache_role = new SUserRoleInfo();
    public long anchor_id = 0;
    public SUserRoleInfo role = null;
    public int task_id = 0;

    public SAcquireMyGiftReq() {

    }

    public SAcquireMyGiftReq(int task_id, long anchor_id, SUserRoleInfo role) {
        this.task_id = task_id;
        this.anchor_id = anchor_id;
        this.role = role;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.task_id, 0);
        jceOutputStream.write(this.anchor_id, 1);
        // A null role is left out of the output, so a reader sees tag 2 as absent.
        if (this.role != null) {
            jceOutputStream.write(this.role, 2);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.task_id = jceInputStream.read(this.task_id, 0, false);
        this.anchor_id = jceInputStream.read(this.anchor_id, 1, false);
        this.role = (SUserRoleInfo) jceInputStream.read(cache_role, 2, false);
    }
}
