/*
 * Reply to adding a series, carrying only the placeholder string empty at tag 0; writeTo leaves it
 * out when it is null, and readFrom reads it as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramReserve;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 添加系列明星节目
 */
public final class SInsertSeriesRsp extends JceStruct {
    public String empty = "";


    public SInsertSeriesRsp() {
    }

    public SInsertSeriesRsp(String empty) {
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
        this.empty = jis.readString(0, false);
    }


}
