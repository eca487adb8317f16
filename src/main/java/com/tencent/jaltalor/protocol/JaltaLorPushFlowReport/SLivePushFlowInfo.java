/*
 * A one-field JCE struct holding a live_state int at tag 0. writeTo always emits it, and readFrom
 * keeps the current value if the tag is absent.
 */
package com.tencent.jaltalor.protocol.JaltaLorPushFlowReport;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLivePushFlowInfo extends JceStruct
{
    public int live_state = 0;

    public SLivePushFlowInfo() {}

    public SLivePushFlowInfo(int live_state) {
        this.live_state = live_state;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(live_state, 0);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.live_state = _is.read(live_state, 0, false);
    }
}
