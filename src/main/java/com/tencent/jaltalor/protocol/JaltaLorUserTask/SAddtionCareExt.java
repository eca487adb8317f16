/*
 * Carries a single gift ID as a string under JCE tag 0. writeTo omits it when null, and readFrom
 * reads it as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTask;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SAddtionCareExt extends JceStruct {
    public String giftid = "";

    public SAddtionCareExt() {
    }

    public SAddtionCareExt(String giftid) {
        this.giftid = giftid;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.giftid) {
            _os.write(this.giftid, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.giftid = _is.readString(0, false);
    }

}
