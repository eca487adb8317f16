/*
 * Request for the tag list of star programs. Its only field is the placeholder string empty at tag
 * 0, which is written only when non-null.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramReserve;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 获取明星节目的标签列表
 */
public final class SGetTagListReq extends JceStruct {
    public String   empty = "";


    public SGetTagListReq() {
    }

    public SGetTagListReq(String empty) {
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
        // Tag 0 is optional, so a request with nothing in it still decodes.
        this.empty = jis.readString(0, false);
    }

}
