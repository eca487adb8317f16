/*
 * Carries a single long uid as JCE tag 0.
 */
package com.tencent.jaltalor.component.websocket.protocol.JaltalorDC;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SEndPointIdentity extends JceStruct {
    public long uid = 0;

    public SEndPointIdentity() {
    }

    public SEndPointIdentity(long uid) {
        this.uid = uid;
    }

    public void writeTo(JceOutputStream _os) {
        // uid is always written, so a 0 is sent as a value rather than left out.
        _os.write(this.uid, 0);
    }

    public void readFrom(JceInputStream _is) {
        this.uid = _is.read(this.uid, 0, false);
    }
}
