/*
 * Request of two ints, op_id under tag 0 and param_id under tag 1. Both are always encoded and
 * both are read as optional with the current value as fallback.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SEsportPlatformToolReq extends JceStruct {
    public int op_id = 0;
    public int param_id = 0;

    public SEsportPlatformToolReq() {
    }

    public SEsportPlatformToolReq(int op_id, int param_id) {
        this.op_id = op_id;
        this.param_id = param_id;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Tag numbers, not call order, identify fields on the wire, so changing a tag breaks
        // compatibility with peers.
        _os.write(this.op_id, 0);
        _os.write(this.param_id, 1);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.op_id = _is.read(this.op_id, 0, false);
        this.param_id = _is.read(this.param_id, 1, false);
    }
}
