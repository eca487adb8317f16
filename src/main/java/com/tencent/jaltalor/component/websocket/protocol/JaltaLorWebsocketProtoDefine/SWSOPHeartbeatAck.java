/*
 * JCE reply carrying one int gap at tag 0, which is always written. readFrom passes the current
 * gap as the default, so a missing tag leaves it at 0 on a fresh instance.
 */
package com.tencent.jaltalor.component.websocket.protocol.JaltaLorWebsocketProtoDefine;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SWSOPHeartbeatAck extends JceStruct {
    public int gap = 0;

    public SWSOPHeartbeatAck() {
    }

    public SWSOPHeartbeatAck(int gap) {
        this.gap = gap;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.gap, 0);
    }

    public void readFrom(JceInputStream _is) {
        this.gap = _is.read(this.gap, 0, false);
    }
}
