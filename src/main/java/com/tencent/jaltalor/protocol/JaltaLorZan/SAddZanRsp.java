/*
 * Response to the add-zan request, holding one string at tag 0 that writeTo skips when null and
 * readFrom reads back as an optional tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorZan;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 赞系统-添加赞
 */
public final class SAddZanRsp extends JceStruct {

    public String empty = "";

    public SAddZanRsp() {

    }

    public SAddZanRsp(String empty) {
        this.empty = empty;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.empty) {
            _os.write(this.empty, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.empty = _is.readString(0, false);
    }
}
