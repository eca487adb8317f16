/*
 * Request struct carrying one boolean auto_send_prize on JCE tag 0, written unconditionally and
 * read back as optional with the current value as the fallback.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTask;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SReturnCareUserCheckReq extends JceStruct {
    public boolean auto_send_prize = false;

    public SReturnCareUserCheckReq() {

    }

    public SReturnCareUserCheckReq(boolean auto_send_prize) {
        this.auto_send_prize = auto_send_prize;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.auto_send_prize, 0);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.auto_send_prize = jceInputStream.read(this.auto_send_prize, 0, false);
    }
}
