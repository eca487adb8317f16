/*
 * Response body with a single int, ret, written and read under JCE tag 0.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SReportOuterModRsp extends JceStruct {
    public int ret = 0;

    public SReportOuterModRsp() {
    }

    public SReportOuterModRsp(int ret) {
        this.ret = ret;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.ret, 0);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Optional read: if tag 0 is missing, ret keeps its current value, which is 0 for a new
        // instance.
        this.ret = _is.read(this.ret, 0, false);
    }
}
