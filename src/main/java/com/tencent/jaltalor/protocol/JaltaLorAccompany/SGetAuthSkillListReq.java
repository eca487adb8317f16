/*
 * Serializable request holding one int, status, at tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorAccompany;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetAuthSkillListReq extends JceStruct {

    public int status = 0;

    public SGetAuthSkillListReq() {
    }

    public SGetAuthSkillListReq(int status) {
        this.status = status;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.status, 0);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // An absent tag 0 keeps the current status, 0 on a new request.
        this.status = jceInputStream.read(this.status, 0, false);
    }
}
