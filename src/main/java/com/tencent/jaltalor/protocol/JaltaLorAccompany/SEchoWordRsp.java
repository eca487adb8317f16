/*
 * Echo reply with the same layout as the request: one string under tag 0, written only when
 * non-null and read as optional, so both sides share one encoding.
 */
package com.tencent.jaltalor.protocol.JaltaLorAccompany;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SEchoWordRsp extends JceStruct {
    //echo内容
    public String word = "";

    public SEchoWordRsp() {
    }

    public SEchoWordRsp(String word) {
        this.word = word;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.word) {
            _os.write(this.word, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.word = _is.readString(0, false);
    }
}
