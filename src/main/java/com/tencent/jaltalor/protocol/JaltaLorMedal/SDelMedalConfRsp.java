/*
 * Reply to a medal configuration delete with a single ret code at JCE tag 0, always written and
 * read as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorMedal;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SDelMedalConfRsp extends JceStruct {
    public int ret;

    public SDelMedalConfRsp() {
        this.ret = 0;
    }

    public SDelMedalConfRsp(int ret) {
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
