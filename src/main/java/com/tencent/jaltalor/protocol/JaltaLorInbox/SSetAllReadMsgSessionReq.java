/*
 * Wraps one int category at tag 0 as a JCE struct for a mark-all-read session request. writeTo and
 * readFrom mirror each other.
 */
package com.tencent.jaltalor.protocol.JaltaLorInbox;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSetAllReadMsgSessionReq extends JceStruct {

    static int cache_category;
    public int category = 0;

    public SSetAllReadMsgSessionReq() {
    }

    public SSetAllReadMsgSessionReq(int category) {
        this.category = category;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // The int is written even when it is zero, so tag 0 is always present on the wire.
        _os.write(this.category, 0);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.category = _is.read(this.category, 0, false);
    }
}
