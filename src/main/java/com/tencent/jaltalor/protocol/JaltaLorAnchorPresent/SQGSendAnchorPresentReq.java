/*
 * Request naming a pid and a task_id, written as JCE tag 0 (string) and tag 1 (int). A null pid is
 * skipped on write. On read, pid takes whatever readString returns, while task_id falls back to
 * its current value.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorPresent;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQGSendAnchorPresentReq extends JceStruct {
    public String pid = "";
    public int task_id = 0;

    public SQGSendAnchorPresentReq(String pid, int task_id) {
        this.pid = pid;
        this.task_id = task_id;
    }

    public SQGSendAnchorPresentReq() {
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.pid != null) {
            jceOutputStream.write(this.pid, 0);
        }
        jceOutputStream.write(this.task_id, 1);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.pid = jceInputStream.readString(0, false);
        this.task_id = jceInputStream.read(this.task_id, 1, false);
    }
}
