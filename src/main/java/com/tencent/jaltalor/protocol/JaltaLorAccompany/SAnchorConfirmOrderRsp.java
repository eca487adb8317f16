/*
 * Reply to an order confirm holding a single int status under tag 0, always written and read as
 * optional, so a missing tag leaves the status at its prior value, 0 on a fresh object.
 */
package com.tencent.jaltalor.protocol.JaltaLorAccompany;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SAnchorConfirmOrderRsp extends JceStruct {
    //状态
    public int status = 0;

    public SAnchorConfirmOrderRsp() {
    }

    public SAnchorConfirmOrderRsp(int status) {
        this.status = status;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.status, 0);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.status = _is.read(this.status, 0, false);
    }
}
