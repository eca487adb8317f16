/*
 * Sign-up reply pairing an int result code (tag 0) with a text description (tag 1). The int is
 * always written; the string only when non-null.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 报名回包
 */
public final class SSignUpRsp extends JceStruct {

    /**
     * 报名结果
     */
    public int status = 0;

    /**
     * 报名结果描述
     */
    public String status_msg = "";

    public SSignUpRsp() {

    }

    public SSignUpRsp(int status, String status_msg) {
        this.status = status;
        this.status_msg = status_msg;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(status, 0);
        if (status_msg != null) {
            _os.write(status_msg, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // These tag numbers must match the ones writeTo uses on the other side, since fields are
        // found by tag and not by position.
        status = _is.read(status, 0, false);
        status_msg = _is.readString(1, false);
    }

}
