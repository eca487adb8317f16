/*
 * Response holding a single int at JCE tag 0. It is written unconditionally and read back as
 * optional, so it keeps its current value when the tag is absent.
 */
package com.tencent.jaltalor.protocol.JaltaLorLivePayLogic;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLivePayInformRsp extends JceStruct {
    public int empty;
    public SLivePayInformRsp() {
        empty = 0;
    }
    public SLivePayInformRsp(int empty) {
        this.empty = empty;
    }
    public void writeTo(JceOutputStream _os) {
        _os.write(empty, 0);
    }

    public void readFrom(JceInputStream _is) {
        empty = _is.read(empty, 0, false);
    }

}
