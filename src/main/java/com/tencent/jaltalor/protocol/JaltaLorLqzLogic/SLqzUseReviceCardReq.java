/*
 * Request naming the quiz whose revive card is being used, carried as a single optional string at
 * JCE tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorLqzLogic;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 点击复活操作
 */
public final class SLqzUseReviceCardReq extends JceStruct {
    public String quiz_id;

    public SLqzUseReviceCardReq() {
        this.quiz_id = "";
    }

    public SLqzUseReviceCardReq(String quiz_id) {
        this.quiz_id = "";
        this.quiz_id = quiz_id;
    }

    public void writeTo(JceOutputStream _os) {
        // A null quiz_id is not written, so the receiver finds tag 0 absent.
        if (this.quiz_id != null) {
            _os.write(this.quiz_id, 0);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.quiz_id = _is.readString(0, false);
    }
}
