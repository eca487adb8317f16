/*
 * JCE reply holding one int gap at tag 0, the same layout as SWSOPHeartbeatAck. gap is always
 * written, and a missing tag on read keeps the current value.
 */
package com.tencent.jaltalor.component.websocket.protocol.JaltaLorWebsocketProtoDefine;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SWSOPUpdateBeatReportAck extends JceStruct {
    public int gap = 0;

    public SWSOPUpdateBeatReportAck() {
    }

    public SWSOPUpdateBeatReportAck(int gap) {
        this.gap = gap;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.gap, 0);
    }

    public void readFrom(JceInputStream _is) {
        this.gap = _is.read(this.gap, 0, false);
    }
}
