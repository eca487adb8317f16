/*
 * Pairs an integer error code under tag 0 with a string payload under tag 1. writeTo and readFrom
 * must use the same tag numbers for each field.
 */
package com.tencent.jaltalor.protocol.JaltaLorMgame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class MGameCommJsonRsp extends JceStruct {

    public int error_no = 0;
    public String rsp = "";

    public MGameCommJsonRsp() {
    }

    public MGameCommJsonRsp(int error_no, String rsp) {
        this.error_no = error_no;
        this.rsp = rsp;
    }

    /**
     * error_no is always written, even when it is 0. rsp is left out when null.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.error_no, 0);
        if (null != this.rsp) {
            _os.write(this.rsp, 1);
        }
    }

    public void readFrom(JceInputStream _is) {
        // The current error_no is passed as the fallback for a missing tag 0, so a default-built
        // object reads back 0.
        this.error_no = _is.read(this.error_no, 0, false);
        this.rsp = _is.readString(1, false);
    }
}
