/*
 * Reply to a single-program cancel, carrying only the placeholder string empty at tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramReserve;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 取消预约一个明星节目
 */
public final class SCancelReserveRsp extends JceStruct {
    public String empty = "";


    public SCancelReserveRsp() {
    }

    public SCancelReserveRsp(String empty) {
        this.empty = empty;
    }

    @Override
    public void writeTo(JceOutputStream jos) {
        // A null string is skipped instead of written, so a reader sees tag 0 as absent.
        if (null != empty) {
            jos.write(empty, 0);
        }
    }


    @Override
    public void readFrom(JceInputStream jis) {
        this.empty = jis.readString(0, false);
    }


}
