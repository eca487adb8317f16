/*
 * Reply to a series cancel, carrying only the placeholder string empty at tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramReserve;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 取消预约系列明星节目
 */
public final class SCancelReserveSeriesRsp extends JceStruct {
    public String empty = "";


    public SCancelReserveSeriesRsp() {
    }

    public SCancelReserveSeriesRsp(String empty) {
        this.empty = empty;
    }

    @Override
    public void writeTo(JceOutputStream jos) {
        if (null != empty) {
            jos.write(empty, 0);
        }
    }


    @Override
    public void readFrom(JceInputStream jis) {
        // readString gets no default value, so, unlike the int fields, the "" initializer is not
        // used as a fallback when tag 0 is missing.
        this.empty = jis.readString(0, false);
    }


}
