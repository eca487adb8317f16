/*
 * Reply with no real content; it fills only JCE tag 0 with a placeholder int, which is always
 * written and read back with the current value as fallback.
 */
package com.tencent.jaltalor.protocol.JaltaLorShareDoc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SReportShareRsp extends JceStruct {

    // 仅用于占位
    public int dummy = 0;

    public SReportShareRsp() {
    }

    public SReportShareRsp(int dummy) {
        this.dummy = dummy;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.dummy, 0);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.dummy = _is.read(this.dummy, 0, false);
    }
}
