/*
 * Reply carrying a single ret code at JCE tag 0; writeTo always writes it, and readFrom keeps the
 * old value if the tag is missing.
 */
package com.tencent.jaltalor.protocol.JaltaLorMedal;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SConfirmMedalRsp extends JceStruct {
    public int ret;

    public SConfirmMedalRsp() {
        this.ret = 0;
    }

    public SConfirmMedalRsp(int ret) {
        this.ret = 0;
        this.ret = ret;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.ret, 0);
    }

    public void readFrom(JceInputStream _is) {
        this.ret = _is.read(this.ret, 0, false);
    }
}
