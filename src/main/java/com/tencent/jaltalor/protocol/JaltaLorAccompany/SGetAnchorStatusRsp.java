/*
 * Serializable response holding one int, status, at tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorAccompany;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetAnchorStatusRsp extends JceStruct {

    public int status = 0;

    public SGetAnchorStatusRsp() {
    }

    public SGetAnchorStatusRsp(int status) {
        this.status = status;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.status, 0);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // If tag 0 is absent, status keeps its current value instead of being reset.
        this.status = jceInputStream.read(this.status, 0, false);
    }
}
