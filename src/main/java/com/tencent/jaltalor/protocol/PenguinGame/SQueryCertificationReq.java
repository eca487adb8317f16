/*
 * Request body holding a boolean flag and an int source code, written to and read from JCE under
 * tags 0 and 1. Both are primitives, so both are always written.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQueryCertificationReq extends JceStruct {
    public boolean need_update = false;
    public int query_source = 0;

    public SQueryCertificationReq() {
    }

    public SQueryCertificationReq(boolean need_update, int query_source) {
        this.need_update = need_update;
        this.query_source = query_source;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.need_update, 0);
        _os.write(this.query_source, 1);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Optional reads: a missing tag keeps the field's current value, which is false or 0 on a
        // new instance.
        this.need_update = _is.read(this.need_update, 0, false);
        this.query_source = _is.read(this.query_source, 1, false);
    }
}
