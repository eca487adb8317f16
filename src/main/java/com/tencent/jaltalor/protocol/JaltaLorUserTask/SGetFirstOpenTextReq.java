/*
 * Request for the first-open prompt text with no real input. Its placeholder int under JCE tag 0
 * is always written and is 0 unless set.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTask;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetFirstOpenTextReq extends JceStruct {
    public int empty = 0;// 空

    public SGetFirstOpenTextReq() {
    }

    public SGetFirstOpenTextReq(int empty) {
        this.empty = empty;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.empty, 0);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.empty = _is.read(this.empty, 0, false);
    }

}
