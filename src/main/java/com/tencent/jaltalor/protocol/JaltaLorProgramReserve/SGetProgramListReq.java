/*
 * Request for the live-show program list; it has no real parameters and sends only the placeholder
 * string empty at tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramReserve;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 获取真人秀列表
 */
public final class SGetProgramListReq extends JceStruct {
    public String empty = "";


    public SGetProgramListReq() {
    }

    public SGetProgramListReq(String empty) {
        this.empty = empty;
    }

    @Override
    public void writeTo(JceOutputStream jos) {
        // Skipping null keeps writeTo from handing a null string to the stream; tag 0 is then
        // simply absent.
        if (null != empty) {
            jos.write(empty, 0);
        }
    }


    @Override
    public void readFrom(JceInputStream jis) {
        this.empty = jis.readString(0, false);
    }


}
