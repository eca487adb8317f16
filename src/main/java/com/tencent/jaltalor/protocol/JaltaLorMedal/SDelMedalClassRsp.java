/*
 * Reply to a medal class delete, holding one ret code at JCE tag 0 that is always written and is
 * read as optional with the current value as default.
 */
package com.tencent.jaltalor.protocol.JaltaLorMedal;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SDelMedalClassRsp extends JceStruct {
    public int ret;

    public SDelMedalClassRsp() {
        this.ret = 0;
    }

    public SDelMedalClassRsp(int ret) {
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
