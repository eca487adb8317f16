/*
 * Carries a single long user id as a JCE struct at tag 0. The id is always written, and when the
 * tag is absent on read, the current uid is kept (0 after default construction).
 */
package com.tencent.jaltalor.protocol.JaltalorDC;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SEndPointIdentity extends JceStruct {
    public long uid;

    public SEndPointIdentity() {
        this.uid = 0;
    }

    public SEndPointIdentity(long uid) {
        this.uid = 0;
        this.uid = uid;
    }

    @Override
    public void writeTo( JceOutputStream _os) {
        _os.write(this.uid, 0);
    }

    @Override
    public void readFrom( JceInputStream _is) {
        this.uid = _is.read(this.uid, 0, false);
    }
}
