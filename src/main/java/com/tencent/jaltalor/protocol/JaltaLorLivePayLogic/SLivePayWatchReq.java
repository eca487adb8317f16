/*
 * Request carrying only an anchor id, a long at JCE tag 0. writeTo always emits it, and readFrom
 * keeps the existing value when tag 0 is missing.
 */
package com.tencent.jaltalor.protocol.JaltaLorLivePayLogic;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLivePayWatchReq extends JceStruct {
    public long anchor_id;
    public SLivePayWatchReq() {
        anchor_id = 0L;
    }
    public SLivePayWatchReq(long anchor_id) {
        this.anchor_id = anchor_id;
    }
    public void writeTo(JceOutputStream _os) {
        _os.write(anchor_id, 0);
    }

    public void readFrom(JceInputStream _is) {
        anchor_id = _is.read(anchor_id, 0, false);
    }

}
