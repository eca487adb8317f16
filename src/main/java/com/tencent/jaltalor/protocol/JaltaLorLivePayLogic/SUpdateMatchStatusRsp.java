/*
 * Response holding one string at JCE tag 0, written only when non-null. readFrom reads that tag as
 * optional and passes no fallback value.
 */
package com.tencent.jaltalor.protocol.JaltaLorLivePayLogic;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SUpdateMatchStatusRsp extends JceStruct {
    public String empty;
    public SUpdateMatchStatusRsp() {
        empty = "";
    }
    public SUpdateMatchStatusRsp(String empty) {
        this.empty = empty;
    }
    public void writeTo(JceOutputStream _os) {
        if (null != empty) {
            _os.write(empty, 0);
        }
    }

    public void readFrom(JceInputStream _is) {
        empty = _is.readString(0, false);
    }

}
