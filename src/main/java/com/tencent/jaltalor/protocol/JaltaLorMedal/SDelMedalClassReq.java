/*
 * Request naming a medal class by its int code, sent as JCE tag 0; a missing tag on read keeps the
 * current value, which is 0 by default.
 */
package com.tencent.jaltalor.protocol.JaltaLorMedal;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SDelMedalClassReq extends JceStruct {
    public int medal_class;

    public SDelMedalClassReq() {
        this.medal_class = 0;
    }

    public SDelMedalClassReq(int medal_class) {
        this.medal_class = 0;
        this.medal_class = medal_class;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.medal_class, 0);
    }

    public void readFrom(JceInputStream _is) {
        this.medal_class = _is.read(this.medal_class, 0, false);
    }
}
