/*
 * Carries a single int result code at JCE tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsResultSettle;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SEsportGameDataRsp extends JceStruct {
    public int ret = 0;

    public SEsportGameDataRsp() {

    }

    public SEsportGameDataRsp(int ret) {
        this.ret = ret;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.ret, 0);
    }

    public void readFrom(JceInputStream _is) {
        // The current value is passed as the fallback, so a missing tag leaves ret unchanged (0 on
        // a fresh object).
        this.ret = _is.read(this.ret, 0, false);
    }
}
